package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list. A subclass names its item layout and builds its holder under
 * any one of the names below; its holder binds an item under any one of bind, bindData, bindItem.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder> {

    public Context context;
    public List<T> data;

    public BaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public int getLayoutId() {
        return getItemLayoutId();
    }

    public int getItemLayoutId() {
        return 0;
    }

    public BaseViewHolder createViewHolder(View view) {
        return createHolder(view);
    }

    public BaseViewHolder createHolder(View view) {
        return getViewHolder(view);
    }

    public BaseViewHolder getViewHolder(View view) {
        return newViewHolder(view);
    }

    public AdapterViewHolder newViewHolder(View view) {
        return null;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(data == null ? null : data.get(position));
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public int getItemPosition() {
            return getAdapterPosition();
        }

        public void bind(Object item) {
            bindData(item);
        }

        public void bindData(Object item) {
            bindItem(item);
        }

        public void bindItem(Object item) {
        }
    }

    public class AdapterViewHolder extends BaseViewHolder {

        public AdapterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
