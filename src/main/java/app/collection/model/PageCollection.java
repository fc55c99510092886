package app.collection.model;

import androidx.annotation.NonNull;

import app.page.Page;

import h.a.a.g_2;

import java.util.ArrayList;

import g.g.b.c_2;

/** The pages of a book together with how each page is bound and titled. */
public final class PageCollection {
  public final ArrayList<Page> pages;
  public final g_2<Page> itemBinding;
  public final h.a.a.d_2.a<Page> titleFormatter;

  public PageCollection() {
    // Mask 3 sets bits 1 and 2, giving an empty list and ContentItemBinding.INSTANCE, so the null
    // arguments are never used.
    this(null, null, 3);
  }
  // bits of i select default values for the arguments
  public PageCollection(@NonNull ArrayList<Page> pages, @NonNull g_2<Page> onItemBind,
      int i) {
    // Defaults replace arguments before the null checks. A null argument passes only when its bit
    // is set; for example, i = 1 with null pages yields an empty list.
    if ((i & 1) != 0) {
      pages = new ArrayList<>();
    }
    if ((i & 2) != 0) {
      onItemBind = (g_2<Page>) ContentItemBinding.INSTANCE;
    }
    if (pages == null) {
      c_2.a("pages");
      throw null;
    }
    if (onItemBind == null) {
      c_2.a("onItemBind");
      throw null;
    }
    this.pages = pages;
    this.itemBinding = onItemBind;
    // Every collection uses TitleProvider.INSTANCE, and no argument can override it.
    this.titleFormatter = TitleProvider.INSTANCE;
  }
}
