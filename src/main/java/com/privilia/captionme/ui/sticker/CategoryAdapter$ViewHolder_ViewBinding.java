package com.privilia.captionme.ui.sticker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CategoryAdapter.ViewHolder target;

    public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType looks up R.id.tvName and casts it to TextView. If the
        // layout lacks that id it throws, and the quoted field name appears in the error message.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvCategory'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
    }
}
