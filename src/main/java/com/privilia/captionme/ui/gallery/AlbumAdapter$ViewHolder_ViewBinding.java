/*
 * Binds the album row's name text, count text and thumbnail image onto an AlbumAdapter.ViewHolder,
 * and clears them again in unbind.
 */
package com.privilia.captionme.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;


public class AlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AlbumAdapter.ViewHolder target;

    public AlbumAdapter$ViewHolder_ViewBinding(AlbumAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks that id, so all three holder fields are
        // non-null once construction succeeds.
        target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tvAlbumName, "field 'tvAlbumName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AlbumAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call nulls it
        // before clearing the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAlbumName = null;
        target.tvCount = null;
        target.imageView = null;
    }
}
