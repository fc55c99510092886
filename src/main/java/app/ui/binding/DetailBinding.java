/*
 * Shows a QuotePage in a scrolling detail view: setDetailModel stores the page, marks it dirty and
 * schedules a rebind, and executeBindings later copies the page's bookOrigin into titleText and
 * its content into bodyText. Dirty bits are read and cleared under the object's lock, so a set
 * arriving during a bind marks a fresh pass rather than being lost.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.page.QuotePage;

public class DetailBinding extends DetailBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings finds all three views by their layout binding tags alone.
    sViewsWithIds = null;
  }

  // views
  public final android.widget.ScrollView scrollView;

  /**
   * Bit 0x1 means the model changed and 0x2 means everything must be rebound; the constructor's
   * invalidateAll overwrites the starting -1 with 0x2.
   */
  public long mDirtyFlags = -1L;
  public DetailBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 1 is the only id handled here; any other id returns false so the caller can tell it was
    // not applied.
    if (1 == variableId) {
        setDetailModel((QuotePage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailModel(final QuotePage DetailModel) {
    this.mDetailModel = DetailModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding under the same id setVariable uses, before the rebind is
    // queued.
    notifyPropertyChanged(1);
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
        final String detailModelBody;
        final String detailModelBookOrigin;
        final QuotePage detailModel = mDetailModel;

        // A null model gives null for both strings, so the text views are cleared rather than
        // skipped.
        detailModelBody = ((detailModel != null) ? detailModel.content : null);
        detailModelBookOrigin = ((detailModel != null) ? detailModel.bookOrigin : null);
    // Mask 0x3 covers both bits; for example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so
    // the first pass sets both texts even before any model is set.
    if((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailModelBookOrigin);
            TextViewBindingAdapter.setText(this.bodyText, detailModelBody);
        }
    }
  }
}
