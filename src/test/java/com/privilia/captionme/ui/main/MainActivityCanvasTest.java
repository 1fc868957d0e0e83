/*
 * Robolectric tests that drive the photo editor screen end to end. Each test writes a two-colour
 * PNG to the path the editor loads, starts the activity and waits for its bitmap to decode.
 * Clicks, EventBus messages and raw touch events sent through the window's decor view then
 * exercise rotation and flips, the replace and crop round trips, stickers, pinch zoom, saving and
 * the back flow. Pixel checks follow the red quarter to see where the photo ended up. Each
 * activity started through start is recorded so tearDown can destroy it.
 */
package com.privilia.captionme.ui.main;

import static com.privilia.captionme.ui.main.StickerViewTest.tap;
import static com.privilia.captionme.ui.main.StickerViewTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.add_text.AddTextActivity;
import com.privilia.captionme.ui.choose_art.ChooseArtActivity;
import com.privilia.captionme.ui.crop.CropActivity;
import com.privilia.captionme.ui.gallery.GalleryActivity;
import com.privilia.captionme.ui.mygallery.MyGalleryActivity;
import com.privilia.captionme.ui.share.ShareActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DrawableSticker;
import unnamed.MessageEvent;
import unnamed.Sticker;
import unnamed.StoragePaths;
import unnamed.TextData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityCanvasTest {

    /**
     * Opaque pure colours survive lossless PNG encoding, so pixel reads can be compared exactly.
     */
    static final int RED = Color.RED, BLUE = Color.BLUE;
    /**
     * Every controller made by start, kept so tearDown can take each activity down to destroyed.
     */
    final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The editor under test, set by openEditor; the helpers below read its fields directly.
     */
    MainActivity activity;

    // A w x h photo, blue with a red top left quarter, written as PNG at path.
    public static void writePhoto(String path, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BLUE);
        // The loops stop at w / 2 and h / 2, so a 200 x 100 photo has red at x 0..99 and y 0..49.
        for (int x = 0; x < w / 2; x++) for (int y = 0; y < h / 2; y++) bitmap.setPixel(x, y, RED);
        // Creates the folder first, since FileOutputStream fails when the parent directory is
        // absent.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void idle() {
        // Runs every task queued on the paused main looper, so posted UI work has finished before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 s, running main looper tasks between polls so results
        // posted back to the UI thread can land; on timeout the assertion fails the test.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
        }
        // One more pass so work queued alongside the change that met the condition also runs.
        idle();
    }

    <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    // Opens the editor as the gallery does after a pick.
    void openEditor(int w, int h) throws Exception {
        // The photo has to be in place before the activity starts, because the test only waits for
        // the editor to decode it.
        writePhoto(StoragePaths.photoPath, w, h);
        activity = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // sourceBitmap may still be null when setup returns, so tests wait for it before reading
        // it.
        waitFor(() -> activity.sourceBitmap != null);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    Bitmap shown() {
        // Assumes the image view holds a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    // Window point of a sticker layer point, through the zoom.
    float[] onWindow(float x, float y) {
        int[] location = new int[2];
        activity.stickerView.getLocationInWindow(location);
        // Only the zoom scale is applied: layer point (20, 20) at scale 2 with the layer at window
        // (0, 100) gives (40, 140).
        float s = activity.layoutZoom.scale;
        return new float[]{location[0] + x * s, location[1] + y * s};
    }

    void tapLayer(float x, float y) {
        float[] p = onWindow(x, y);
        // Sent through the decor view so the tap takes the normal dispatch path, zoom layout
        // included, instead of going straight to the sticker view.
        tap(activity.getWindow().getDecorView(), p[0], p[1]);
    }

    void addSticker() {
        // Posts the message the sticker screen sends, with a bundled drawable id as the sticker
        // image.
        post("ADD_STICKER", R.drawable.icon_edit);
    }

    @After
    public void tearDown() {
        // Takes each activity through pause, stop and destroy so none leaks into the next test.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        // Clears Glide's singleton so its state does not carry over between tests.
        Glide.tearDown();
    }

    @Test
    public void showsThePhotoAtMost1000WideUnderTheStickerLayer() throws Exception {
        openEditor(1200, 600);
        // 1200 wide is scaled down to 1000 and the height keeps the ratio: 600 * 1000 / 1200 =
        // 500.
        assertEquals(1000, shown().getWidth());
        assertEquals(500, shown().getHeight());
        // Image and sticker layer share one parent, which sits directly inside the zoom layout, so
        // zooming moves both together.
        assertSame(activity.imageView.getParent(), activity.stickerView.getParent());
        assertSame(activity.layoutZoom, activity.stickerView.getParent().getParent());
        // The layer follows the shown photo's proportions, half its width here.
        assertEquals(activity.imageView.getWidth() / 2, activity.stickerView.getHeight());
        // The editor button toggles the photo tool panel: the first click shows it, the second
        // hides it.
        click(R.id.layoutEditor);
        assertEquals(View.VISIBLE, activity.layoutEditPhotoTool.getVisibility());
        click(R.id.layoutEditor);
        assertEquals(View.GONE, activity.layoutEditPhotoTool.getVisibility());
    }

    @Test
    public void rotatesByMinus90WrapsAfterFourAndFlipsBeforeTurning() throws Exception {
        openEditor(200, 100);
        // Each press subtracts 90; the fourth wraps -360 back to 0.
        for (int expected : new int[]{-90, -180, -270, 0}) {
            click(R.id.layoutRotate);
            assertEquals(expected, activity.rotationDegrees);
        }
        // After a full turn the shown bitmap matches the source pixel for pixel.
        assertTrue(shown().sameAs(activity.sourceBitmap));
        click(R.id.layoutRotate);
        // Turned left: the red top left quarter is now bottom left.
        assertEquals(100, shown().getWidth());
        assertEquals(RED, shown().getPixel(10, 190));
        // Mirrored in its own axes first, then turned: red at the top left.
        click(R.id.layoutFlipH);
        assertEquals(RED, shown().getPixel(10, 10));
        // With both mirrors the red block sits bottom right before the turn, which takes it to the
        // top right, x 50..99 and y 0..99.
        click(R.id.layoutFlipV);
        assertEquals(RED, shown().getPixel(90, 10));
        idle();
        // After a layout pass the sticker layer matches the turned, portrait image.
        assertEquals(activity.imageView.getHeight(), activity.stickerView.getHeight());
        assertTrue(activity.stickerView.getHeight() > activity.stickerView.getWidth());
    }

    @Test
    public void replaceShowsTheNewPhotoUnturned() throws Exception {
        openEditor(200, 100);
        click(R.id.layoutRotate);
        click(R.id.layoutFlipH);
        click(R.id.layoutReplace);
        // Replace starts the gallery with isReplace set; the gallery is then run with that same
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isReplace", false));
        GalleryActivity gallery = start(GalleryActivity.class, intent);
        // The gallery is ready for a pick once its album adapter exists.
        waitFor(() -> gallery.albumAdapter != null);
        File picked = new File(StoragePaths.baseDir, "picked.png");
        writePhoto(picked.getPath(), 300, 240);
        // Held by reference: the wait below ends when a new bitmap object takes its place.
        Bitmap old = activity.sourceBitmap;
        gallery.onPhotoClick(Uri.fromFile(picked));
        waitFor(() -> activity.sourceBitmap != old);
        // A replaced photo drops the earlier turn and flip.
        assertEquals(0, activity.rotationDegrees);
        assertFalse(activity.isFlipHorizontal);
        assertEquals(300, shown().getWidth());
        // Red at the top left shows that the new file is displayed unturned and unmirrored.
        assertEquals(RED, shown().getPixel(10, 10));
    }

    @Test
    public void cropCutsThePhotoTurnedAndFlippedAsTheEditorShowsIt() throws Exception {
        openEditor(200, 100);
        click(R.id.layoutRotate);
        click(R.id.layoutFlipH);
        click(R.id.layoutCrop);
        CropActivity crop = start(CropActivity.class, shadowOf(activity).getNextStartedActivity());
        waitFor(() -> crop.cropImageView.bitmap != null);
        // Crop receives the photo as it is shown, with the turn and flip already applied.
        assertTrue(crop.cropImageView.bitmap.sameAs(shown()));
        // At 3:4 a 100 x 200 picture keeps its full width and takes 100 * 4 / 3 = 133.3, so 134
        // rows.
        crop.findViewById(R.id.ratio_3_4).performClick();
        Bitmap old = activity.sourceBitmap;
        crop.findViewById(R.id.btnDone).performClick();
        waitFor(() -> activity.sourceBitmap != old);
        // The middle 100 x 134 of the turned and flipped 100 x 200: the file holds the turn and flip.
        assertEquals(0, activity.rotationDegrees);
        assertEquals(100, shown().getWidth());
        assertEquals(134, shown().getHeight());
        // The cut starts near row (200 - 134) / 2 = 33, so the red block at columns 0..49 and rows
        // 0..99 of the turned picture ends near row 66 of the cut.
        assertEquals(RED, shown().getPixel(10, 60));
        assertEquals(BLUE, shown().getPixel(90, 10));
        assertEquals(BLUE, shown().getPixel(10, 120));
    }

    @Test
    public void stickerFromTheStickerScreenIsAddedSelectedAndMovedByTouch() throws Exception {
        openEditor(400, 200);
        addSticker();
        Sticker sticker = activity.stickerView.getCurrentSticker();
        assertTrue(sticker instanceof DrawableSticker);
        // A new sticker is placed at the centre of the layer.
        float cx = activity.stickerView.getWidth() / 2f, cy = activity.stickerView.getHeight() / 2f;
        assertEquals(cx, sticker.getMappedCenterPoint().x, 0.01);
        // A tap away from the sticker clears the selection.
        tapLayer(10, 10);
        assertNull(activity.stickerView.getCurrentSticker());
        float[] from = onWindow(cx, cy);
        View window = activity.getWindow().getDecorView();
        // Down on the sticker, then a move 40 left and 10 down, then up: this reselects it and
        // drags it. With no zoom applied, the layer shift equals the window shift.
        touch(window, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(window, MotionEvent.ACTION_MOVE, from[0] - 40, from[1] + 10);
        touch(window, MotionEvent.ACTION_UP, from[0] - 40, from[1] + 10);
        assertSame(sticker, activity.stickerView.getCurrentSticker());
        assertEquals(cx - 40, sticker.getMappedCenterPoint().x, 1);
        assertEquals(cy + 10, sticker.getMappedCenterPoint().y, 1);
    }

    @Test
    public void pinchZoomsPhotoAndStickersBetween1And8AndPansWhenZoomed() throws Exception {
        openEditor(400, 200);
        addSticker();
        // content is the view that the zoom layout scales and translates.
        View window = activity.getWindow().getDecorView(), content = activity.layoutZoom.getContentView();
        float[] c = onWindow(20, 20);
        // Fingers at least 27 mm apart, the scale detector's least span.
        pinch(window, c, 180, 600);
        float scale = activity.layoutZoom.scale;
        // The pinch raises the scale above 1.5 without reaching the cap of 8.
        assertTrue(scale > 1.5f && scale < 8);
        assertEquals(scale, content.getScaleX(), 1e-3);
        // The same factor reaches the sticker view, and the hit checks below depend on it.
        assertEquals(scale, activity.stickerView.zoomLayoutScale, 1e-3);
        // The sticker and its delete icon (top left) are hit where they show.
        Sticker sticker = activity.stickerView.getStickers().get(0);
        // The first tap selects the sticker at its zoomed position; the second, on the top left
        // corner where the delete icon sits, removes it.
        tapLayer(sticker.getMappedCenterPoint().x, sticker.getMappedCenterPoint().y);
        float[] corners = sticker.getMappedBoundPoints();
        tapLayer(corners[0], corners[1]);
        assertTrue(activity.stickerView.getStickers().isEmpty());
        // A one finger drag far to the right pans the zoomed content until it is clamped at its
        // edge.
        touch(window, MotionEvent.ACTION_DOWN, c[0], c[1] + 30);
        touch(window, MotionEvent.ACTION_MOVE, c[0] + 1000, c[1] + 30);
        touch(window, MotionEvent.ACTION_UP, c[0] + 1000, c[1] + 30);
        // The largest pan keeps the scaled content's edge on the view's edge: (w - w / s) / 2 * s,
        // which is 200 for w 400 and s 2.
        float maxDx = (content.getWidth() - content.getWidth() / scale) / 2 * scale;
        assertEquals(maxDx, content.getTranslationX(), 0.5);
        // A span growing from 180 to 4000 asks for more than 8, and the scale is capped there.
        pinch(window, c, 180, 4000);
        assertEquals(8f, activity.layoutZoom.scale, 1e-3);
        // Shrinking back stops at 1, where the pan is reset to zero.
        pinch(window, c, 4000, 180);
        assertEquals(1f, content.getScaleX(), 1e-3);
        assertEquals(0f, content.getTranslationX(), 1e-3);
    }

    // One finger on c, the other moved from span to toSpan to the right of it.
    static void pinch(View window, float[] c, float span, float toSpan) {
        touch(window, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // The second finger joins span pixels to the right, with the action ORed with SECOND so it
        // names that pointer.
        touch(window, MotionEvent.ACTION_POINTER_DOWN | StickerViewTest.SECOND, c[0], c[1], c[0] + span, c[1]);
        for (int step = 1; step <= 10; step++) {
            // Ten even steps; step 5 from 180 to 600 puts the second finger at 180 + 420 * 5 / 10
            // = 390.
            touch(window, MotionEvent.ACTION_MOVE, c[0], c[1], c[0] + span + (toSpan - span) * step / 10, c[1]);
        }
        touch(window, MotionEvent.ACTION_POINTER_UP | StickerViewTest.SECOND, c[0], c[1], c[0] + toSpan, c[1]);
        touch(window, MotionEvent.ACTION_UP, c[0], c[1]);
    }

    // Saves and returns the picture that the share screen gets.
    File saved(View button) throws Exception {
        button.performClick();
        Intent[] share = new Intent[1];
        // The assignment inside the condition keeps the very intent that ended the wait.
        waitFor(() -> (share[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ShareActivity.class.getName(), share[0].getComponent().getClassName());
        assertTrue(share[0].getBooleanExtra("isShowAds", false));
        // The progress dialog was the last dialog shown and is already dismissed by the time share
        // opens.
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.progressDialog.isShowing());
        return (File) share[0].getSerializableExtra("file");
    }

    @Test
    public void doneSavesTheTurnedPhotoWithStickersWithoutIconsAndOpensShare() throws Exception {
        // 800 x 400 turned left gives a 400 x 800 picture.
        openEditor(800, 400);
        click(R.id.layoutRotate);
        // Lets the layer relayout to the turned size before the sticker is added.
        idle();
        addSticker();
        File file = saved(activity.findViewById(R.id.btnDone));
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        assertEquals(400, picture.getWidth());
        assertEquals(800, picture.getHeight());
        assertEquals(RED, picture.getPixel(10, 790));
        assertEquals(BLUE, picture.getPixel(390, 10));
        // The ratio between the saved picture and the layer, used to map layer points to picture
        // pixels.
        float scale = 400f / activity.stickerView.getWidth();
        float[] corners = activity.stickerView.getCurrentSticker().getMappedBoundPoints();
        // 24 layer units inside the top left corner falls on the sticker image itself, whose pixel
        // has this value.
        assertEquals(0xFF8E24AA, picture.getPixel((int) ((corners[0] + 24) * scale), (int) ((corners[1] + 24) * scale)));
        // Just outside the top left corner, where the delete icon shows: photo only.
        assertEquals(BLUE, picture.getPixel((int) ((corners[0] - 6) * scale), (int) ((corners[1] - 6) * scale)));
        MyGalleryActivity myGallery = start(MyGalleryActivity.class, new Intent(activity, MyGalleryActivity.class));
        // The saved file also shows up in the user's own gallery.
        assertTrue(myGallery.imageFiles.contains(file));
    }

    void post(String key, Object data) {
        EventBus.getDefault().post(new MessageEvent(key, data));
        // idle runs whatever the handlers posted before the caller checks the result.
        idle();
    }

    // Taps the icon at the corner of the selected sticker; returns the screen it opens.
    Intent tapIcon(int corner) {
        // Bound points come as x, y pairs, so corner n is at indices 2n and 2n + 1.
        float[] corners = activity.stickerView.getCurrentSticker().getMappedBoundPoints();
        tapLayer(corners[2 * corner], corners[2 * corner + 1]);
        // Null when the tap started no screen, as with the delete icon.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void stickerKindPicksToolsAndIconsAndTheEditIconOpensItsEditor() throws Exception {
        openEditor(400, 200);
        // A text message selects a text sticker: the text tools and the edit icon set appear, and
        // the icon at corner 1 reopens the text screen.
        post("ADD_OR_EDIT_TEXT", new TextData("Hello", 1));
        assertEquals(View.VISIBLE, activity.layoutEditTextTool.getVisibility());
        assertEquals(activity.stickerIconsEdit, activity.stickerView.getIcons());
        assertEquals(AddTextActivity.class.getName(), tapIcon(1).getComponent().getClassName());
        // A plain drawable sticker switches back to the default icons and hides the text tools.
        addSticker();
        assertEquals(activity.stickerIconsDefault, activity.stickerView.getIcons());
        assertEquals(View.GONE, activity.layoutEditTextTool.getVisibility());
        // Art words get the art tools and the edit icons; their edit icon opens the art chooser
        // with isEdit.
        post("ADD_ART_WORD", "artword/Love/01.png");
        assertEquals(View.VISIBLE, activity.layoutEditArtTool.getVisibility());
        assertEquals(activity.stickerIconsEdit, activity.stickerView.getIcons());
        Intent edit = tapIcon(1);
        assertEquals(ChooseArtActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isEdit", false));
        // Corner 0 deletes the art word: no screen opens and two stickers remain.
        assertNull(tapIcon(0));
        assertEquals(2, activity.stickerView.getStickers().size());
        assertEquals(View.GONE, activity.layoutEditArtTool.getVisibility());
    }

    AlertDialog confirm() {
        // With no panel open, back shows the confirm dialog, and its message must match the string
        // resource.
        click(R.id.btnBack);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.message_dialog_confirm), message.getText().toString());
        return dialog;
    }

    @Test
    public void backClosesOnePanelAPressThenAsksSaveDiscardOrCancel() throws Exception {
        openEditor(400, 200);
        View[] panels = {activity.layoutInputText, activity.layoutEditPhotoTool, activity.findViewById(R.id.llEditorFont),
                activity.layoutEditTextTool, activity.layoutEditArtTool};
        for (View panel : panels) panel.setVisibility(View.VISIBLE);
        for (int i = 0; i < panels.length; i++) {
            // Each press closes only the first panel in array order that is still open; the rest
            // stay visible.
            activity.onBackPressed();
            for (int j = 0; j < panels.length; j++) {
                assertEquals(j <= i ? View.GONE : View.VISIBLE, panels[j].getVisibility());
            }
        }
        AlertDialog dialog = confirm();
        // Neutral cancels: the dialog closes and the editor stays open.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Positive saves and opens the share screen; negative finishes the editor.
        File file = saved(confirm().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(file.exists());
        confirm().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
