/*
 * Connects a StyleAdapter.ViewHolder to its row layout: the constructor looks up the
 * StylesTextView with id txtStyleRandom and stores it in txtTyleRandom, and unbind later drops
 * that reference.
 */
package com.privilia.captionme.ui.main.styles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class StyleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StyleAdapter.ViewHolder target;

  public StyleAdapter$ViewHolder_ViewBinding(StyleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTyleRandom = Utils.findRequiredViewAsType(source, R.id.txtStyleRandom, "field 'txtTyleRandom'", StylesTextView.class);
  }

  @Override
  public void unbind() {
    StyleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTyleRandom = null;
  }
}
