/*
 * Shows a SearchHit in a ConstraintLayout of three text views. setSpannableModel stores the hit,
 * sets dirty bit 0x1 and queues a rebind; executeBindings then reads the hit's fields, treating a
 * null hit as null text, and writes them to the views whenever the model bit or the full-rebind
 * bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.collection.model.SearchHit;

public class SpannableBinding extends SpannableBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Starts at -1; the constructor's invalidateAll leaves it at 0x2, so the first bind writes all
   * three views.
   */
  public long mDirtyFlags = -1L;
  public SpannableBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots: container at 0, footerText at 1, summaryText at 2 and titleText at 3, all found
    // by layout tags since no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SpannableBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Each mapped view has its tag cleared; root then carries this binding under the dataBinding
    // key so it can be found again from the view.
    this.titleText.setTag(null);
    this.summaryText.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.footerText.setTag(null);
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
    // Only id 1 is handled, and a value of another type under that id fails the cast with a
    // ClassCastException.
    if (1 == variableId) {
        setSpannableModel((SearchHit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSpannableModel(final SearchHit SpannableModel) {
    this.mSpannableModel = SpannableModel;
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
        final android.text.SpannableString spannableModelTitle;
        final String spannableModelCollection;
        final android.text.SpannableString spannableModelContent;
        final SearchHit spannableModel = mSpannableModel;

        // Title and content stay SpannableString, so any spans they carry reach the text views.
        spannableModelTitle = ((spannableModel != null) ? spannableModel.title : null);
        spannableModelCollection = ((spannableModel != null) ? spannableModel.collection : null);
        spannableModelContent = ((spannableModel != null) ? spannableModel.content : null);
    // Mask 0x3: flags 0x1 after setSpannableModel give 0x1 & 0x3 = 1, so all three views are
    // rewritten together.
    if((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            // titleText gets the title, summaryText the collection and footerText the content.
            TextViewBindingAdapter.setText(this.titleText, spannableModelTitle);
            TextViewBindingAdapter.setText(this.summaryText, spannableModelCollection);
            TextViewBindingAdapter.setText(this.footerText, spannableModelContent);
        }
    }
  }
}
