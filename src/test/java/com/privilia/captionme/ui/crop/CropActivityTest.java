/*
 * Tests the crop screen against a known photo. Before each test, a two-coloured PNG is written to
 * StoragePaths.photoPath, CropActivity is opened on it, and the test object registers on the
 * default EventBus to record the keys the screen posts. Done with a 1:1 ratio and the oval shape
 * must overwrite the photo with a square whose corners are transparent and post one event. Back,
 * and a crop result with no bitmap, must leave the file's bytes unchanged and post nothing.
 */
package com.privilia.captionme.ui.crop;

import static com.privilia.captionme.ui.main.MainActivityCanvasTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.customview.imagecropper.CropImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MessageEvent;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /**
     * Holds the key of each MessageEvent received while the test is registered, in arrival order;
     * the tests compare it with the list they expect.
     */
    private final List<String> posted = new ArrayList<>();
    /**
     * The same file the screen reads and writes, so a test can compare its bytes before and after
     * an action.
     */
    private final File photo = new File(StoragePaths.photoPath);
    private ActivityController<CropActivity> controller;

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        posted.add(event.key);
    }

    /** A 200 x 100 photo, red on the left half and blue on the right, opened as the editor opens it. */
    @Before
    public void open() throws Exception {
        // The .TEMP folder need not exist on fresh test storage, and without it the
        // FileOutputStream below fails.
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(bitmap).drawRect(100, 0, 200, 100, blue);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The extras mean no horizontal flip, no vertical flip and no rotation, so the cropper
        // shows the photo as written.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("isFlipH", false).putExtra("isFlipV", false).putExtra("degree", 0);
        controller = Robolectric.buildActivity(CropActivity.class, intent).setup();
        // setup returns before the cropper has its bitmap, and later steps read that bitmap, so
        // this waits until it is set.
        waitFor(() -> controller.get().cropImageView.bitmap != null);
        // Because registration comes after loading, posted holds only events caused by the test's
        // own actions.
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        // Unregistering stops the default bus from keeping this object and delivering later tests'
        // events to it.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    @Test
    public void doneWritesOvalCropAtChosenRatio() throws Exception {
        CropActivity activity = controller.get();
        activity.findViewById(R.id.ratio_1_1).performClick();
        activity.btnOval.performClick();
        assertTrue(activity.findViewById(R.id.tvRatio11).isSelected());
        assertFalse(activity.findViewById(R.id.tvRatioCustom).isSelected());
        assertEquals(Color.WHITE, iconColor(activity, R.id.ratio_1_1));
        assertEquals(activity.getColor(R.color.textview_black), iconColor(activity, R.id.ratioCustom));
        assertTrue(activity.btnOval.isSelected());
        assertFalse(activity.btnRec.isSelected());
        assertEquals(View.VISIBLE, activity.viewOval.getVisibility());
        assertEquals(View.INVISIBLE, activity.viewSquare.getVisibility());
        // The expected square side is the loaded bitmap's height, its shorter side; for the 200 x
        // 100 photo loaded unscaled, that is 100.
        int side = activity.cropImageView.bitmap.getHeight();

        activity.findViewById(R.id.btnDone).performClick();
        waitFor(activity::isFinishing);
        Bitmap cropped = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(side, cropped.getWidth());
        assertEquals(side, cropped.getHeight());
        // Points one pixel in from opposite corners lie outside the oval, so they must be fully
        // transparent.
        assertEquals(0, Color.alpha(cropped.getPixel(1, 1)));
        assertEquals(0, Color.alpha(cropped.getPixel(side - 2, side - 2)));
        // At mid-height, a quarter and three quarters across fall inside the oval on the red and
        // blue halves: for side 100, that is (25, 50) red and (75, 50) blue.
        assertEquals(Color.RED, cropped.getPixel(side / 4, side / 2));
        assertEquals(Color.BLUE, cropped.getPixel(side * 3 / 4, side / 2));
        // Exactly one event, keyed RELOAD_MAIN_PHOTO, must follow the write.
        assertEquals(Collections.singletonList("RELOAD_MAIN_PHOTO"), posted);
    }

    @Test
    public void backLeavesPhoto() throws Exception {
        byte[] before = Files.readAllBytes(photo.toPath());
        CropActivity activity = controller.get();
        activity.findViewById(R.id.ratio_16_9).performClick();
        activity.findViewById(R.id.btnBack).performClick();
        // Idling runs anything the back click posted before the file and the recorded events are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
        assertTrue(posted.isEmpty());
    }

    @Test
    public void cropWithoutABitmapLeavesPhotoAndScreen() throws Exception {
        byte[] before = Files.readAllBytes(photo.toPath());
        CropActivity activity = controller.get();
        // Calls the completion callback directly with a result whose bitmap is null, without going
        // through the cropper.
        activity.onCropImageComplete(activity.cropImageView, new CropImageView.CropResult(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
        assertTrue(posted.isEmpty());
        assertFalse(activity.isFinishing());
    }

    private static int iconColor(CropActivity activity, int id) {
        // Reads the colour of the PorterDuff filter on the icon; this throws if the filter is
        // missing or of another kind.
        return ((PorterDuffColorFilter) ((ImageView) activity.findViewById(id)).getColorFilter()).getColor();
    }
}
