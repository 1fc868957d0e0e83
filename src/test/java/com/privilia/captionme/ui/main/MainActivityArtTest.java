/*
 * Tests how art and stickers are added and styled in the editor. setUp writes a 300 x 300 photo to
 * the photo path and starts MainActivity. open taps a view and checks which screen it started.
 * chooseArt runs the art chooser through its own test helper and taps an item, which returns the
 * chosen art to the editor. pixel renders the selected art on its own, in its own coordinates, so
 * colours can be checked at known spots. tapColor, slide and tool drive the colour list and the
 * seek bar the way a user would.
 */
package com.privilia.captionme.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.choose_art.ChooseArtActivity;
import com.privilia.captionme.ui.choose_art.ChooseArtActivityTest;
import com.privilia.captionme.ui.sticker.StickersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import unnamed.ArtSticker;
import unnamed.ArtStyle;
import unnamed.Constants;
import unnamed.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
public class MainActivityArtTest {

    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The editor shows the photo the gallery copied to the photo path.
        MainActivityCanvasTest.writePhoto(unnamed.StoragePaths.photoPath, 300, 300);
        // setup runs create, start and resume; the idle that follows lets the photo and the
        // layouts posted at startup settle.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Taps the view with the id and returns the intent of the screen it opened.
     */
    Intent open(int id, Class<?> expected) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails at once if the tap opened a different screen than expected.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Taps the art at the index of the first category.
     */
    void chooseArt(Intent intent, int index) throws Exception {
        // getChildAt counts laid-out children, so the index matches the adapter position only
        // while the list is scrolled to its top.
        ChooseArtActivityTest.open(intent).rvChooseArt.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    ArtSticker art() {
        // The cast fails if the selected sticker is not art, for example after a plain sticker is
        // added.
        return (ArtSticker) main.stickerView.getCurrentSticker();
    }

    /**
     * The pixel of the selected art as drawn, at x, y of the art itself.
     */
    int pixel(int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(art().getWidth(), art().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix inverse = new Matrix();
        // The inverse of the art's placement matrix, concatenated onto the canvas, maps the art
        // back to the origin, so point (x, y) of the art lands on pixel (x, y) of a bitmap the
        // art's size.
        art().getMatrix().invert(inverse);
        canvas.concat(inverse);
        art().draw(canvas);
        return bitmap.getPixel(x, y);
    }

    static void assertColor(int expected, int actual) {
        // Compares the four bytes one at a time (blue, green, red, alpha, starting at shift 0)
        // with a tolerance of 2, so small blending round-offs still pass. Example: 0x804CAF50
        // against 0x814CAF50 passes. The failure message shows the actual colour in hex.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >>> shift) & 255, (actual >>> shift) & 255, 2);
        }
    }

    void tapColor(String code) {
        // The code must be one of the entries of Constants.COLORS; the position of the match is
        // the row that gets tapped.
        int position = Arrays.asList(Constants.COLORS).indexOf(code);
        main.rvColor.scrollToPosition(position);
        // Lets the scroll and its layout run, so the target row has a view holder before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        main.rvColor.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    void slide(int progress) {
        SeekBar bar = main.seekBarAlphaText;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // The start and stop tracking callbacks around setProgress copy a user's drag; the
        // listener is what applies the value to the art.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    void tool(int id, int max, int progress) {
        main.findViewById(id).performClick();
        // Only the tapped tool may be marked selected; every other art tool is checked to be
        // unselected.
        for (int tool : main.artToolIds) {
            assertEquals(tool == id, main.findViewById(tool).isSelected());
        }
        // Each tool sets its own seek bar range and current value; the border tool, for instance,
        // uses 150 for both.
        assertEquals(max, main.seekBarAlphaText.getMax());
        assertEquals(progress, main.seekBarAlphaText.getProgress());
    }

    @Test
    public void addsTheChosenArtAndItsToolsChangeItAsDrawn() throws Exception {
        chooseArt(open(R.id.layoutChooseArt, ChooseArtActivity.class), 0);
        // The first art is 120 wide, so (60, 60) is its centre.
        assertEquals(120, art().getWidth());
        assertEquals(View.VISIBLE, main.layoutEditArtTool.getVisibility());
        assertEquals(View.VISIBLE, main.llEditorColor.getVisibility());
        // White art on the circle, nothing around it.
        assertColor(Color.WHITE, pixel(60, 60));
        assertColor(Color.TRANSPARENT, pixel(15, 15));
        assertColor(Color.TRANSPARENT, pixel(1, 1));

        tool(R.id.layoutTextColor, 255, 255);
        tapColor("#4CAF50");
        slide(128);
        // A colour tap keeps the current opacity: after green and a slide to 128, the centre is
        // green at alpha 128.
        assertColor(Color.argb(128, 0x4C, 0xAF, 0x50), pixel(60, 60));
        tool(R.id.layoutBorder, 150, 150);
        assertEquals(main.getString(R.string.border), main.tvNameSeekbar.getText().toString());
        tapColor("#2196F3");
        // The border takes alpha 150, the border tool's starting value.
        assertColor(Color.argb(150, 0x21, 0x96, 0xF3), pixel(1, 1));
        tool(R.id.layoutBackground, 255, 255);
        tapColor("#F44336");
        slide(100);
        assertColor(Color.argb(100, 0xF4, 0x43, 0x36), pixel(15, 15));
        // Going back to the text colour tool shows 128, the value slid for text earlier, so each
        // tool keeps its own value.
        tool(R.id.layoutTextColor, 255, 128);
    }

    @Test
    public void editIconSwapsTheArtAndKeepsItsStyle() throws Exception {
        chooseArt(open(R.id.layoutChooseArt, ChooseArtActivity.class), 0);
        main.findViewById(R.id.layoutBackground).performClick();
        tapColor("#F44336");
        // Saved to check later that the swapped art keeps this same style object.
        ArtStyle style = art().getStyle();
        // The edit icon sits on the art's top right corner.
        float[] corners = art().getMappedBoundPoints();
        // corners[2] and corners[3] are the second mapped corner point, where the edit icon is
        // drawn. A down event followed by an up event at that point counts as a tap on the icon.
        main.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corners[2], corners[3], 0));
        main.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, corners[2], corners[3], 0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The chooser is opened in edit mode, so the picked art replaces the current one.
        assertTrue(intent.getBooleanExtra(ChooseArtActivity.IS_EDIT_EXTRA, false));
        chooseArt(intent, 1);
        assertEquals(200, art().getWidth());
        // The new art is 200 wide but keeps the same style object, so its red background shows at
        // (10, 8), and the editor still holds a single sticker.
        assertSame(style, art().getStyle());
        assertColor(0xFFF44336, pixel(10, 8));
        assertEquals(1, main.stickerView.stickers.size());
    }

    @Test
    public void addsTheStickerTappedInTheSecondCategory() {
        Intent intent = open(R.id.layoutSticker, StickersActivity.class);
        StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = stickers.rvCategorySticker;
        // The sticker screen lists seven categories; the first, Emoji, starts selected, and its
        // grid, three across, holds 38 stickers.
        assertEquals(7, categories.getAdapter().getItemCount());
        TextView first = (TextView) categories.getChildAt(0);
        TextView second = (TextView) categories.getChildAt(1);
        assertEquals("Emoji", first.getText().toString());
        assertEquals(main.getColor(R.color.color_category_sticker_select), first.getCurrentTextColor());
        assertEquals(Typeface.BOLD, first.getTypeface().getStyle());
        // The selected category is drawn bold, in the select colour, and larger than the others.
        assertTrue(first.getTextSize() > second.getTextSize());
        assertEquals(3, ((GridLayoutManager) stickers.rvSticker.getLayoutManager()).getSpanCount());
        assertEquals(38, stickers.rvSticker.getAdapter().getItemCount());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebound rows may have swapped views.
        first = (TextView) categories.getChildAt(0);
        second = (TextView) categories.getChildAt(1);
        assertEquals(main.getColor(R.color.color_category_sticker_select), second.getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_category_sticker_normal), first.getCurrentTextColor());
        // After the second category is tapped, the grid shows that category's 16 stickers.
        assertEquals(16, stickers.rvSticker.getAdapter().getItemCount());
        // Tapping the third sticker closes the sticker screen and adds the sticker to the editor.
        stickers.rvSticker.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stickers.isFinishing());
        DrawableSticker sticker = (DrawableSticker) main.stickerView.getCurrentSticker();
        // The class is compared exactly, so a subclass such as art would fail this check.
        assertEquals(DrawableSticker.class, sticker.getClass());
        assertEquals(R.drawable.d03, shadowOf(sticker.getDrawable()).getCreatedFromResId());
    }
}
