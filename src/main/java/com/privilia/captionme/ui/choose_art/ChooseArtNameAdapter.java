/*
 * Lists art categories by name and styles the row at selectedPosition as selected. Each ViewHolder
 * binds tvName with ButterKnife and installs a CategoryItemClickListener that holds the holder and
 * this adapter. The listener field keeps the CategorySelectListener passed in, such as
 * ChooseArtActivity. bind reads only the category name and the selection index.
 */
package com.privilia.captionme.ui.choose_art;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.privilia.captionme.R;

import java.util.List;

import unnamed.ArtCategory;
import unnamed.BaseAdapter;
import unnamed.CategoryItemClickListener;

public class ChooseArtNameAdapter extends BaseAdapter<ArtCategory> {
    /**
     * Starts at 0, so the first category is styled as selected before any click. bind compares it
     * with the holder's adapter position, so rows restyle only when they are rebound after it
     * changes.
     */
    public int selectedPosition = 0;
    public ChooseArtNameAdapter.CategorySelectListener listener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_category_sticker;
    }

    @Override
    public BaseAdapter<ArtCategory>.BaseViewHolder createViewHolder(View v) {
        return new ChooseArtNameAdapter.ViewHolder(v);
    }

    public ChooseArtNameAdapter(Context context, List<ArtCategory> data, ChooseArtNameAdapter.CategorySelectListener listener) {
        super(context, data);
        this.listener = listener;
    }

    public class ViewHolder extends BaseAdapter<ArtCategory>.BaseViewHolder {
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(new CategoryItemClickListener(this, ChooseArtNameAdapter.this));
        }

        @Override
        public void bind(Object item) {
            ArtCategory data = (ArtCategory) item;
            tvName.setText(data.name);
            // highlight the selected category
            if (selectedPosition == getAdapterPosition()) {
                tvName.setTextColor(ContextCompat.getColor(ChooseArtNameAdapter.this.context, R.color.color_category_sticker_select));
                tvName.setTypeface(null, Typeface.BOLD);
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChooseArtNameAdapter.this.context.getResources().getDimension(R.dimen._15sdp));
            } else {
                tvName.setTextColor(ContextCompat.getColor(ChooseArtNameAdapter.this.context, R.color.color_category_sticker_normal));
                tvName.setTypeface(null, Typeface.NORMAL);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChooseArtNameAdapter.this.context.getResources().getDimension(R.dimen._12sdp));
            }
        }
    }

    public interface CategorySelectListener {
        void onCategorySelected(ArtCategory category);
    }
}
