/*
 * Binds a layout of a ConstraintLayout holding a ViewPager, with no model: the views are mapped
 * once and exposed through PagerBaseBinding's fields. setVariable accepts any id and stores
 * nothing, and executeBindings only clears the 0x1 bit that invalidateAll sets, so a rebind
 * changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrania.thecompletekafka.R;

public class ViewPagerBinding extends PagerBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ViewPager is found by its id and placed in slot 1; slot 0 holds the root container.
    sViewsWithIds.put(R.id.view_pager, 1);
  }

  public long mDirtyFlags = -1L;
  public ViewPagerBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ViewPagerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
