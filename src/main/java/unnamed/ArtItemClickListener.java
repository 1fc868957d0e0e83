package unnamed;

import android.view.View;

import com.privilia.captionme.ui.choose_art.ChooseArtAdapter;

/**
 * A tap on an art cell: hands the cell's asset path to the adapter's listener.
 */
public class ArtItemClickListener implements View.OnClickListener {
    public final ChooseArtAdapter.ViewHolder holder;
    public final ChooseArtAdapter adapter;

    public ArtItemClickListener(ChooseArtAdapter.ViewHolder holder, ChooseArtAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onArtSelected(adapter.data.get(holder.getAdapterPosition()));
    }
}
