package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privilia.captionme.ui.crop.CropActivity;

/**
 * Receives the photo that CropActivity loads and shows it in the crop view.
 */
public class CropImageTarget extends CustomTarget<Bitmap> {

    public final CropActivity activity;

    public CropImageTarget(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.cropImageView.setImageBitmap(resource);
    }

    // Glide takes the bitmap back, so the view must stop drawing it.
    @Override
    public void onLoadCleared(Drawable placeholder) {
        activity.cropImageView.setImageBitmap(null);
    }
}
