/*
 * Sends each click on to ShareActivity.onViewClicked with the clicked view. The listener keeps
 * only the target activity and does not store the binding argument.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.share.ShareActivity;
import com.privilia.captionme.ui.share.ShareActivity_ViewBinding;

public class ShareWhatsappClickListener extends ClickListenerBase {
  public final ShareActivity activity;

  public ShareWhatsappClickListener(ShareActivity_ViewBinding viewBinding, ShareActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClicked(view);
  }
}
