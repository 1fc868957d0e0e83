/*
 * Displays art images whose items are asset-relative path strings, such as those built by
 * ChooseArtActivity.loadArtList. Each ViewHolder binds ivItemChooseArt with ButterKnife and
 * installs an ArtItemClickListener that holds the holder and this adapter. The listener field
 * keeps the ArtSelectListener given at construction. bind turns each path into an android_asset
 * URL, loads it with Glide and tints it white.
 */
package com.privilia.captionme.ui.choose_art;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privilia.captionme.R;

import java.util.List;

import unnamed.ArtItemClickListener;
import unnamed.BaseAdapter;

public class ChooseArtAdapter extends BaseAdapter<String> {
    public ChooseArtAdapter.ArtSelectListener listener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_choose_art;
    }

    @Override
    public BaseAdapter<String>.BaseViewHolder createViewHolder(View v) {
        return new ChooseArtAdapter.ViewHolder(v);
    }

    public ChooseArtAdapter(Context context, List<String> data, ChooseArtAdapter.ArtSelectListener listener) {
        super(context, data);
        this.listener = listener;
    }

    public class ViewHolder extends BaseAdapter<String>.BaseViewHolder {
        public ImageView ivItemChooseArt;

        public ViewHolder(View view) {
            super(view);
            // ivItemChooseArt is only set by this call, so it must run before bind uses the image
            // view.
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(new ArtItemClickListener(this, ChooseArtAdapter.this));
        }

        @Override
        public void bind(Object item) {
            final String url = "file:///android_asset/" + item;

            // load the asset image into the item, then tint it white
            Glide.with(ChooseArtAdapter.this.context).load(url).into(ivItemChooseArt);
            // The filter stays on the ImageView, so it also tints the drawable that Glide sets
            // when its load finishes.
            ivItemChooseArt.setColorFilter(ChooseArtAdapter.this.context.getResources().getColor(R.color.colorWhite));
        }
    }

    public interface ArtSelectListener {
        void onArtSelected(String path);
    }
}
