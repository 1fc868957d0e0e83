/*
 * Hands every click on to ShareActivity.onViewClicked along with the clicked view. Of the two
 * constructor arguments, only the target activity is kept in a field.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.share.ShareActivity;
import com.privilia.captionme.ui.share.ShareActivity_ViewBinding;

public class ShareEmailClickListener extends ClickListenerBase {
  public final ShareActivity activity;

  public ShareEmailClickListener(ShareActivity_ViewBinding viewBinding, ShareActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClicked(view);
  }
}
