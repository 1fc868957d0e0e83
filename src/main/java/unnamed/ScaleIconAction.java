package unnamed;

import android.view.MotionEvent;

import com.privilia.captionme.ui.customview.stickerpro.StickerView;

/**
 * Dragging the icon scales and turns the selected sticker about its centre, so that the corner
 * follows the finger.
 */
public class ScaleIconAction implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }
}
