/*
 * Shows one grid cell per Album with its name, its image count and a thumbnail of its first photo.
 * getItemLayoutId supplies R.layout.item_album, and createViewHolder wraps each item view in a
 * ViewHolder. Each holder binds its views with ButterKnife and hands clicks to an
 * AlbumClickListener, which is given the holder and this adapter.
 */
package com.privilia.captionme.ui.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.privilia.captionme.R;

import java.util.List;

import unnamed.Album;
import unnamed.AlbumClickListener;
import unnamed.BaseAdapter;

public class AlbumAdapter extends BaseAdapter<Album> {

    public interface OnAlbumClickListener {
        void onAlbumClick(Album album, int position);
    }

    /**
     * Receives album clicks; GalleryActivity passes itself here.
     */
    public OnAlbumClickListener listener;

    public AlbumAdapter(Context c, List<Album> objects, OnAlbumClickListener listener) {
        super(c, objects);
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_album;
    }

    @Override
    public BaseAdapter<Album>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseAdapter<Album>.BaseViewHolder {
        public TextView tvAlbumName;
        public TextView tvCount;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
            itemView.setOnClickListener(new AlbumClickListener(this, AlbumAdapter.this));
        }

        @Override
        public void bind(Object item) {
            Album album = (Album) item;
            tvAlbumName.setText(album.name);
            // Prefixing "" makes the count a String, because setText(int) would treat the number
            // as a string resource id.
            tvCount.setText("" + album.imageIds.size());
            // An album with no image ids gets no Glide call. Otherwise photos.get(0) must exist,
            // and loadAlbums builds one MediaItem per id.
            if (album.imageIds.size() > 0) {
                Glide.with(AlbumAdapter.this.context).load(UriUtils.uri2File(album.photos.get(0).uri)).into(imageView);
            }
        }
    }
}
