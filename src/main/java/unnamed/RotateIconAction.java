package unnamed;

import android.view.MotionEvent;

import com.privilia.captionme.ui.customview.stickerpro.StickerView;

/**
 * Turns the selected sticker back upright, keeping its place, size and flips, when the finger is lifted from the icon.
 */
public class RotateIconAction implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.resetCurrentStickerRotation();
    }
}
