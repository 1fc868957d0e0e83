package unnamed;

import android.view.View;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Keeps the editor's tools in step with the sticker layer: a sticker that is added or selected
 * gets the tools and icons of its kind, and deleting the selected sticker closes its tools.
 */
public class StickerOperationListener {

    public MainActivity host;

    public StickerOperationListener(MainActivity host) {
        this.host = host;
    }

    public void onStickerAdded(Sticker sticker) {
        showToolsFor(sticker);
    }

    public void onStickerSelected(Sticker sticker) {
        showToolsFor(sticker);
    }

    public void onStickerDeleted(Sticker sticker) {
        if (host.stickerView.getCurrentSticker() == null) {
            closeTools();
        }
    }

    /**
     * Text: the text tools and the edit icons. Art: the art tools and the edit icons. Any other
     * sticker: the default icons, with the text and art tools closed.
     */
    public void showToolsFor(Sticker sticker) {
        host.setStickerControlsVisible(true);
        if (sticker instanceof TextSticker) {
            host.stickerView.setIcons(host.stickerIconsEdit);
            host.layoutEditArtTool.setVisibility(View.GONE);
            host.layoutEditPhotoTool.setVisibility(View.GONE);
            host.layoutEditTextTool.setVisibility(View.VISIBLE);
        } else if (sticker instanceof ArtSticker) {
            host.stickerView.setIcons(host.stickerIconsEdit);
            host.showArtToolbar();
        } else {
            host.stickerView.setIcons(host.stickerIconsDefault);
            closeTools();
        }
    }

    /**
     * Closes the photo tools and the text and art tools.
     */
    public void closeTools() {
        host.toggleEditorPanel(0);
        host.layoutEditTextTool.setVisibility(View.GONE);
        host.layoutEditArtTool.setVisibility(View.GONE);
    }
}
