/*
 * Binds the single gallery image view onto a PhotoAdapter.ViewHolder and clears it in unbind,
 * which throws if run a second time.
 */
package com.privilia.captionme.ui.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PhotoAdapter.ViewHolder target;

    public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws when the item layout lacks imageViewGallery, so the field is set once the
        // constructor returns.
        target.imageViewGallery = Utils.findRequiredViewAsType(source, R.id.imageViewGallery, "field 'imageViewGallery'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageViewGallery = null;
    }
}
