/*
 * Checks the launch path: the manifest's launcher intent opens the splash, which starts the home
 * screen and finishes after a delay. A second test checks that the application companion hands out
 * the application context. Unlike the other screen tests, these need no GraphQL server.
 */
package com.fenvovan.putul_ghor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.PutulGhor.app.R;
import com.fenvovan.putul_ghor.base.MainApplication;
import com.fenvovan.putul_ghor.ui.home.MainActivity;
import com.fenvovan.putul_ghor.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAfterPause() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.ripple));

        // No start after 1000 ms but one by 1600 ms pins the splash delay to more than 1000 and at
        // most 1600 ms of main looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void applicationCompanionGivesApplicationContext() {
        // assertSame requires the very same Context object, not just an equal one.
        assertSame(RuntimeEnvironment.getApplication().getApplicationContext(), MainApplication.companion.getContext());
    }
}
