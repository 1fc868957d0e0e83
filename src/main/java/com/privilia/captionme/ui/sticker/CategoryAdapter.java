/*
 * Shows sticker categories as a row of text labels and draws the selected one differently. Each
 * ViewHolder binds its TextView through ButterKnife and gives row clicks to a
 * CategoryClickListener built from the holder and this adapter. bind styles a row by comparing its
 * adapter position with selectedPosition.
 */
package com.privilia.captionme.ui.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.privilia.captionme.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.CategoryClickListener;
import unnamed.StickerCategory;

public class CategoryAdapter extends BaseAdapter<StickerCategory> {

    public OnCategoryClickListener listener;
    /**
     * Starts at 0, so on first bind the first category in the list is drawn as selected. bind
     * reads this value on every call.
     */
    public int selectedPosition = 0;

    public CategoryAdapter(Context context, List<StickerCategory> data, OnCategoryClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_category_sticker;
    }

    @Override
    public BaseAdapter<StickerCategory>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvCategory;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener per holder. It is handed both the holder and the outer adapter, so it
            // can reach the row position and the adapter's state.
            view.setOnClickListener(new CategoryClickListener(this, CategoryAdapter.this));
        }

        @Override
        public void bind(Object data) {
            StickerCategory category = (StickerCategory) data;
            tvCategory.setText(category.name);
            // Both branches set colour, typeface and size on every bind. Holders are recycled, so
            // a row that was bold and large would keep that look at a new position unless it is
            // reset here.
            if (selectedPosition == getAdapterPosition()) {
                tvCategory.setTextColor(ContextCompat.getColor(context, R.color.color_category_sticker_select));
                tvCategory.setTypeface(null, Typeface.BOLD);
                // getDimension returns a value already converted to pixels, so the size is applied
                // with COMPLEX_UNIT_PX. Using the default unit would scale it a second time.
                tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._15sdp));
            } else {
                tvCategory.setTextColor(ContextCompat.getColor(context, R.color.color_category_sticker_normal));
                tvCategory.setTypeface(null, Typeface.NORMAL);
                tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._12sdp));
            }
        }
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(StickerCategory category);
    }
}
