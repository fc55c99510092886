package app.binding.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses give each position a layout id, the item to bind, and a click listener.
 */
public abstract class BindingRecyclerAdapter extends RecyclerView.f_2<BindingViewHolder> {
    public abstract int getLayoutId(int position);
    public abstract Object getItem(int position);
    public abstract View.OnClickListener createClickListener(int position);
}
