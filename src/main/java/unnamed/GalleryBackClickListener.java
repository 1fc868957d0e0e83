/*
 * Forwards each click to the GalleryActivity given at construction by calling onViewClick with the
 * clicked view; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.gallery.GalleryActivity;
import com.privilia.captionme.ui.gallery.GalleryActivity_ViewBinding;

public class GalleryBackClickListener extends ClickListenerBase {
  public final GalleryActivity activity;

  public GalleryBackClickListener(GalleryActivity_ViewBinding viewBinding, GalleryActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
