package unnamed;

import android.view.View;

import com.privilia.captionme.ui.choose_art.ChooseArtNameAdapter;

/**
 * A tap on an art category tab: highlights the tab and hands its category to the listener.
 */
public class CategoryItemClickListener implements View.OnClickListener {
    public final ChooseArtNameAdapter.ViewHolder holder;
    public final ChooseArtNameAdapter adapter;

    public CategoryItemClickListener(ChooseArtNameAdapter.ViewHolder holder, ChooseArtNameAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        adapter.listener.onCategorySelected(adapter.data.get(adapter.selectedPosition));
    }
}
