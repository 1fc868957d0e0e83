package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * Starts image requests for one context (Glide's RequestManager).
 */
public final class ImageRequestManager {

    public final RequestManager manager;

    public ImageRequestManager(RequestManager manager) {
        this.manager = manager;
    }

    public ImageRequest<Drawable> newRequest() {
        return new ImageRequest<>(manager.asDrawable());
    }

    public ImageRequest<Drawable> load(Object model) {
        return newRequest().load(model);
    }

    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(manager.asBitmap());
    }

    public ImageRequest<Bitmap> newBitmapRequest() {
        return asBitmap();
    }
}
