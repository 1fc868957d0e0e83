/*
 * Supplies the colour picker rows: the row count and each row's look come from the colors array,
 * not from a list given to the base adapter. Each ViewHolder binds its views through ButterKnife
 * and sends taps to ColorClickListener with this adapter. A "header" entry shows a fixed drawable;
 * every other entry is drawn as a round swatch of its colour.
 */
package com.privilia.captionme.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privilia.captionme.R;

import unnamed.BaseAdapter;
import unnamed.ColorClickListener;
import unnamed.Constants;

public class ColorAdapter extends BaseAdapter {

    /**
     * Each entry must be "header" or a string Color.parseColor accepts, such as "#FF0000";
     * anything else makes bind throw IllegalArgumentException.
     */
    public String[] colors = Constants.COLORS;
    public OnColorSelectedListener listener;

    public ColorAdapter(Context context, OnColorSelectedListener listener) {
        // No data list is passed. getItemCount and bind read colors instead, so the count is its
        // length, or 0 when colors is null.
        super(context, null);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.colors == null) {
            return 0;
        }
        return this.colors.length;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_color;
    }

    @Override
    public BaseAdapter.BaseViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(String str);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        public ImageView ivItemColor;

        public ImageView ivItemColorFirst;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new ColorClickListener(this, ColorAdapter.this));
        }

        @Override
        public void bind(Object o) {
            // The item argument is ignored. The entry is read from colors by adapter position, so
            // that position must index the array.
            if (ColorAdapter.this.colors[getAdapterPosition()].equals("header")) {
                ivItemColorFirst.setVisibility(View.VISIBLE);
                ivItemColor.setVisibility(View.INVISIBLE);
                ivItemColorFirst.setBackgroundResource(R.drawable.color);
                return;
            }
            ivItemColorFirst.setVisibility(View.INVISIBLE);
            ivItemColor.setVisibility(View.VISIBLE);
            String c = ColorAdapter.this.colors[getAdapterPosition()];
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(c));
            // This radius exceeds half the side of any usual item, so the swatch is fully rounded;
            // a 40 by 40 pixel view, for example, becomes a circle.
            drawable.setCornerRadius(1000.0f);
            ivItemColor.setBackground(drawable);
        }
    }
}
