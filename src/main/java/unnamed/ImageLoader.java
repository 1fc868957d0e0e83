package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry to image loading (Glide): each name gives the request manager of a context or activity.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.with(context));
    }

    public static ImageRequestManager withContext(Context context) {
        return with(context);
    }

    public static ImageRequestManager fromContext(Context context) {
        return with(context);
    }

    public static ImageRequestManager withActivity(Activity activity) {
        return new ImageRequestManager(Glide.with(activity));
    }

    public static ImageRequestManager fromActivity(Activity activity) {
        return withActivity(activity);
    }
}
