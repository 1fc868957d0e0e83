/*
 * Moves a wrapped view into a target container on attach, and on detach hides the container
 * instead of removing the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewAttachment extends ViewTransition {

  public final ViewWrapper view;
  public final ViewGroup container;

  public ViewAttachment(ViewWrapper view, ViewGroup target) {
    this.view = view;
    this.container = target;
  }

  @Override public void attach() {
    // the view may already have a parent
    ViewParent parent = view.getParent();
    // ViewGroup.addView throws IllegalStateException for a child that already has a parent, so the
    // view is removed from that parent first.
    if (parent != null) {
      ((ViewGroup) parent).removeView(view);
    }
    container.addView(view);
  }

  @Override public void detach() {
    container.setVisibility(View.GONE);
  }
}
