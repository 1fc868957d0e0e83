package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privilia.captionme.ui.crop.CropActivity;

/**
 * Receives the photo that CropActivity loads and shows it in the crop view, flipped and turned as
 * the editor showed it.
 */
public class CropImageTarget extends CustomTarget<Bitmap> {

    public final CropActivity activity;

    public CropImageTarget(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The editor's "isFlipH", "isFlipV" and "degree", in MainActivity.applyImageTransform's
        // order: the flips, then the turn.
        Intent intent = activity.getIntent();
        Matrix matrix = new Matrix();
        if (intent.getBooleanExtra("isFlipH", false)) matrix.postScale(-1f, 1f);
        if (intent.getBooleanExtra("isFlipV", false)) matrix.postScale(1f, -1f);
        matrix.postRotate(intent.getIntExtra("degree", 0));
        activity.cropImageView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true));
    }

    // Glide takes the bitmap back, so the view must stop drawing it.
    @Override
    public void onLoadCleared(Drawable placeholder) {
        activity.cropImageView.setImageBitmap(null);
    }
}
