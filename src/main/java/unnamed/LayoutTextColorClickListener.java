/*
 * Forwards each click to the MainActivity given at construction, passing the clicked view
 * unchanged to onViewClicked; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.main.MainActivity;
import com.privilia.captionme.ui.main.MainActivity_ViewBinding;

public class LayoutTextColorClickListener extends ClickListenerBase {
  public final MainActivity activity;

  public LayoutTextColorClickListener(MainActivity_ViewBinding viewBinding, MainActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClicked(view);
  }
}
