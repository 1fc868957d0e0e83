/*
 * Supplies style preview rows: each row is a StylesTextView labelled with its position and painted
 * with one TextStyle's stroke, shadow and fill colour. Building a ViewHolder binds its text view
 * through ButterKnife and attaches a StyleItemClickListener given both the holder and this
 * adapter, and bind then applies the row's item.
 */
package com.privilia.captionme.ui.main.styles;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.privilia.captionme.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.StyleItemClickListener;
import unnamed.TextStyle;

public class StyleAdapter extends BaseAdapter<TextStyle> {
    /**
     * Callback taking a TextStyle, supplied at construction.
     */
    public OnStyleClickListener listener;

    /**
     * ViewHolder
     */
    public class ViewHolder extends BaseAdapter<TextStyle>.BaseViewHolder {
        public StylesTextView txtTyleRandom;

        public ViewHolder(View view) {
            super(view);
            // Must run before bind, since it fills txtTyleRandom; the click listener is then set
            // on the same row view.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new StyleItemClickListener(this, StyleAdapter.this));
        }

        @Override
        public void bind(Object o) {
            TextStyle style = (TextStyle) o;
            // Label is the style string plus the 1-based position, e.g. position 2 shows the style
            // string followed by 3; it comes from the holder's position, not from TextStyle.
            txtTyleRandom.setText(StyleAdapter.this.context.getString(R.string.style) + " " + (getAdapterPosition() + 1));
            txtTyleRandom.setStroke(style.strokeWidth, style.strokeColor);
            // Zero x and y offsets centre the shadow under the glyphs, so shadowWidth acts only as
            // the blur radius.
            txtTyleRandom.setShadowLayer(style.shadowWidth, 0, 0, style.shadowColor);
            txtTyleRandom.setFillColor(style.getTextColor());
        }
    }

    public StyleAdapter(Context context, List<TextStyle> data, OnStyleClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public BaseAdapter<TextStyle>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_style;
    }

    /**
     * Listener
     */
    public interface OnStyleClickListener {
        void onStyleClick(TextStyle style);
    }
}
