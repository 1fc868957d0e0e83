/*
 * Sets a ChooseArtAdapter.ViewHolder's ivItemChooseArt from its item view and clears it in unbind,
 * which throws if called a second time.
 */
package com.privilia.captionme.ui.choose_art;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class ChooseArtAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChooseArtAdapter.ViewHolder target;

    public ChooseArtAdapter$ViewHolder_ViewBinding(ChooseArtAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout has no ivItemChooseArt or if that view is not an ImageView;
        // the quoted text names the field in that error message.
        target.ivItemChooseArt = Utils.findRequiredViewAsType(source, R.id.ivItemChooseArt, "field 'ivItemChooseArt'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseArtAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemChooseArt = null;
    }
}
