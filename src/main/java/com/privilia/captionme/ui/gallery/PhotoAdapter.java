/*
 * Shows a grid of MediaItem thumbnails, each loaded by Glide from the item's uri. getItemLayoutId
 * supplies R.layout.item_image_gallery, and createViewHolder wraps each item view in a ViewHolder.
 * Each holder sends its clicks to a PhotoClickListener, which is given the holder and this
 * adapter.
 */
package com.privilia.captionme.ui.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.privilia.captionme.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.MediaItem;
import unnamed.PhotoClickListener;

public class PhotoAdapter extends BaseAdapter<MediaItem> {

    public interface OnPhotoClickListener {
        void onPhotoClick(Uri uri);
    }

    /**
     * Receives the chosen photo's Uri. GalleryActivity passes itself here and replaces this
     * adapter's data when an album is chosen.
     */
    public OnPhotoClickListener listener;

    public PhotoAdapter(Context c,
                        List<MediaItem> objects,
                        OnPhotoClickListener listener) {
        super(c, objects);
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_image_gallery;
    }

    @Override
    public BaseAdapter<MediaItem>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseAdapter<MediaItem>.BaseViewHolder {
        public ImageView imageViewGallery;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
            itemView.setOnClickListener(new PhotoClickListener(this, PhotoAdapter.this));
        }


        @Override
        public void bind(Object item) {
            // The cast holds because the adapter's type parameter makes every item in data a
            // MediaItem.
            MediaItem photoChild = (MediaItem) item;
            // photoChild.uri must be set: every item built in loadAlbums carries one.
            Glide.with(PhotoAdapter.this.context).load(photoChild.uri).into(imageViewGallery);
        }
    }
}
