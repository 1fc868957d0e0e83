package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import com.privilia.captionme.ui.choose_art.ChooseArtActivity;
import com.privilia.captionme.ui.customview.stickerpro.StickerView;
import com.privilia.captionme.ui.main.MainActivity;

/**
 * Opens the editor of the selected sticker when the finger is lifted from the icon: the text
 * editor for a text sticker, the art list in edit mode for an art sticker.
 */
public class EditIconAction implements StickerIconEvent {

    public MainActivity host;

    public EditIconAction(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            host.openTextEditor();
        } else if (sticker instanceof ArtSticker) {
            Intent intent = new Intent(host, ChooseArtActivity.class);
            intent.putExtra(ChooseArtActivity.IS_EDIT_EXTRA, true);
            host.startActivity(intent);
        }
    }
}
