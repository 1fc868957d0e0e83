package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options of an image request (Glide's RequestOptions). A requested size bounds the image: it is
 * scaled down to fit inside it, never up.
 */
public class ImageOptions extends RequestOptions {

    public static final ImageOptions DEFAULT = new ImageOptions();

    public ImageOptions() {
        downsample(DownsampleStrategy.CENTER_INSIDE);
    }
}
