/*
 * Binds a ColorAdapter.ViewHolder to its item view. The constructor finds the two required
 * ImageViews in source and stores them on the holder, throwing IllegalStateException if either is
 * missing or of another type. unbind nulls both fields and may run only once; a second call
 * throws.
 */
package com.privilia.captionme.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class ColorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ColorAdapter.ViewHolder target;

    public ColorAdapter$ViewHolder_ViewBinding(ColorAdapter.ViewHolder target2, View source) {
        this.target = target2;
        target2.ivItemColor = Utils.findRequiredViewAsType(source, R.id.ivItemColor, "field 'ivItemColor'", ImageView.class);
        target2.ivItemColorFirst = Utils.findRequiredViewAsType(source, R.id.ivItemColorFirst, "field 'ivItemColorFirst'", ImageView.class);
    }

    @Override
    public void unbind() {
        ColorAdapter.ViewHolder target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.ivItemColor = null;
            target2.ivItemColorFirst = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
