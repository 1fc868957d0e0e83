/*
 * Wires MyGalleryActivity to its layout: the constructor stores the grid in rvMyGallery and routes
 * clicks on the back icon through MyGalleryBackClickListener, keeping that view so unbind can
 * detach it. Both lookups throw if the id is missing from the layout.
 */
package com.privilia.captionme.ui.mygallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.MyGalleryBackClickListener;

public class MyGalleryActivity_ViewBinding implements Unbinder {
  public MyGalleryActivity target;

  public View backView;

  public MyGalleryActivity_ViewBinding(MyGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyGallery = Utils.findRequiredViewAsType(source, R.id.rvMyGallery, "field 'rvMyGallery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBackMyGallery, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new MyGalleryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyGalleryActivity target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyGallery = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
