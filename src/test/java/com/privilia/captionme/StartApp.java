/*
 * Launches the app's launcher activity under Robolectric and follows the chain of activities it
 * starts, one at a time. After each start it writes a PNG of that screen's decor view to
 * target/screens, then idles the main looper until the screen starts another activity or a time
 * limit passes.
 */
package com.privilia.captionme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (mvn test -Pstart): the host's part of an app start. Starts the manifest's
 * launcher activity, follows each screen the app opens, lets its timers pass, and writes a PNG of
 * every screen shown under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The loop stops after the fifth screen, or as soon as a screen starts no further
        // activity.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // asSubclass throws if the class named by the intent's component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            File png = new File(dir, screen + "-" + cls.getSimpleName() + ".png");
            snapshot(activity, png);
            System.out.println("Screen " + screen + ": " + cls.getName() + " -> " + png);
            // Cleared first, so the wait below ends as soon as a new start shows up; if none does,
            // the outer loop ends.
            intent = null;
            // Waits up to 5 seconds of wall time, idling the main looper every 50 ms so posted
            // timers and handlers run; getNextStartedActivity reports an activity started from
            // this screen.
            for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
        }
    }

    private static void snapshot(Activity activity, File png) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size after setup; a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
