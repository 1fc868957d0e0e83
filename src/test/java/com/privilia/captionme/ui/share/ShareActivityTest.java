/*
 * Starts the share screen with a freshly written 8 by 8 PNG in the save folder and checks its
 * image, its home and back icons, and each share row. click presses a view, drains the main looper
 * and returns the activity started, or null. streamed reads a sent content URI back through the
 * content resolver, so a passing check proves the provider serves the very bytes written in setUp.
 */
package com.privilia.captionme.ui.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private File picture;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the external root it first sees: keep it the one the save folder is in.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.baseDir).getParentFile().toPath());
        picture = new File(StoragePaths.baseDir, "shared.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private ShareActivity start() {
        // The File travels as a serializable extra under the same key the gallery screen sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("file", picture);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private static Intent click(ShareActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private byte[] streamed(Intent sent) throws Exception {
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.captionme.fileprovider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void showsPictureAndHomeAndBackIconsNavigate() throws Exception {
        ShareActivity activity = start();
        // The picture is not shown at once, so the test drains the looper and sleeps in turns, up
        // to 250 times 20 ms (about 5 s), until a drawable appears.
        for (int i = 0; i < 250 && activity.imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.imageView.getDrawable() != null);
        Intent home = click(activity, R.id.ivHomeShare);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masked so that other flags may also be set; only new task and clear top are required.
        assertEquals(flags, home.getFlags() & flags);
        click(activity, R.id.ivBackShare);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachAppGetsThePictureOnlyWhenInstalled() throws Exception {
        // Rows and package names pair by index.
        int[] ids = {R.id.llShareFacebook, R.id.llShareYoutube, R.id.llShareInstagram,
                R.id.llShareWhatsapp, R.id.llShareMessenger, R.id.llShareEmail};
        String[] packages = {"com.facebook.katana", "com.google.android.youtube", "com.instagram.android",
                "com.whatsapp", "com.facebook.orca", "com.google.android.gm"};
        ShareActivity activity = start();
        for (int i = 0; i < ids.length; i++) {
            // Reset so that the toast read is the one from this click.
            ShadowToast.reset();
            // Before its package is installed, a row starts nothing and shows the toast; once the
            // package is installed, the same click sends the picture straight to that package.
            assertNull(click(activity, ids[i]));
            assertEquals("That app is not installed", ShadowToast.getTextOfLatestToast());

            PackageInfo info = new PackageInfo();
            info.packageName = packages[i];
            // Installs accumulate over the loop, but each row is checked against its own package
            // only.
            shadowOf(activity.getPackageManager()).installPackage(info);
            Intent sent = click(activity, ids[i]);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertArrayEquals(Files.readAllBytes(picture.toPath()), streamed(sent));
        }
    }

    @Test
    public void moreAppsSendsAnImageShareWithThePicture() throws Exception {
        Intent sent = click(start(), R.id.llShareMoreapp);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The type is image/jpeg, while the bytes compared are the PNG written in setUp.
        assertEquals("image/jpeg", sent.getType());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), streamed(sent));
    }
}
