/*
 * Passes each click on to MyGalleryActivity.onViewClick together with the clicked view. The
 * constructor keeps the target activity and does not store the binding argument.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.mygallery.MyGalleryActivity;
import com.privilia.captionme.ui.mygallery.MyGalleryActivity_ViewBinding;

public class MyGalleryBackClickListener extends ClickListenerBase {
  public final MyGalleryActivity activity;

  public MyGalleryBackClickListener(MyGalleryActivity_ViewBinding viewBinding, MyGalleryActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
