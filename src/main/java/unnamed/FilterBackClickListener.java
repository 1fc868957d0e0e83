/*
 * Forwards each click to the FilterActivity given at construction by calling onViewClick with the
 * clicked view; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.filters.FilterActivity;
import com.privilia.captionme.ui.filters.FilterActivity_ViewBinding;

public class FilterBackClickListener extends ClickListenerBase {
  public final FilterActivity activity;

  public FilterBackClickListener(FilterActivity_ViewBinding viewBinding, FilterActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
