package com.privilia.captionme.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class StickerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StickerListAdapter.ViewHolder target;

    public StickerListAdapter$ViewHolder_ViewBinding(StickerListAdapter.ViewHolder target, View source) {
        this.target = target;

        // If R.id.ivItemSticker is missing or is not an ImageView, this throws. The quoted field
        // name is used in that message.
        target.ivItemSticker = Utils.findRequiredViewAsType(source, R.id.ivItemSticker, "field 'ivItemSticker'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerListAdapter.ViewHolder target = this.target;
        // Guards against a double unbind. target is nulled right after the check, so only the
        // first call passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemSticker = null;
    }
}
