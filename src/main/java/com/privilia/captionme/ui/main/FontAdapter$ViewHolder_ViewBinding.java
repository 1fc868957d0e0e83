/*
 * Binds a FontAdapter.ViewHolder to its item view by storing the required itemTextViewFont. The
 * constructor throws if that view is missing from source or is not a TextView. unbind clears the
 * field and throws if called again.
 */
package com.privilia.captionme.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class FontAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FontAdapter.ViewHolder target;

    public FontAdapter$ViewHolder_ViewBinding(FontAdapter.ViewHolder target2, View source) {
        this.target = target2;
        target2.itemTextViewFont = Utils.findRequiredViewAsType(source, R.id.itemTextViewFont, "field 'itemTextViewFont'", TextView.class);
    }

    @Override
    public void unbind() {
        FontAdapter.ViewHolder target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.itemTextViewFont = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
