/*
 * Relays a click on the bound view to ChooseArtActivity.onViewClick, passing the clicked view. The
 * constructor keeps only the target, not the binding argument.
 */
package unnamed;

import android.view.View;

import com.privilia.captionme.ui.choose_art.ChooseArtActivity;
import com.privilia.captionme.ui.choose_art.ChooseArtActivity_ViewBinding;

public class ChooseArtBackClickListener extends ClickListenerBase {
  public final ChooseArtActivity activity;

  public ChooseArtBackClickListener(ChooseArtActivity_ViewBinding viewBinding, ChooseArtActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.onViewClick(view);
  }
}
