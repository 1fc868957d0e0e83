/*
 * Shows image files as grid cells: each ViewHolder binds ivMyGallery through ButterKnife, attaches
 * a GalleryItemClickListener given both the holder and this adapter, and on bind has Glide load
 * the cell's File into the image view. Cells use the item_image_gallery layout.
 */
package com.privilia.captionme.ui.mygallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.privilia.captionme.R;

import java.io.File;
import java.util.List;

import unnamed.BaseAdapter;
import unnamed.GalleryItemClickListener;

public class MyGalleryAdapter extends BaseAdapter<File> {

    public class ViewHolder extends BaseAdapter<File>.BaseViewHolder {

        public ImageView ivMyGallery;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new GalleryItemClickListener(this, MyGalleryAdapter.this));
        }

        @Override
        public void bind(Object o) {
            // Glide loads off the main thread, and a new load into the same view cancels the
            // earlier one, so a recycled cell does not end up showing its previous image.
            File file = (File) o;
            // load the image file into the item's image view
            Glide.with(MyGalleryAdapter.this.context).load(file).into(ivMyGallery);
        }
    }

    public MyGalleryAdapter(Context context, List data) {
        super(context, data);

    }

    @Override
    public BaseAdapter<File>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_image_gallery;
    }
}
