/*
 * Links a MyGalleryAdapter.ViewHolder to its row layout: the constructor puts the ImageView with
 * id imageViewGallery into ivMyGallery, and unbind clears it.
 */
package com.privilia.captionme.ui.mygallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class MyGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyGalleryAdapter.ViewHolder target;

  public MyGalleryAdapter$ViewHolder_ViewBinding(MyGalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is missing or the view
    // is not an ImageView.
    target.ivMyGallery = Utils.findRequiredViewAsType(source, R.id.imageViewGallery, "field 'ivMyGallery'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyGalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyGallery = null;
  }
}
