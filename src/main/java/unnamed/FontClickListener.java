package unnamed;

import android.view.View;

import com.privilia.captionme.ui.main.FontAdapter;

/**
 * A tap on a font row hands the row's typeface to the font list's listener.
 */
public class FontClickListener implements View.OnClickListener {

    public final FontAdapter.ViewHolder holder;
    public final FontAdapter adapter;

    public FontClickListener(FontAdapter.ViewHolder holder, FontAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFontSelected(holder.typeface);
    }
}
