package app.binding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses give each position a layout id, the item to bind, and a click listener.
 */
public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public abstract int getLayoutId(int position);
    public abstract Object getItem(int position);
    public abstract View.OnClickListener createClickListener(int position);

    /** The view type is the row's layout id. */
    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    /** The item goes to variable 1 (obj) of the row's binding; a click on the row reaches the subclass. */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.setVariable(1, getItem(position));
        holder.binding.getRoot().setOnClickListener(createClickListener(position));
        holder.binding.executePendingBindings();
    }
}
