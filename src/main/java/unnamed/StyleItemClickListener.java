package unnamed;

import android.view.View;

import com.privilia.captionme.ui.main.styles.StyleAdapter;

/**
 * A tap on a preset style hands that style to the style list's listener.
 */
public class StyleItemClickListener implements View.OnClickListener {

    public final StyleAdapter.ViewHolder holder;
    public final StyleAdapter adapter;

    public StyleItemClickListener(StyleAdapter.ViewHolder holder, StyleAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStyleClick(adapter.data.get(holder.getAdapterPosition()));
    }
}
