/*
 * Shows preset previews in a RecyclerView, one row per FilterThumbnail, inflated from item_filter
 * with its bitmap and preset name. The adapter keeps one selectedIndex; binding marks only the row
 * at that position as selected. A tap updates selectedIndex, rebinds all rows so the highlight
 * moves, then passes the tapped row's FilterItem to the listener. The thumbnail list is held by
 * reference, so a change to it must be followed by a notify call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilia.captionme.R;

import java.util.List;

/**
 * The list of preset previews; the chosen one is shown selected.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ThumbnailHolder> {

    /**
     * Told which preset was tapped.
     */
    public interface OnFilterClickListener {
        void onFilterClicked(FilterItem item);
    }

    public List<FilterThumbnail> thumbnails;
    /**
     * Position of the highlighted row; a value outside 0 to size-1, such as -1, leaves every row
     * unselected.
     */
    public int selectedIndex;
    public OnFilterClickListener listener;

    public FilterAdapter(List<FilterThumbnail> thumbnails, int selectedIndex, OnFilterClickListener listener) {
        this.thumbnails = thumbnails;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        FilterThumbnail thumbnail = thumbnails.get(position);
        holder.ivThumbnail.setImageBitmap(thumbnail.bitmap);
        holder.tvName.setText(thumbnail.item.name);
        // Every bind sets the state, so a recycled row that was selected before loses its
        // highlight unless it now sits at selectedIndex.
        holder.itemView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    /**
     * Inner, not static, so the click handler can change the adapter's selectedIndex and call
     * notifyDataSetChanged.
     */
    public class ThumbnailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView ivThumbnail;
        public TextView tvName;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.ivFilterThumbnail);
            tvName = itemView.findViewById(R.id.tvFilterName);
            itemView.setOnClickListener(this);
        }

        // marks the tapped preset selected and hands it to the listener
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A holder that has been removed, or whose position is not yet known after a data
            // change, reports NO_POSITION; the tap is ignored rather than indexing the list with
            // -1.
            if (position == RecyclerView.NO_POSITION) return;
            selectedIndex = position;
            // A full rebind is needed because both the old and the new selected rows must redraw;
            // with rows 2 then 5 selected, row 2 clears and row 5 lights.
            notifyDataSetChanged();
            listener.onFilterClicked(thumbnails.get(position).item);
        }
    }
}
