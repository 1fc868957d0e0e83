package unnamed;

import android.view.MotionEvent;

import com.privilia.captionme.ui.customview.stickerpro.StickerView;

/**
 * Mirrors the selected sticker left to right when the finger is lifted from the icon.
 */
public class FlipIconAction implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY);
    }
}
