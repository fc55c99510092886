/*
 * Bundles a list of pages with the item binder and title provider that a view pager adapter needs.
 * The bit-mask constructor fills in defaults for unset arguments before the null checks run.
 */
package app.collection.model;

import androidx.annotation.NonNull;

import app.page.Page;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** The pages of a book together with how each page is bound and titled. */
public final class PageCollection {
  public final ArrayList<Page> pages;
  public final OnItemBind<Page> itemBinding;
  public final BindingViewPagerAdapter.PageTitles<Page> titleFormatter;

  public PageCollection() {
    // Mask 3 sets bits 1 and 2, so the null list and binder are replaced by a new empty list and
    // ContentItemBinding.
    this(null, null, 3);
  }
  // bits of i select default values for the arguments
  public PageCollection(@NonNull ArrayList<Page> pages, @NonNull OnItemBind<Page> onItemBind,
      int i) {
    if ((i & 1) != 0) {
      pages = new ArrayList<>();
    }
    if ((i & 2) != 0) {
      onItemBind = (OnItemBind<Page>) ContentItemBinding.INSTANCE;
    }
    if (pages == null) {
      Intrinsics.checkParameterIsNotNull(pages, "pages");
      throw null;
    }
    if (onItemBind == null) {
      Intrinsics.checkParameterIsNotNull(onItemBind, "onItemBind");
      throw null;
    }
    this.pages = pages;
    this.itemBinding = onItemBind;
    // The title provider is fixed; no constructor argument changes it.
    this.titleFormatter = TitleProvider.INSTANCE;
  }
}
