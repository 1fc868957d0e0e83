/*
 * Holds a context and a list and serves it to a RecyclerView. Each row is inflated from
 * getItemLayoutId, wrapped by the subclass's createViewHolder and filled through bind. A null list
 * counts as zero rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list. A subclass names its item layout and builds its holder; its
 * holder binds an item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder> {

    public Context context;
    public List<T> data;

    public BaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract int getItemLayoutId();

    public abstract BaseViewHolder createViewHolder(View view);

    /**
     * The new list replaces the old one, and every row is rebound, because no finer change is
     * reported.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return createViewHolder(LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(data == null ? null : data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Object item) {
        }
    }
}
