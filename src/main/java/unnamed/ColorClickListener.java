package unnamed;

import android.view.View;

import com.privilia.captionme.ui.main.ColorAdapter;

/**
 * A tap on a colour swatch hands its colour code, or "header", to the colour list's listener.
 */
public class ColorClickListener implements View.OnClickListener {

    public final ColorAdapter.ViewHolder holder;
    public final ColorAdapter adapter;

    public ColorClickListener(ColorAdapter.ViewHolder holder, ColorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onColorSelected(adapter.colors[holder.getAdapterPosition()]);
    }
}
