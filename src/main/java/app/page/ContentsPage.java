/*
 * Models the contents page: a listener, an observable list of Content items, and the ItemBinding
 * that maps each item to a row layout, plus a fixed title and page layout. The constructor can
 * build a default binding from the listener, then rejects null arguments before storing all three
 * fields. equals, hashCode and toString all use those same three fields, so two pages match when
 * their listener, list and binding match.
 */
package app.page;

import com.elrania.thecompletekafka.R;

import app.collection.model.Content;

import androidx.databinding.ObservableArrayList;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ContentsPage implements Page {
    public final ItemBinding<Content> itemBinding;
    public final Listener listener;
    public final ObservableArrayList<Content> items;

    @Override
    public String getTitle() {
        return "Contents";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.format_contents_page_view;
    }
    public interface Listener {

    }

    /**
     * The mask is read before any null check, so with bit 4 set a null itemBinding argument is
     * replaced and passes. For example, mask 4 or 6 builds the default binding, while mask 0 or 3
     * keeps the caller's binding, which must then be non-null. Each of the three null checks fails
     * with an exception instead of storing null.
     */
    public ContentsPage(Listener listener, ObservableArrayList<Content> items, ItemBinding itemBinding, int defaultsMask) {
        // A set third bit means no item binding was given, so the default one is built here
        if ((defaultsMask & 4) != 0) {
            ItemBinding<Content> binding = ItemBinding.of(1, R.layout.format_content_single_view);
            binding.set(1, R.layout.format_content_single_view);
            binding.bindExtra(2, listener);
            Intrinsics.checkExpressionValueIsNotNull(binding, "ItemBinding.of<Content>(\u2026ra(BR.listener, listener)");
            itemBinding = binding;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        }
        if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            throw null;
        }
        if (itemBinding == null) {
            Intrinsics.checkParameterIsNotNull(itemBinding, "itemBinding");
            throw null;
        }
        this.listener = listener;
        this.items = items;
        this.itemBinding = itemBinding;
    }

    /**
     * Fields are compared null-safely in declaration order, and the first difference ends the
     * check.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContentsPage) && Intrinsics.areEqual(this.listener, ((ContentsPage) obj).listener) && Intrinsics.areEqual(this.items, ((ContentsPage) obj).items) && Intrinsics.areEqual(this.itemBinding, ((ContentsPage) obj).itemBinding);
        }
        return true;
    }

    /**
     * Each field's hash, or 0 for null, is folded as (h1 * 31 + h2) * 31 + h3, so the order of the
     * fields changes the result.
     */
    public int hashCode() {
        Listener listener = this.listener;
        int hashCode = (listener != null ? listener.hashCode() : 0) * 31;
        ObservableArrayList<Content> items = this.items;
        int hashCode2 = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        ItemBinding<Content> binding = this.itemBinding;
        return hashCode2 + (binding != null ? binding.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ContentsPage(listener=");
        builder.append(this.listener);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", itemBinding=");
        builder.append(this.itemBinding);
        builder.append(")");
        return builder.toString();
    }
}
