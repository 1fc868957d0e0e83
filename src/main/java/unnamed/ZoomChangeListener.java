package unnamed;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * The zoom listener that MainActivity gives its zoom layout.
 */
public class ZoomChangeListener extends StickerZoomListener {

    public ZoomChangeListener(MainActivity host) {
        super(host);
    }
}
