/*
 * Lists search hits as format_search_list_item rows. Tapping a row passes that hit's link to the
 * Kotlin function supplied at construction.
 */
package app.binding.adapter;

import android.view.View;

import com.elrania.thecompletekafka.R;

import app.collection.model.SearchHit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchHitsAdapter extends BindingRecyclerAdapter {

    public final List<SearchHit> searchHits;
    public final Function1<Integer, Unit> clickListener;

    public SearchHitsAdapter(List<SearchHit> searchHits,
                                 Function1<? super Integer, Unit> clickListener) {
        if(searchHits == null)  { throw new NullPointerException("searchHits"); }
        if(clickListener == null)  { throw new NullPointerException("clickListener"); }
        // The caller's list is stored by reference, so the rows and count follow any later changes
        // the caller makes to it.
        this.searchHits = searchHits;
        // The cast narrows the parameter type from ? super Integer to Integer; this holds because
        // a function that accepts any supertype of Integer also accepts an Integer.
        this.clickListener = (Function1<Integer, Unit>) clickListener;
    }

    @Override
    public Object getItem(int position) {
        return this.searchHits.get(position);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.format_search_list_item;
    }

    @Override
    public View.OnClickListener createClickListener(int position){
        // A click invokes the listener with the hit's link.
        return new View.OnClickListener() {
            @Override public final void onClick(View it) {
                SearchHitsAdapter.this.clickListener.invoke(searchHits.get(position).link);
            }
        };
    }


    @Override
    public int getItemCount() {
        return searchHits.size();
    }
}
