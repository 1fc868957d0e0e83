/*
 * Lists font files as rows. Each ViewHolder loads the file named by its item from the assets font
 * folder, shows that font's name in its own typeface, and sends taps to FontClickListener with
 * this adapter.
 */
package com.privilia.captionme.ui.main;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privilia.captionme.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.FontClickListener;

public class FontAdapter extends BaseAdapter<String> {

    public List<String> fonts;
    public OnFontSelectedListener listener;

    public FontAdapter(Context context, List<String> fonts, OnFontSelectedListener listener) {
        super(context, fonts);

        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_font;
    }

    @Override
    public BaseAdapter<String>.BaseViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    public interface OnFontSelectedListener {
        void onFontSelected(Typeface typeface);
    }

    public class ViewHolder extends BaseAdapter<String>.BaseViewHolder {

        public TextView itemTextViewFont;

        public Typeface typeface;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new FontClickListener(this, FontAdapter.this));
        }

        @Override
        public void bind(Object item) {
            String fontName = (String) item;
            // createFromAsset throws if no asset exists at "font/" plus the name. The typeface is
            // kept on the holder, so it outlives this call.
            this.typeface = Typeface.createFromAsset(FontAdapter.this.context.getAssets(), "font/" + fontName);
            this.itemTextViewFont.setTypeface(this.typeface);
            // The label drops common extensions, e.g. "Sample.ttf" becomes "Sample". It reads
            // fonts by position, which matches item because the same list was passed to the base
            // adapter.
            this.itemTextViewFont.setText(fonts.get(getAdapterPosition()).replace(".ttf", "").replace(".TTF", "").replace(".otf", ""));
        }
    }
}
