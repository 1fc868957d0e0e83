/*
 * Opens the gallery screen over a real folder on the storage path. It checks which files the
 * screen lists and in what order, its three-column grid, and the two clicks it handles. setUp
 * deletes the folder, so each test starts with no folder at all, and save creates it with empty
 * files whose names alone decide what is listed.
 */
package com.privilia.captionme.ui.mygallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.share.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class MyGalleryActivityTest {

    private final File folder = new File(StoragePaths.baseDir);

    @Before
    public void setUp() {
        FileUtils.delete(folder);
    }

    private File save(String name) throws Exception {
        File file = new File(folder, name);
        // mkdirs does no harm when the folder exists; createNewFile must return true, so each name
        // is saved only once per test.
        folder.mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    private static MyGalleryActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGalleryActivity.class);
        MyGalleryActivity activity = Robolectric.buildActivity(MyGalleryActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper, so the list is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tapOpensPictureOnShareScreenAndBackIconCloses() throws Exception {
        File picture = save("caption.png");
        MyGalleryActivity activity = start();
        assertEquals(3, ((GridLayoutManager) activity.rvMyGallery.getLayoutManager()).getSpanCount());
        activity.rvMyGallery.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(picture, share.getSerializableExtra("file"));
        activity.findViewById(R.id.ivBackMyGallery).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsOnlyPicturesByDescendingNameAndNothingWithoutFolder() throws Exception {
        assertEquals(0, start().rvMyGallery.getAdapter().getItemCount());
        File b = save("b.png");
        File a = save("a.JPG");
        File c = save("c.Jpeg");
        save("d.gif");
        save("notes.txt");
        // Only png, jpg and jpeg endings are kept, in any letter case, and names sort descending:
        // c, b, a.
        assertEquals(Arrays.asList(c, b, a), start().adapter.data);
    }
}
