/*
 * Sets a ChooseArtNameAdapter.ViewHolder's tvName from its item view and clears it in unbind.
 */
package com.privilia.captionme.ui.choose_art;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class ChooseArtNameAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChooseArtNameAdapter.ViewHolder target;

    public ChooseArtNameAdapter$ViewHolder_ViewBinding(ChooseArtNameAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout lacks a TextView with id tvName.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseArtNameAdapter.ViewHolder target = this.target;
        // Guards against a second unbind by throwing before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
