/*
 * Checks the item details screen against the local GraphQL server, which each test makes sure is
 * listening first. Each test reaches the screen as a user would: it opens the home screen, waits
 * for its six rows, taps one and builds the details activity from the intent that tap recorded.
 * The tests then check the title, cover, progress and web view content, the failure toast and the
 * Bengali content choice.
 */
package com.fenvovan.putul_ghor;

import static com.fenvovan.putul_ghor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.PutulGhor.app.R;
import com.fenvovan.putul_ghor.ui.home.MainActivity;
import com.fenvovan.putul_ghor.ui.itemdetails.ItemDetailsActivity;

import lib.common.android.core.storage.preference.PreferenceKey;
import lib.common.android.core.storage.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    @Before
    public void startServer() throws Exception {
        TestServer.ensureRunning();
    }

    /** Taps the row at the position on the home screen and creates the details screen it asks for. */
    private ActivityController<ItemDetailsActivity> openDetails(int position) throws InterruptedException {
        // Only create() runs here, not start or resume, so a caller can inspect the screen before
        // it is started and then drive the rest of its lifecycle through the returned controller.
        return Robolectric.buildActivity(ItemDetailsActivity.class, detailsIntent(position)).create();
    }

    private Intent detailsIntent(int position) throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = home.findViewById(R.id.recyclerView);
        // The row at position must exist as a child before the click, so this waits for the six
        // rows the home screen shows with no search.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 6);
        list.getChildAt(position).performClick();
        // Robolectric records the started intent instead of opening the screen, so the caller
        // builds the details activity from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ItemDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rowTapShowsTitleCoverAndEnglishContent() throws Exception {
        // Position 2 is the third home row, whose title the test expects to be Doll repair.
        ActivityController<ItemDetailsActivity> controller = openDetails(2);
        ItemDetailsActivity details = controller.get();
        assertEquals("Doll repair", details.getActionBar().getTitle());
        assertEquals("Doll repair", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        ImageView cover = details.findViewById(R.id.ivCover);
        assertEquals(R.drawable.ic_image_placeholder, shadowOf(cover.getDrawable()).getCreatedFromResId());
        // While only created, the screen shows its progress and keeps the web view gone; the
        // content is expected to appear only after the start below.
        assertEquals(View.VISIBLE, details.findViewById(R.id.progress).getVisibility());
        WebView webView = details.findViewById(R.id.webView);
        assertEquals(View.GONE, webView.getVisibility());

        controller.start().resume().visible();
        waitUntil(() -> webView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.progress).getVisibility());
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("repair"));

        // Clicks every ImageButton in the toolbar, which is how the framework Toolbar shows its
        // navigation icon; that tap is expected to finish the screen.
        ViewGroup toolbar = details.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(details.isFinishing());
    }

    @Test
    public void failedLoadHidesProgressAndSaysSo() throws Exception {
        // The intent is taken while the server still answers, since reaching it needs the home
        // rows. stop() throws if these tests did not start the server, and the finally block
        // restarts it so later tests find it listening.
        Intent intent = detailsIntent(2);
        TestServer.stop();
        ItemDetailsActivity details;
        try {
            details = Robolectric.buildActivity(ItemDetailsActivity.class, intent).setup().get();
            waitUntil(() -> details.findViewById(R.id.progress).getVisibility() == View.GONE);
        } finally {
            TestServer.ensureRunning();
        }
        assertEquals(details.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contentFollowsStoredBengaliFlag() throws Exception {
        // Stored before the home screen is built, so the details screen reads false for
        // LanguageIsEnglish when it loads its content.
        PreferenceManager.Companion.getInstance().putBoolean(PreferenceKey.LanguageIsEnglish, false);
        ItemDetailsActivity details = openDetails(2).start().resume().visible().get();
        WebView webView = details.findViewById(R.id.webView);
        waitUntil(() -> webView.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("মেরামত"));
    }
}
