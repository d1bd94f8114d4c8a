/*
 * Prints a trace of a normal start instead of asserting: it resolves the launcher activity from
 * the manifest and reports whether the splash animation view is shown. It then lets the splash
 * delay pass, builds the screen the splash asked for and lists its rows once the list is visible.
 */
package com.fenvovan.putul_ghor;

import static com.fenvovan.putul_ghor.TestServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PutulGhor.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does, under Robolectric, with the GraphQL server stand-in, and
 * prints what each screen shows from the splash to the home rows. Run by the README's start
 * command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        TestServer.ensureRunning();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is loaded by class name through reflection, so the trace follows whatever
        // activity the manifest names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("[" + splash.getClass().getSimpleName() + "] " + app.getString(R.string.app_name)
                + ": animation view " + (splash.findViewById(R.id.ripple).isShown() ? "shown" : "hidden"));

        // Two seconds covers the splash delay, which SplashScreenTest places between 1000 and 1600
        // ms of main looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("[" + splash.getClass().getSimpleName() + "] finished: " + splash.isFinishing()
                + ", opens " + next.getComponent().getShortClassName());

        Class<? extends Activity> homeClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Robolectric only records the started intent, so the home activity is built from it here.
        Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
        ViewGroup list = home.findViewById(R.id.recyclerView);
        System.out.println("[" + homeClass.getSimpleName() + "] progress shown, waiting for " + app.getString(R.string.graphql_url));
        // Waits for visibility only, so the printed count is whatever rows are shown then; a row
        // with no tvTitle is printed as a TextView.
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        System.out.println("[" + homeClass.getSimpleName() + "] " + list.getChildCount() + " rows:");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            System.out.println("  - " + (title != null ? title.getText() : ((TextView) list.getChildAt(i)).getText()));
        }
    }
}
