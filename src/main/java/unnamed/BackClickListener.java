/*
 * Forwards a click on the bound view to StickersActivity.onViewClick with the clicked view. The
 * binding argument is accepted but not stored.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.sticker.StickersActivity;
import com.privilia.captionme.ui.sticker.StickersActivity_ViewBinding;

public class BackClickListener extends ClickListenerBase {
  public final StickersActivity activity;

  public BackClickListener(StickersActivity_ViewBinding viewBinding, StickersActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
