/*
 * Fills a ListView from a ContentsPage: setList stores the page, and executeBindings passes its
 * itemBinding and its ObservableArrayList of Content to BindingCollectionAdapters.setAdapter. The
 * item list is also observed as local field 0, so changes to it set dirty bit 0x1 through
 * onFieldChange and lead to another bind without setList being called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import app.collection.model.Content;
import app.page.ContentsPage;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListBinding extends ListBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.ListView listView;

  /**
   * Bits: 0x1 means the observed list changed, 0x2 a new page from setList, and 0x4 a full rebind;
   * the constructor replaces -1 with 0x4.
   */
  public long mDirtyFlags = -1L;
  public ListBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // A local field count of 1 reserves the single observed slot that updateRegistration fills at
    // index 0 in executeBindings.
    super(bindingComponent, root, 1
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.listView = (android.widget.ListView) bindings[1];
    this.listView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
        setList((ContentsPage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setList(final ContentsPage List) {
    this.mListViewModel = List;
    synchronized(this) {
        // The page uses bit 0x2 because 0x1 is taken by changes to the observed list.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        case 0 :
            final ObservableArrayList<?> changedList = (ObservableArrayList<?>) object;
            // Only local field 0 is registered, so any other id falls through to false.
            return onListChanged(fieldId);
        }
    return false;
  }
  public final boolean onListChanged(final int fieldId) {
    // Only fieldId 0 marks the list dirty; returning true makes ViewDataBinding schedule a rebind,
    // while false for other ids causes none.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ItemBinding<Content> listViewModelItemBinding = null;
        ObservableArrayList<Content> listViewModelItems = null;
        final ContentsPage listViewModel = mListViewModel;
    // 0x7 covers all three bits, so a list change, a new page or a full rebind each rebuild the
    // adapter.
    if((dirtyFlags & 0x7L) != 0) {

            // With a null page both values stay null, and registering null at slot 0 drops any
            // listener left on an earlier list.
            if (listViewModel != null) {
                // read listViewModel.itemBinding
                listViewModelItemBinding = listViewModel.itemBinding;
                // read listViewModel.items
                listViewModelItems = listViewModel.items;
            }
            // observe the item list as local field 0
            updateRegistration(0, listViewModelItems);
    }
    if((dirtyFlags & 0x7L) != 0) {

            BindingCollectionAdapters.setAdapter(this.listView, listViewModelItemBinding, null, listViewModelItems, null, 0, null, null);
    }
  }
}
