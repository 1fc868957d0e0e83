/*
 * Starts the share screen for the tapped row, using the adapter's context and the data entry at
 * the row's current adapter position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.privilia.captionme.ui.mygallery.MyGalleryAdapter;
import com.privilia.captionme.ui.share.ShareActivity;

/**
 * Opens the tapped saved picture on the share screen, which reads it from the "file" extra.
 */
public class GalleryItemClickListener implements View.OnClickListener {
    public final MyGalleryAdapter.ViewHolder holder;
    public final MyGalleryAdapter adapter;

    public GalleryItemClickListener(MyGalleryAdapter.ViewHolder holder, MyGalleryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShareActivity.class);
        // The position is read at tap time rather than bind time, so the extra follows the row's
        // current place in the adapter's data.
        intent.putExtra("file", adapter.data.get(holder.getAdapterPosition()));
        adapter.context.startActivity(intent);
    }
}
