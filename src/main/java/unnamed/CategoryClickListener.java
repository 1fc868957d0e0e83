package unnamed;

import android.view.View;

import com.privilia.captionme.ui.sticker.CategoryAdapter;

/**
 * A tap on a sticker category: highlights it and hands it to the listener.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.ViewHolder holder;
    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter.ViewHolder holder, CategoryAdapter adapter) {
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
