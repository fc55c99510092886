package app.collection.model;

import app.page.Page;

import g.g.b.c_2;

import h.a.a.g_2;

/** The item binder, which sets the page's layout and binds the page to variable 1 **/
public final class ContentItemBinding<T> implements g_2<Page> {
  public static final ContentItemBinding<Object> INSTANCE = new ContentItemBinding<>();

  @Override public void a(h.a.a.f_2 itemBinding, int i, Page page) {
    // A null itemBinding ends in an exception before any layout is chosen.
    if (itemBinding == null) {
      c_2.a("itemBinding");
      throw null;
    }
    // page is dereferenced directly, so it must not be null here.
    itemBinding.a(1, page.getLayoutResId());
  }
}
