/*
 * Sends a click on the bound view to CropActivity.onViewClicked with that view. The binding
 * argument is accepted and then dropped.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.crop.CropActivity;
import com.privilia.captionme.ui.crop.CropActivity_ViewBinding;

public class CropOvalClickListener extends ClickListenerBase {
  public final CropActivity activity;

  public CropOvalClickListener(CropActivity_ViewBinding viewBinding, CropActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClicked(view);
  }
}
