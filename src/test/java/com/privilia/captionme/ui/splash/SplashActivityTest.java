/*
 * Launches the splash screen through the app's launcher intent and checks the timed hand-off. Home
 * opens no sooner than 3 s later with isShowAds set, and the splash finishes. A splash destroyed
 * earlier disposes its wait and opens nothing. Time passes on the real clock, and the main looper
 * is drained while the test sleeps.
 */
package com.privilia.captionme.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.privilia.captionme.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<SplashActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Proves that the package's launcher entry is this screen.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    private static void waitPast(long millis) throws InterruptedException {
        // Idles the looper every 50 ms until the wall-clock deadline, then once more so that work
        // posted at the very end also runs.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensHomeAfterThreeSecondsAndCloses() throws Exception {
        long start = System.currentTimeMillis();
        SplashActivity splash = launch().get();
        // Polls in 20 ms steps for up to 10 s, so a hand-off that never comes fails on the checks
        // below instead of hanging.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - start < 10000) {
            waitPast(20);
        }
        assertTrue(System.currentTimeMillis() - start >= 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isShowAds", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closedBeforeThreeSecondsOpensNothing() throws Exception {
        ActivityController<SplashActivity> controller = launch();
        controller.pause().stop().destroy();
        assertTrue(controller.get().disposable.isDisposed());
        waitPast(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
