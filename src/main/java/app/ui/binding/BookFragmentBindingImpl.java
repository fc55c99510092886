/*
 * Binds a PageCollection to the fragment's view pager. Setting the collection marks bit 1 dirty
 * and requests a rebind, while invalidateAll marks bit 2. executeBindings takes and clears the
 * flags under the object's lock. If either bit was set, it reads the collection's pages, binder
 * and titles and pushes them into a BindingViewPagerAdapter on the pager.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.collection.model.PageCollection;
import app.page.Page;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BookFragmentBindingImpl extends FragmentBookBinding {

  /**
   * Null means no views are looked up by id, so only tagged views fill the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits start set, but the constructor's invalidateAll narrows this to bit 2.
   */
  public long mDirtyFlags = -1L;

  public BookFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: slot 0 is the root ConstraintLayout and slot 1 the ViewPager, as
    // the private constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private BookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ViewPager) bindings[1], (ConstraintLayout) bindings[0]);
    // Clearing the tags removes the binding markers the layout put on these views.
    this.viewPager.setTag(null);
    this.constraintLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change made during binding sets new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PageCollection pageCollection = mPageCollection;
    ArrayList<Page> pageCollectionPages = null;
    OnItemBind<Page> pageCollectionItemBindingPageCollectionOnItemBind = null;
    BindingViewPagerAdapter.PageTitles<Page> pageCollectionTitleFormatter = null;

    // Mask 3 covers bit 1 from setPageCollection and bit 2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
                if (pageCollection != null) {
                    // read pageCollection.pages
                    pageCollectionPages = pageCollection.pages;
                    // read pageCollection.itemBinding
                    pageCollectionItemBindingPageCollectionOnItemBind = pageCollection.itemBinding;
                    // read pageCollection.titleFormatter
                    pageCollectionTitleFormatter = pageCollection.titleFormatter;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // bind the pages to the view pager, reusing its adapter if it already has one
        ViewPager viewPager = this.viewPager;
        // The collection must be set before the pending rebind runs; with no collection the binder
        // stays null and this throws.
        if (pageCollectionItemBindingPageCollectionOnItemBind == null) {
            throw new NullPointerException("onItemBind == null");
        }
        ItemBinding<Page> itemBinding = ItemBinding.of(pageCollectionItemBindingPageCollectionOnItemBind);
        // Reusing the pager's adapter avoids a new setAdapter call on every rebind. The cast
        // requires any adapter already set to be a BindingViewPagerAdapter.
        BindingViewPagerAdapter<Page> oldAdapter = (BindingViewPagerAdapter<Page>) viewPager.getAdapter();
        BindingViewPagerAdapter<Page> adapter;
        if (oldAdapter == null) {
            adapter = new BindingViewPagerAdapter<>();
        } else {
            adapter = oldAdapter;
        }
        adapter.setItemBinding(itemBinding);
        // Handing over the same list instance changes nothing; a new list moves the adapter's
        // list callback to it and notifies the pager.
        adapter.setItems(pageCollectionPages);
        adapter.setPageTitles(pageCollectionTitleFormatter);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
  }
  @Override
  public void setPageCollection(@Nullable PageCollection PageCollection) {
    this.mPageCollection = PageCollection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same variable id that setVariable maps to the collection.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setPageCollection((PageCollection) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, since the local field count passed to super is 0.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
