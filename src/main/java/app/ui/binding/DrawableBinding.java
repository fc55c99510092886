/*
 * Shows the image of a CoverPage inside a ConstraintLayout: setDrawableModel stores the page and
 * schedules a rebind, and executeBindings then hands page.image to the image view. Pending work is
 * tracked in mDirtyFlags, with bits set under the object's lock and then read and cleared at the
 * start of each bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.page.CoverPage;

public class DrawableBinding extends DrawableBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  /**
   * Bit 0x1 marks a new model and 0x2 a full rebind; the starting -1 is replaced by 0x2 in the
   * constructor.
   */
  public long mDirtyFlags = -1L;
  public DrawableBinding(final DataBindingComponent bindingComponent, final View root) {
    // Two slots: the root container at 0 and the image view at 1, both found by their layout tags
    // since no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DrawableBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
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
    // Any id other than 1 is refused with false, and a value that is not a CoverPage fails the
    // cast.
    if (1 == variableId) {
        setDrawableModel((CoverPage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDrawableModel(final CoverPage DrawableModel) {
    this.mDrawableModel = DrawableModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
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
        final android.graphics.drawable.Drawable drawableModelImage;
        final CoverPage drawableModel = mDrawableModel;

        // A null model yields a null drawable, which clears the image view instead of leaving the
        // previous picture in place.
        drawableModelImage = ((drawableModel != null) ? drawableModel.image : null);
    if((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageDrawable(drawableModelImage);
        }
    }
  }
}
