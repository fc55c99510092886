/*
 * Shows each collection from the App companion's collection map as a format_collection_view row.
 * Tapping a row reports that collection's id to the navigator callback, together with the constant
 * 1.
 */
package app.binding.adapter;

import android.view.View;

import com.elrania.thecompletekafka.App;
import com.elrania.thecompletekafka.R;

import app.collection.model.Collection;
import app.ui.callback.CollectionCallback;

import java.util.ArrayList;

public final class CollectionsAdapter extends BindingRecyclerAdapter {

    public ArrayList<Collection> collections;
    public final CollectionCallback navigator;

    public CollectionsAdapter(CollectionCallback navigator) {
        if(navigator == null)  { throw new NullPointerException("navigator"); }
        this.navigator = navigator;
        // The list is copied from the map's values once, in the map's iteration order, so later
        // changes to the map are not seen unless collections is replaced.
        this.collections = new ArrayList<>(App.Companion.getCollections().values());
    }

    @Override
    public Object getItem(int position) {
        return this.collections.get(position);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.format_collection_view;
    }

    @Override
    public View.OnClickListener createClickListener(int position){
        return new View.OnClickListener() {
            @Override public final void onClick(View it) {
                // The click reads collections at the position captured when the row was bound, so
                // if the list is replaced in between, the lookup happens in the new list.
                CollectionsAdapter.this.navigator.onCollectionSelected(collections.get(position).id, 1);
            }
        };
    }


    @Override
    public int getItemCount() {
        return this.collections.size();
    }
}
