/*
 * Robolectric tests of the filter screen. Setup writes a 40 x 30 PNG of one colour to the shared
 * photo path, starts FilterActivity, waits until its thumbnail list has rows, and only then
 * subscribes to EventBus so that only events posted by the tests are recorded. Each test taps
 * thumbnails or buttons and idles the main looper, then checks three things: the bitmap shown, the
 * bytes of the photo file, and the keys in posted. Teardown unsubscribes before destroying the
 * activity, so a finished test's subscriber never receives later posts.
 */
package com.privilia.captionme.ui.filters;

import static com.privilia.captionme.ui.main.MainActivityCanvasTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.FilterAdapter;
import unnamed.FilterThumbnail;
import unnamed.MessageEvent;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /** Mars: contrast 1.5 around 128, then brightness +10, on the photo's colour (200, 100, 50). */
    private static final int MARS = Color.rgb(246, 96, 21);

    /**
     * Keys of every MessageEvent received while subscribed, in order of arrival, so the exact-list
     * assertions also catch a repeated post.
     */
    private final List<String> posted = new ArrayList<>();
    /**
     * The same file the activity loads from and writes its result back to; setup overwrites it
     * before every test.
     */
    private final File photo = new File(StoragePaths.photoPath);
    private ActivityController<FilterActivity> controller;
    private RecyclerView thumbnails;

    /**
     * EventBus calls this for each MessageEvent posted between register and unregister.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        posted.add(event.key);
    }

    /** A plain (200, 100, 50) photo, opened as the editor opens it, once its presets are listed. */
    @Before
    public void open() throws Exception {
        // FileOutputStream fails if the folder does not exist yet, so the folder is made first.
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 100, 50));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so every decoded pixel is exactly (200, 100, 50) and the preset
            // arithmetic can be checked to the unit.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Robolectric.buildActivity(FilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)).setup();
        FilterActivity.FilterView filterView = controller.get().filterView;
        // The thumbnails are not ready when setup returns; waitFor polls until the list exists and
        // holds at least one row.
        waitFor(() -> filterView.thumbnails != null && filterView.thumbnails.getChildCount() > 0);
        thumbnails = filterView.thumbnails;
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    private void tap(int position) {
        // findViewHolderForAdapterPosition is null for a position that is not laid out, so only
        // visible presets can be tapped this way.
        thumbnails.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted so that the bitmap, the selection and the events are
        // updated before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetIsAppliedToOriginalAndSaved() throws Exception {
        FilterActivity activity = controller.get();
        List<String> names = new ArrayList<>();
        for (FilterThumbnail thumbnail : ((FilterAdapter) thumbnails.getAdapter()).thumbnails) {
            names.add(thumbnail.item.name);
            // Each preview is 80 wide, although the source is only 40 wide.
            assertEquals(80, thumbnail.bitmap.getWidth());
        }
        assertEquals(Arrays.asList("Struck", "Clarendon", "Old Man", "Mars", "Rise", "April", "Amazon",
                "Starlit", "Whisper", "Lime", "Haan", "Blue Mess", "Adele", "Cruz", "Metropolis", "Audrey"), names);

        // Struck is tapped first, then Mars. The later assertions show that Mars is applied to the
        // original photo, not on top of Struck, and that the selection moves to the new row.
        tap(0);
        tap(3);
        Bitmap shown = ((BitmapDrawable) activity.ivViewFilter.getDrawable()).getBitmap();
        // Worked example for red: (200 − 128) × 1.5 + 128 = 236, then + 10 = 246. Green gives (100
        // − 128) × 1.5 + 128 + 10 = 96, and blue gives (50 − 128) × 1.5 + 128 + 10 = 21.
        assertEquals(MARS, shown.getPixel(20, 15));
        assertTrue(thumbnails.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertFalse(thumbnails.findViewHolderForAdapterPosition(0).itemView.isSelected());

        activity.findViewById(R.id.btnDoneFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MARS, BitmapFactory.decodeFile(photo.getPath()).getPixel(20, 15));
        // Exactly one reload request is expected for one save.
        assertEquals(Collections.singletonList("RELOAD_MAIN_PHOTO"), posted);
    }

    @Test
    public void backLeavesPhoto() throws Exception {
        // Raw bytes are snapshotted so the check afterwards proves that the file was not rewritten
        // at all, not merely rewritten with the same pixels.
        byte[] before = Files.readAllBytes(photo.toPath());
        tap(3);
        controller.get().findViewById(R.id.btnBackFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
        assertTrue(posted.isEmpty());
    }

    @Test
    public void doneWithoutAPictureLeavesPhotoAndScreen() throws Exception {
        byte[] before = Files.readAllBytes(photo.toPath());
        FilterActivity activity = controller.get();
        // With no filtered picture, Done must do nothing: it must not write, must not post, and
        // must not close the screen.
        activity.filteredBitmap = null;
        activity.findViewById(R.id.btnDoneFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
        assertTrue(posted.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
