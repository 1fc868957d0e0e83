/*
 * Applies a colour from ColorPickerDialog to whatever MainActivity.editTarget names. The stroke,
 * shadow and border targets always recolour their swatch view, and recolour the selected text
 * sticker too when there is one. The text-colour target only touches a selected text sticker. Any
 * other target acts only when the current sticker is an ArtSticker, setting one field of its
 * style.
 */
package unnamed;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Takes the colour picked in the editor's colour picker to what the editor's target names: the
 * stroke, shadow or border colour of the selected text and their swatches, the text colour, or the
 * text, background or border colour of the selected art.
 */
public class ColorPickerListener {

    public final MainActivity activity;

    public ColorPickerListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onColorPicked(int color) {
        MainActivity.EditTarget target = activity.editTarget;
        Sticker current = activity.stickerView.getCurrentSticker();
        // Null unless a text sticker is selected. In that case the text targets change only their
        // swatches.
        TextSticker textSticker = activity.hasTextStickerSelected() ? (TextSticker) current : null;
        if (target == MainActivity.EditTarget.STROKE_TEXT) {
            activity.viewStroke.setBackgroundColor(color);
            if (textSticker != null) {
                textSticker.setStrokeColor(color);
            }
        } else if (target == MainActivity.EditTarget.SHADOW_TEXT) {
            activity.viewShadow.setBackgroundColor(color);
            if (textSticker != null) {
                // The shadow keeps its radius and uses it for both offsets too: radius 4 gives a
                // shadow 4 right and 4 down.
                float radius = textSticker.getShadowRadius();
                textSticker.setShadow(radius, radius, radius, color);
            }
        } else if (target == MainActivity.EditTarget.BG_TEXT) {
            activity.viewBorderBackground.setBackgroundColor(color);
            if (textSticker != null && textSticker.getBorder() != null) {
                textSticker.getBorder().setColor(color);
            }
        } else if (target == MainActivity.EditTarget.COLOR_TEXT) {
            if (textSticker != null) {
                textSticker.setTextColor(color);
                // The sticker is refreshed and then put back, so the view picks up the recoloured
                // text.
                textSticker.refresh();
                activity.stickerView.replaceSticker(textSticker);
            }
        } else if (current instanceof ArtSticker) {
            ArtStyle style = ((ArtSticker) current).getStyle();
            if (target == MainActivity.EditTarget.TEXT_ART) {
                style.textColor = color;
            } else if (target == MainActivity.EditTarget.BG_ART) {
                style.backgroundColor = color;
            } else if (target == MainActivity.EditTarget.BORDER_ART) {
                style.borderColor = color;
            }
            // Art changes go through setArtStyle and return before the final invalidate.
            activity.setArtStyle(style);
            return;
        }
        // Redraws the sticker view so stroke, shadow or border changes appear.
        activity.stickerView.invalidate();
    }
}
