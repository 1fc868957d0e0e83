package com.privilia.captionme.ui.gallery;

import static com.privilia.captionme.ui.main.MainActivityCanvasTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import unnamed.Album;
import unnamed.MessageEvent;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** MediaStore over a real SQLite table. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Left package-visible so addImage can insert rows directly, without going through the
         * provider's insert.
         */
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database. setUp creates a new provider for each test,
            // so every test starts with an empty table.
            db = SQLiteDatabase.create(null);
            // The column names are those of MediaStore's image columns, so the activity's
            // projection, selection and sort order run unchanged against this table.
            db.execSQL("CREATE TABLE images (_id INTEGER, bucket_display_name TEXT, bucket_id INTEGER,"
                    + " orientation INTEGER, date_modified INTEGER, _data TEXT)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The collection URI of external images has three path segments (external, images,
            // media); a single image appends its id as a fourth. Example: for id 5 the last
            // segment is "5", so the caller's selection is replaced with "_id=?" bound to 5.
            if (uri.getPathSegments().size() > 3) { // one image: .../images/media/<id>
                selection = "_id=?";
                args = new String[]{uri.getLastPathSegment()};
            }
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("images");
            // The URI is not used beyond the id case. The caller's projection, selection and sort
            // order go straight to SQLite, with no grouping.
            return builder.query(db, projection, selection, args, null, null, order);
        }

        /**
         * Writes through the resolver are not stored: rows come only from addImage, and these
         * stubs return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private MediaProvider provider;
    /**
     * The last event received while subscribed; it stays null if nothing is posted.
     */
    private MessageEvent received;

    @Before
    public void setUp() {
        // Registered under the "media" authority, which MediaStore URIs use, so resolver queries
        // made by the activity reach this provider.
        provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        received = event;
    }

    /** Adds a one-colour picture to the table. */
    private File addImage(int id, String album, int bucketId, int orientation, int date) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), id + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Red is id × 40, so a picture can be told apart by its first pixel: id 2 gives (80, 0,
        // 0), which the cover test checks.
        bitmap.eraseColor(Color.rgb(id * 40, 0, 0));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The values follow the column order of CREATE TABLE, and _data points at the real file so
        // the activity can read its bytes.
        provider.db.execSQL("INSERT INTO images VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{id, album, bucketId, orientation, date, file.getPath()});
        return file;
    }

    private static GalleryActivity start(boolean replace) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        // Without the extra, the activity runs in normal mode, the mode that opens the editor.
        if (replace) intent.putExtra("isReplace", true);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // albumAdapter is set only once the albums are loaded. The test waits for that, then idles
        // so that posted layout and bind work runs.
        waitFor(() -> activity.albumAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(RecyclerView grid, int position) {
        // Taps the laid-out row at the position, then drains the looper so the screen switch or
        // the pick completes before the caller asserts.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumGridShowsNameCountAndNewestPhotoAsCover() throws Exception {
        // Camera holds two rows with dates 100 and 200, and Screens holds one, so the grid has two
        // albums.
        addImage(1, "Camera", 10, 0, 100);
        addImage(2, "Camera", 10, 0, 200);
        addImage(3, "Screens", 20, 0, 150);
        GalleryActivity activity = start(false);
        assertEquals("Select album", activity.tvTitle.getText().toString());
        assertEquals(2, ((GridLayoutManager) activity.rclAlbum.getLayoutManager()).getSpanCount());
        assertEquals(2, activity.albumAdapter.getItemCount());
        AlbumAdapter.ViewHolder camera = (AlbumAdapter.ViewHolder) activity.rclAlbum.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", camera.tvAlbumName.getText().toString());
        assertEquals("2", camera.tvCount.getText().toString());
        // The cover image is set after binding, so the test waits until a bitmap drawable is
        // shown.
        waitFor(() -> camera.imageView.getDrawable() instanceof BitmapDrawable);
        // Red 80 is image 2, the Camera row with the highest date (200), so the cover is the
        // newest photo, not the first inserted.
        assertEquals(Color.rgb(80, 0, 0), ((BitmapDrawable) camera.imageView.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void albumTapShowsItsPhotosAndBackReturnsThenLeaves() throws Exception {
        addImage(1, "Camera", 10, 0, 100);
        addImage(2, "Camera", 10, 0, 200);
        GalleryActivity activity = start(false);
        click(activity.rclAlbum, 0);
        assertEquals("Choose image", activity.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.rclPhoto.getVisibility());
        // Albums are laid out two across, photos three across.
        assertEquals(3, ((GridLayoutManager) activity.rclPhoto.getLayoutManager()).getSpanCount());
        assertEquals(2, activity.rclPhoto.getAdapter().getItemCount());

        // The in-screen back icon only returns from photos to albums. The system back pressed
        // after it, on the album grid, closes the activity.
        activity.findViewById(R.id.ivBackSelectGallery).performClick();
        assertEquals("Select album", activity.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.rclAlbum.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedPhotoIsCopiedToPhotoPathAndEditorOpens() throws Exception {
        File picked = addImage(5, "Camera", 10, 0, 100);
        // A leftover file in the .TEMP folder under the base directory; picking a photo must clear
        // it.
        File stale = new File(StoragePaths.baseDir + "/.TEMP/stale.png");
        stale.getParentFile().mkdirs();
        assertTrue(stale.createNewFile());
        GalleryActivity activity = start(false);
        click(activity.rclAlbum, 0);
        click(activity.rclPhoto, 0);
        assertFalse(stale.exists());
        // The photo path must hold an exact byte copy of the picked file, not a re-encoded one.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(StoragePaths.photoPath).toPath()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickInReplaceModePostsReloadAndCloses() throws Exception {
        addImage(6, "Camera", 10, 0, 100);
        GalleryActivity activity = start(true);
        // Subscribed after start, so only events caused by the pick are recorded.
        EventBus.getDefault().register(this);
        click(activity.rclAlbum, 0);
        click(activity.rclPhoto, 0);
        // Unsubscribed before the assertions, so a failing assertion does not leave this test
        // instance subscribed.
        EventBus.getDefault().unregister(this);
        assertEquals("RELOAD_MAIN_PHOTO", received.key);
        assertTrue(activity.isFinishing());
        // In replace mode no new screen is started; the screen that opened the gallery reloads the
        // photo on the event instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowsAreGroupedIntoAlbumsByBucketNewestFirst() throws Exception {
        // The dates are 10, 40, 30 and 20. B holds the newest row (id 2, date 40), so B comes
        // first. Inside B the order is 2 (40), 4 (20); inside A it is 3 (30), 1 (10). Each
        // orientation stays paired with its id.
        addImage(1, "A", 1, 90, 10);
        addImage(2, "B", 2, 0, 40);
        addImage(3, "A", 1, 180, 30);
        addImage(4, "B", 2, 270, 20);
        List<Album> albums = start(false).albums;
        Album b = albums.get(0);
        Album a = albums.get(1);
        assertEquals(Arrays.asList("B", "A"), Arrays.asList(b.name, a.name));
        assertEquals(Arrays.asList(2, 4), b.imageIds);
        assertEquals(Arrays.asList(0, 270), b.orientations);
        assertEquals(Arrays.asList(3, 1), a.imageIds);
        assertEquals(Arrays.asList(180, 90), a.orientations);
        // The second photo of A is id 1, and its URI is the external images URI with "1" appended,
        // the single-image form that MediaProvider.query recognises.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), a.photos.get(1).uri);
    }
}
