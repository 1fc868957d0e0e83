/*
 * Robolectric tests of the editor's text tools. Each test starts the editor on a 40 x 30 photo and
 * adds a text sticker by running the add text screen with the intent that the text button started.
 * It then drives panels, seek bars, lists and the colour picker dialog, and checks the sticker's
 * paint, style and box. The seek bar helper calls the activity's tracking callbacks around
 * setProgress, as a real drag would, and list items are reached by forcing a layout pass.
 * assertBox recomputes the expected box from the text bounds, so it checks the sizing rule after
 * each change of text, typeface or size.
 */
package com.privilia.captionme.ui.main;

import static com.privilia.captionme.ui.main.MainActivityCanvasTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;
import com.privilia.captionme.ui.add_text.AddTextActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ArtSticker;
import unnamed.MessageEvent;
import unnamed.StoragePaths;
import unnamed.TextData;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTextTest {

    /**
     * Held so tearDown can take the editor to destroyed after each test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // A small photo at the path the editor opens; its content does not matter for these
        // checks.
        MainActivityCanvasTest.writePhoto(StoragePaths.photoPath, 40, 30);
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = controller.get();
        // Runs the main looper work queued during start-up so the editor is ready.
        idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles after each click so posted UI work has run before the assertions.
        idle();
    }

    private static void typeInAddText(Intent intent, String text) {
        // A separate add text screen built from the editor's intent. Done hands the typed text
        // back, and idle lets the editor apply it before the screen is destroyed.
        ActivityController<AddTextActivity> add = Robolectric.buildActivity(AddTextActivity.class, intent).setup();
        add.get().edAddText.setText(text);
        add.get().findViewById(R.id.btnDone).performClick();
        idle();
        add.pause().stop().destroy();
    }

    private TextSticker addText(String text) {
        click(R.id.layoutText);
        // The intent the text button started, read from the application's record of started
        // activities.
        typeInAddText(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), text);
        return (TextSticker) activity.stickerView.getCurrentSticker();
    }

    /** The editor's box rule: (width + 20) / lines by height * lines + 20, measured at the size. */
    private static void assertBox(TextSticker sticker, int lines, Typeface typeface, float size) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        Rect bounds = new Rect();
        String text = sticker.getText().toString();
        // Bounds of the whole string as one run. For bounds 180 x 40 and two lines the box is (180
        // + 20) / 2 = 100 wide and 40 * 2 + 20 = 100 high, using integer division.
        paint.getTextBounds(text, 0, text.length(), bounds);
        assertEquals((bounds.width() + 20) / lines, sticker.getWidth());
        assertEquals(bounds.height() * lines + 20, sticker.getHeight());
    }

    private void drag(SeekBar bar, int progress) {
        // The tracking callbacks bracket the change as a real drag does; some bars apply their
        // value only there.
        activity.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        activity.onStopTrackingTouch(bar);
    }

    private static View item(RecyclerView list, int position) {
        // Lays the list out at 2000 x 300 so holders exist for the positions asked for; without a
        // layout pass findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static SeekBar bar(AlertDialog dialog, int id) {
        return (SeekBar) dialog.findViewById(id);
    }

    /**
     * Sets only red, green and blue, so alpha keeps whatever the dialog opened with; then presses
     * OK or Cancel.
     */
    private static void pick(int red, int green, int blue, boolean ok) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        bar(dialog, R.id.seekBarPickerRed).setProgress(red);
        bar(dialog, R.id.seekBarPickerGreen).setProgress(green);
        bar(dialog, R.id.seekBarPickerBlue).setProgress(blue);
        dialog.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    @Test
    public void addTextCreatesAWhiteCentredStickerSizedByItsLines() throws Exception {
        TextSticker sticker = addText("Hello\nWorld");
        assertEquals("Hello\nWorld", sticker.getText().toString());
        assertEquals(2, sticker.getLineCount());
        // New text is white, size 35, centred and set in the first font asset.
        assertEquals(Color.WHITE, sticker.getPaint().getColor());
        assertEquals(35f, sticker.getPaint().getTextSize(), 0);
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.alignment);
        String first = activity.getAssets().list("font")[0];
        assertBox(sticker, 2, Typeface.createFromAsset(activity.getAssets(), "font/" + first), 35);
        // The text tools show for a text sticker.
        assertEquals(View.VISIBLE, activity.layoutEditTextTool.getVisibility());
    }

    @Test
    public void editReplacesTheSelectedTextInPlaceAndTheInputPanelAddsOrUpdates() {
        TextSticker sticker = addText("Hi");
        click(R.id.llAddtextEdit);
        // The edit button sends the current text as textData to the add text screen.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("Hi", ((TextData) edit.getSerializableExtra("textData")).text);
        typeInAddText(edit, "Hello there");
        // Editing keeps the same sticker object and resizes its box to the new text, one line
        // here.
        assertSame(sticker, activity.stickerView.getCurrentSticker());
        assertEquals("Hello there", sticker.getText().toString());
        assertBox(sticker, 1, sticker.getTypeface(), 35);

        // Input panel path: empty text only raises a toast.
        activity.layoutInputText.setVisibility(View.VISIBLE);
        activity.edAddText.setText("");
        click(R.id.btnDoneAddText);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.toast_done_add_text), toast.getText().toString());
        // With isEditingExistingText still set from the edit, the panel rewrites the selected
        // sticker; once it is cleared, the panel adds a second sticker.
        activity.edAddText.setText("Panel");
        click(R.id.btnDoneAddText);
        assertEquals("Panel", sticker.getText().toString());
        activity.isEditingExistingText = false;
        click(R.id.btnDoneAddText);
        assertEquals(2, activity.stickerView.getStickers().size());
    }

    @Test
    public void fontListSetsTheTypefaceAndKeepsBold() throws Exception {
        TextSticker sticker = addText("Hi");
        // Bold is set first so the font change can be shown to keep it.
        click(R.id.styleBold);
        click(R.id.llAddtextFont);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEditorFont).getVisibility());
        TextView font = (TextView) item(activity.rvFont, 1);
        // Font labels are the asset file names without .ttf.
        assertEquals(activity.getAssets().list("font")[1].replace(".ttf", ""), font.getText().toString());
        font.performClick();
        // The clicked item's typeface goes to the sticker, and bold survives as fake bold on the
        // paint.
        assertSame(font.getTypeface(), sticker.getTypeface());
        assertTrue(sticker.isBold() && sticker.getPaint().isFakeBoldText());
    }

    @Test
    public void sizeBarMapsToTenToNinetyAndResizesTheBox() {
        TextSticker sticker = addText("Hi");
        click(R.id.llAddtextSize);
        // Size is progress * 90 / 100, so 35 means progress 39: 39 * 90 / 100 = 35, while 38 gives
        // 34 and 40 gives 36.
        assertEquals(35, activity.seekBarSize.getProgress() * 90 / 100);
        // 50 * 90 / 100 = 45 reaches both the font size and the paint, and the box is recomputed
        // at 45.
        drag(activity.seekBarSize, 50);
        assertEquals(45f, sticker.getFontSize(), 0);
        assertEquals(45f, sticker.getPaint().getTextSize(), 0);
        assertBox(sticker, 1, sticker.getTypeface(), 45);
        // 5 * 90 / 100 = 4, which is held at the floor of 10.
        drag(activity.seekBarSize, 5);
        assertEquals(10f, sticker.getFontSize(), 0);
        // setProgress without the tracking callbacks leaves the size at 10.
        activity.seekBarSize.setProgress(100);
        assertEquals(10f, sticker.getFontSize(), 0);
    }

    @Test
    public void colourListAlphaBarAndPickerSetTheTextColour() {
        TextSticker sticker = addText("Hi");
        click(R.id.llAddtextColor);
        assertEquals(View.VISIBLE, activity.llEditorColor.getVisibility());
        // Position 0 is a header showing its own first-item icon; the colours follow it.
        View header = item(activity.rvColor, 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.ivItemColorFirst).getVisibility());
        // Position 6 picks #F44336, and the alpha bar then sets the paint's alpha.
        item(activity.rvColor, 6).performClick();
        assertEquals(Color.parseColor("#F44336"), sticker.getPaint().getColor());
        drag(activity.seekBarAlphaText, 100);
        assertEquals(100, sticker.getPaint().getAlpha());

        // The header opens the picker preset with the current colour: red 0xF4 from #F44336, and
        // alpha 100.
        header.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0xF4, bar(dialog, R.id.seekBarPickerRed).getProgress());
        assertEquals(100, bar(dialog, R.id.seekBarPickerAlpha).getProgress());
        // Cancel leaves the colour unchanged; OK applies the new red, green and blue and keeps
        // alpha 100.
        pick(0, 255, 0, false);
        assertEquals(Color.argb(100, 0xF4, 0x43, 0x36), sticker.getPaint().getColor());
        header.performClick();
        pick(0, 255, 0, true);
        assertEquals(Color.argb(100, 0, 255, 0), sticker.getPaint().getColor());

        // After the border tool, the colour panel's bar is still labelled alpha and still drives
        // the text alpha.
        click(R.id.layoutBorder);
        click(R.id.llAddtextColor);
        assertEquals(activity.getString(R.string.alpha), activity.tvNameSeekbar.getText().toString());
        drag(activity.seekBarAlphaText, 255);
        assertEquals(255, sticker.getPaint().getAlpha());
    }

    @Test
    public void pickerColoursTheStrokeShadowBorderAndArtTargets() {
        TextSticker sticker = addText("Hi");
        click(R.id.llAddtextStyle);
        // Each swatch opens the picker for its own target; OK colours both the swatch and the
        // sticker's stroke, shadow or border fill.
        click(R.id.viewStroke);
        pick(0, 0, 255, true);
        assertEquals(Color.BLUE, ((ColorDrawable) activity.viewStroke.getBackground()).getColor());
        assertEquals(Color.BLUE, sticker.getStrokeColor());
        click(R.id.viewShadow);
        pick(255, 0, 0, true);
        assertEquals(Color.RED, ((ColorDrawable) activity.viewShadow.getBackground()).getColor());
        assertEquals(Color.RED, sticker.getShadowColor());
        click(R.id.llAddtextBorder);
        click(R.id.viewBorderBackground);
        pick(0, 255, 0, true);
        assertEquals(Color.GREEN, sticker.getBorder().getFillColor());
        assertEquals(Color.GREEN, ((ColorDrawable) activity.viewBorderBackground.getBackground()).getColor());

        // An art word is selected through EventBus, and the background tool's picker header
        // colours its style background.
        EventBus.getDefault().post(new MessageEvent("ADD_ART_WORD", "artword/Hello/01.png"));
        idle();
        ArtSticker art = (ArtSticker) activity.stickerView.getCurrentSticker();
        click(R.id.layoutBackground);
        item(activity.rvColor, 0).performClick();
        pick(0, 0, 255, true);
        assertEquals(Color.BLUE, art.getStyle().backgroundColor);
    }

    @Test
    public void borderToolAddsTheDefaultBorderAndItsBarsChangeIt() {
        TextSticker sticker = addText("Hi");
        // Width taken before the border tool, to show that adding a border keeps it.
        int width = sticker.getWidth();
        click(R.id.llAddtextBorder);
        // The default border is alpha 70, corner radius 10 and fill #CAE7F5; the alpha bar opens
        // at 70 and the width bar at the box width.
        assertEquals(70, sticker.getBorder().getAlpha());
        assertEquals(10f, sticker.getBorder().getCornerRadiusValue(), 0);
        assertEquals(Color.parseColor("#CAE7F5"), sticker.getBorder().getFillColor());
        assertEquals(width, sticker.getWidth());
        assertEquals(70, activity.seekBarBorderAlpha.getProgress());
        assertEquals(width, activity.seekBarBorderWidth.getProgress());
        // The alpha, corner radius (seekBarBorder), width and height bars each set their value
        // directly.
        drag(activity.seekBarBorderAlpha, 200);
        drag(activity.seekBarBorder, 30);
        drag(activity.seekBarBorderWidth, 300);
        drag(activity.seekBarBorderHeight, 120);
        assertEquals(200, sticker.getBorder().getAlpha());
        assertEquals(30f, sticker.getBorder().getCornerRadiusValue(), 0);
        assertEquals(300, sticker.getWidth());
        assertEquals(120, sticker.getHeight());
    }

    @Test
    public void strokeAndShadowCountersStopAtZeroAndPresetsAndDefaultSetThem() {
        TextSticker sticker = addText("Hi");
        click(R.id.llAddtextStyle);
        // Pressing down at zero leaves both counters at "0".
        click(R.id.ivStrokeDown);
        click(R.id.ivShadowDown);
        assertEquals("0", activity.txtStyleStroke.getText().toString());
        assertEquals("0", activity.txtStyleShadow.getText().toString());
        // Two stroke ups give width 2 and one shadow up gives radius 1, and either marks the
        // sticker as styled.
        click(R.id.ivStrokeUp);
        click(R.id.ivStrokeUp);
        click(R.id.ivShadowUp);
        assertEquals(2f, sticker.getStrokeWidth(), 0);
        assertEquals(1f, sticker.getShadowRadius(), 0);
        assertTrue(sticker.isStyled);

        // Preset labels count from 1, so position 10 is "Style 11", which sets a red stroke of 3
        // and shadow 7.
        TextView preset = (TextView) item(activity.rvTyleRandom, 10);
        assertEquals("Style 11", preset.getText().toString());
        preset.performClick();
        assertEquals(3f, sticker.getStrokeWidth(), 0);
        assertEquals(Color.RED, sticker.getStrokeColor());
        assertEquals(7f, sticker.getShadowRadius(), 0);

        // Default clears stroke, shadow, the styled flag and the counter text.
        click(R.id.styleDefault);
        assertEquals(0f, sticker.getStrokeWidth(), 0);
        assertEquals(0f, sticker.getShadowRadius(), 0);
        assertFalse(sticker.isStyled);
        assertEquals("0", activity.txtStyleStroke.getText().toString());
    }

    @Test
    public void styleTogglesNormalAndAlignment() {
        TextSticker sticker = addText("Hi");
        int[] toggles = {R.id.styleBold, R.id.styleItalic, R.id.styleUnderline, R.id.styleStrike};
        // Each toggle is turned on once.
        for (int id : toggles) {
            click(id);
        }
        Paint paint = sticker.getPaint();
        assertTrue(paint.isFakeBoldText() && paint.isUnderlineText() && paint.isStrikeThruText());
        // Italic is drawn as a skew of -0.25, and toggling it again clears the skew.
        assertEquals(-0.25f, paint.getTextSkewX(), 0);
        click(R.id.styleItalic);
        assertEquals(0f, paint.getTextSkewX(), 0);
        assertFalse(sticker.isItalic());
        click(R.id.styleBold);
        assertFalse(paint.isFakeBoldText() || sticker.isBold());
        // Normal clears underline and strike both on the paint and in the sticker's flags.
        click(R.id.styleNormal);
        assertFalse(paint.isUnderlineText() || paint.isStrikeThruText() || sticker.isUnderline() || sticker.isStrike());

        // Left and right set the layout alignment to ALIGN_NORMAL and ALIGN_OPPOSITE.
        click(R.id.gravityLeft);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, sticker.staticLayout.getAlignment());
        click(R.id.gravityRight);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, sticker.staticLayout.getAlignment());
    }
}
