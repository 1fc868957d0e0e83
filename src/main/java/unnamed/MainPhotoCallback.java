package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privilia.captionme.ui.main.MainActivity;

/**
 * Receives the editor's photo: keeps it as the source of the rotation and flips and shows it with
 * the current ones.
 */
public class MainPhotoCallback extends CustomTarget<Bitmap> {

    public MainActivity host;

    public MainPhotoCallback(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        host.sourceBitmap = resource;
        host.applyImageTransform();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
