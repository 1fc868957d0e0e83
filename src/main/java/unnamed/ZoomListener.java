package unnamed;

/**
 * Listener of a ZoomLayout. The layout calls it as a StickerZoomListener.
 */
public interface ZoomListener {
}
