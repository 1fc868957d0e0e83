package unnamed;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Runs once the zoom layout is laid out for a photo being loaded: zooms back out so the photo
 * shows whole, and lays the sticker layer out again over the shown photo, whose size it takes.
 */
public class LayoutReadyRunnable implements Runnable {

    public MainActivity host;

    public LayoutReadyRunnable(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.layoutZoom.resetZoom();
        host.stickerView.setZoomLayoutScale(1f);
        host.stickerView.requestLayout();
    }
}
