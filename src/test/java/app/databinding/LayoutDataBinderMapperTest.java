/*
 * Exercises LayoutDataBinderMapper under Robolectric with real inflated layouts. Each known layout
 * id gives its own binding class. A view without the expected tag, or with another layout's tag,
 * is rejected. A layout id the mapper does not know gives null. A fresh binding stays pending
 * until the main looper runs.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding2.HomeBindingImpl;
import app.databinding2.LottieBindingImpl;
import app.databinding2.ToolbarWebViewBindingImpl;

import com.PutulGhor.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutDataBinderMapperTest {
    private final LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();

    /**
     * Inflates against a FrameLayout parent without attaching to it. This keeps the root's layout
     * params and returns the layout root itself.
     */
    private static View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(layoutId, new FrameLayout(RuntimeEnvironment.getApplication()), false);
    }

    @Test
    public void eachLayoutGetsItsBindingWithViewsInSlots() {
        View home = inflate(R.layout.activity_main);
        ViewDataBinding binding = mapper.getDataBinder(null, home, R.layout.activity_main);
        assertTrue(binding instanceof HomeBindingImpl);
        // After binding, the binding sits under the R.id.dataBinding tag and the plain view tag is
        // null, as the next line checks.
        assertSame(binding, home.getTag(R.id.dataBinding));
        assertNull(home.getTag());
        assertSame(home, ((HomeBindingImpl) binding).rootLayout);

        assertTrue(mapper.getDataBinder(null, inflate(R.layout.activity_splash), R.layout.activity_splash) instanceof LottieBindingImpl);
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.activity_item_details), R.layout.activity_item_details) instanceof ToolbarWebViewBindingImpl);
    }

    @Test
    public void missingOrWrongTagThrowsAndUnknownLayoutGivesNull() {
        View untagged = inflate(R.layout.activity_main);
        // With the plain tag cleared, the mapper cannot tell which layout the view came from and
        // throws with the message "view must have a tag".
        untagged.setTag(null);
        RuntimeException missing = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.activity_main));
        assertEquals("view must have a tag", missing.getMessage());

        View splash = inflate(R.layout.activity_splash);
        // A splash view passed with the home layout id carries the splash layout's tag, so the
        // mismatch raises IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, splash, R.layout.activity_main));

        // item_blog is not a layout this mapper binds, so it answers null rather than throwing.
        // DataBinderMapperImpl relies on that null to ask the next mapper.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_blog), R.layout.item_blog));
    }

    @Test
    public void bindingIsPendingUntilFirstRebindRuns() {
        ViewDataBinding binding = mapper.getDataBinder(null, inflate(R.layout.activity_item_details), R.layout.activity_item_details);
        assertTrue(binding.hasPendingBindings());
        // The first rebind is posted to the main looper. Advancing that looper by 100 ms lets it
        // run and clears the pending flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(binding.hasPendingBindings());
    }
}
