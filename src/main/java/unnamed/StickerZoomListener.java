package unnamed;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Keeps the editor's sticker layer in step with the zoom of the layout that holds it: after each
 * scale step and each touch the layer is given the current zoom, so its icons and border keep
 * their size on screen and stay where the finger can hit them.
 */
public class StickerZoomListener {

    public MainActivity host;

    public StickerZoomListener(MainActivity host) {
        this.host = host;
    }

    public void onScale(float scaleDelta) {
        syncZoom();
    }

    public void onScaleEnd(float scaleDelta) {
        syncZoom();
    }

    public void onTouchStart() {
        syncZoom();
    }

    public void onTouchEnd() {
        syncZoom();
    }

    public void syncZoom() {
        host.stickerView.setZoomLayoutScale(host.layoutZoom.scale);
    }
}
