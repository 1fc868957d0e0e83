package unnamed;

import android.view.MotionEvent;

import com.privilia.captionme.ui.customview.stickerpro.StickerView;

/**
 * Removes the selected sticker when the finger is lifted from the icon.
 */
public class DeleteIconAction implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
