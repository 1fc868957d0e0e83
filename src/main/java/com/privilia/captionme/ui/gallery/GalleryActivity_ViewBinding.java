/*
 * Fills GalleryActivity's two grids and its title from the inflated layout, and puts a
 * GalleryBackClickListener on the back icon. unbind clears those fields and the listener, and may
 * be called only once.
 */
package com.privilia.captionme.ui.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privilia.captionme.R;

import unnamed.GalleryBackClickListener;

public class GalleryActivity_ViewBinding implements Unbinder {
    public GalleryActivity target;

    public View viewIvBackSelectGallery;

    public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
        this.target = target;

        View view;
        target.rclAlbum = Utils.findRequiredViewAsType(source, R.id.rclAlbum, "field 'rclAlbum'", RecyclerView.class);
        target.rclPhoto = Utils.findRequiredViewAsType(source, R.id.rclPhoto, "field 'rclPhoto'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The lookup throws if ivBackSelectGallery is missing, and the quoted text names the
        // target method in that error.
        view = Utils.findRequiredView(source, R.id.ivBackSelectGallery, "method 'onViewClick'");
        viewIvBackSelectGallery = view;
        view.setOnClickListener(new GalleryBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        GalleryActivity target = this.target;
        // A second unbind throws, since the first nulls target before clearing anything.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rclAlbum = null;
        target.rclPhoto = null;
        target.tvTitle = null;

        // Removing the listener drops its references to this binding and to the activity.
        viewIvBackSelectGallery.setOnClickListener(null);
        viewIvBackSelectGallery = null;
    }
}
