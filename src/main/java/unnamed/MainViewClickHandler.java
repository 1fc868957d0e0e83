/*
 * Forwards every click it receives to the MainActivity given at construction, through
 * onViewClicked; the view-binding argument is accepted but not stored.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.main.MainActivity;
import com.privilia.captionme.ui.main.MainActivity_ViewBinding;

public class MainViewClickHandler extends ClickListenerBase {
  public final MainActivity activity;

  public MainViewClickHandler(MainActivity_ViewBinding viewBinding, MainActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClicked(view);
  }
}
