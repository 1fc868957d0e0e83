package unnamed;

import android.view.View;

import com.privilia.captionme.ui.gallery.AlbumAdapter;

/**
 * Sends a tap on an album cell to the adapter's listener with the album of that cell.
 */
public class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter.ViewHolder holder;
    public final AlbumAdapter adapter;

    public AlbumClickListener(AlbumAdapter.ViewHolder holder, AlbumAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        adapter.listener.onAlbumClick(adapter.data.get(position), position);
    }
}
