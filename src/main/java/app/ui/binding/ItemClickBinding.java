/*
 * Binds one row whose root view is itself the label: setLabelItem and setItemHandler store their
 * values, set dirty bits 0x1 and 0x2, and queue a rebind. executeBindings writes the item's title
 * when the label bit or the full-rebind bit is set, and attaches clickListener only on a full
 * rebind, the first of which comes from the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.collection.model.Content;
import app.page.ContentsPage;

public class ItemClickBinding extends ItemClickBaseBinding implements app.ui.click.ContentClickListener.ClickHandler {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // listeners
  public final android.view.View.OnClickListener clickListener;

  public long mDirtyFlags = -1L;
  public ItemClickBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings returns one slot, and slot 0 is the root, so the label and the root are the same
    // view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 1, null, sViewsWithIds)[0]
        );
    this.label.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listener is built after the views are mapped and before invalidateAll, so it already
    // exists when the first executeBindings attaches it.
    this.clickListener = new app.ui.click.ContentClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, kept above the two variable bits 0x1 and 0x2.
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
        setLabelItem((Content) variable);
    }
    else if (2 == variableId) {
        setItemHandler((ContentsPage.Listener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabelItem(final Content LabelItem) {
    this.mLabelItem = LabelItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setItemHandler(final ContentsPage.Listener ItemHandler) {
    this.mItemHandler = ItemHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        final String labelItemTitle;
        final Content labelItem = mLabelItem;

        labelItemTitle = ((labelItem != null) ? labelItem.title : null);
    // Mask 0x5 joins the label bit and the full-rebind bit: flags 0x2 from setItemHandler alone
    // give 0x2 & 0x5 = 0, so the text is left as it is.
    if((dirtyFlags & 0x5L) != 0) {

        if((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelItemTitle);
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.label.setOnClickListener(this.clickListener);
    }
  }
}
