/*
 * Shows the stickers of one category in a grid, with no backing list. The item count comes from
 * the category, and each cell works out its drawable from the category prefix and its own
 * position.
 */
package com.privilia.captionme.ui.sticker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privilia.captionme.R;

import unnamed.BaseAdapter;
import unnamed.StickerCategory;
import unnamed.StickerClickListener;

public class StickerListAdapter extends BaseAdapter<Integer> {

    public StickerCategory category;

    public StickerListAdapter(Context context, StickerCategory category) {
        // The data list is null. The items are never read from a list; they come from category,
        // through getItemCount and getStickerResId.
        super(context, null);
        this.category = category;
    }

    @Override
    public int getItemCount() {
        // A null category gives an empty grid instead of throwing. Otherwise the count is taken
        // straight from the category, so swapping category and notifying changes the number of
        // cells.
        return category == null ? 0 : category.count;
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemSticker;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new StickerClickListener(this, StickerListAdapter.this));
        }

        @Override
        public void bind(Object data) {
            // The data argument is ignored; the image depends only on this holder's adapter
            // position.
            int stickerResId = getStickerResId();
            ivItemSticker.setImageResource(stickerResId);
        }

        // Drawable names are the category prefix plus a two-digit, 1-based index
        public final int getStickerResId() {
            // Example: prefix "emoji" at position 0 gives "emoji01", and position 9 gives
            // "emoji10". getIdentifier returns 0 when no drawable has that name.
            if (getAdapterPosition() + 1 < 10) {
                return context.getResources().getIdentifier(category.prefix + "0" + (getAdapterPosition() + 1), "drawable", context.getPackageName());
            } else {
                return context.getResources().getIdentifier(category.prefix + (getAdapterPosition() + 1), "drawable", context.getPackageName());
            }
        }
    }

    @Override
    public BaseAdapter<Integer>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_sticker;
    }
}
