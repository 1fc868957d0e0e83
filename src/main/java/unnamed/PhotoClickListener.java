package unnamed;

import android.view.View;

import com.privilia.captionme.ui.gallery.PhotoAdapter;

/**
 * Sends a tap on a photo cell to the adapter's listener with the Uri of that photo.
 */
public class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter.ViewHolder holder;
    public final PhotoAdapter adapter;

    public PhotoClickListener(PhotoAdapter.ViewHolder holder, PhotoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPhotoClick(adapter.data.get(holder.getAdapterPosition()).uri);
    }
}
