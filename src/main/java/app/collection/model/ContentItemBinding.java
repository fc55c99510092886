package app.collection.model;

import app.page.Page;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/** The item binder, which sets the page's layout and binds the page to variable 1 **/
public final class ContentItemBinding<T> implements OnItemBind<Page> {
  public static final ContentItemBinding<Object> INSTANCE = new ContentItemBinding<>();

  @Override public void onItemBind(ItemBinding itemBinding, int i, Page page) {
    // A null itemBinding ends in an exception before any layout is chosen.
    if (itemBinding == null) {
      Intrinsics.checkParameterIsNotNull(itemBinding, "itemBinding");
      throw null;
    }
    // page is dereferenced directly, so it must not be null here.
    itemBinding.set(1, page.getLayoutResId());
  }
}
