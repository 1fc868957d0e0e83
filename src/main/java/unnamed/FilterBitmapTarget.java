package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privilia.captionme.ui.filters.FilterActivity;

/**
 * Receives the photo that FilterActivity loads: it becomes the original that the presets are
 * applied to and, until one is chosen, the picture shown and saved; then the preset list is built.
 */
public class FilterBitmapTarget extends CustomTarget<Bitmap> {

    public final FilterActivity activity;

    public FilterBitmapTarget(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.originalBitmap = resource;
        activity.filteredBitmap = resource;
        activity.ivViewFilter.setImageBitmap(resource);
        activity.filterView.bitmap = resource;
        activity.filterView.setupThumbnails();
    }

    // Glide takes the bitmap back, so the screen must stop drawing it.
    @Override
    public void onLoadCleared(Drawable placeholder) {
        activity.ivViewFilter.setImageDrawable(placeholder);
    }
}
