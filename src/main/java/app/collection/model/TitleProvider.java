package app.collection.model;

import androidx.annotation.Nullable;

import app.page.Page;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/** Used this to get the title of the page without much work **/
public final class TitleProvider<T> implements BindingViewPagerAdapter.PageTitles<Page> {
  public static final TitleProvider<Object> INSTANCE = new TitleProvider<>();

  /**
   * The position i is not used. The title depends on the page alone.
   */
  @Override public CharSequence getPageTitle(int i, @Nullable Page page) {
    return page.getTitle();
  }
}
