/*
 * Forwards each click to the HomeActivity given at construction by calling onViewClick with the
 * clicked view; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.home.HomeActivity;
import com.privilia.captionme.ui.home.HomeActivity_ViewBinding;

public class FeedBackListener extends ClickListenerBase {
  public final HomeActivity activity;

  public FeedBackListener(HomeActivity_ViewBinding viewBinding, HomeActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
