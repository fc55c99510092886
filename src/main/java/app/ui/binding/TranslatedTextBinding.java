/*
 * Shows a Collection's title and translator in a ConstraintLayout: setTranslation stores the
 * collection, sets dirty bit 0x1 and queues a rebind, and executeBindings writes the title through
 * TextViewBindingAdapter and builds the subtitle from the translator. mDirtyFlags is read and
 * cleared under the lock before the model is read, so a setTranslation during a bind leaves its
 * bit for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.collection.model.Collection;

public class TranslatedTextBinding extends TranslatedTextBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * 0x1 marks a new collection and 0x2 a full rebind; the constructor sets 0x2 in place of -1.
   */
  public long mDirtyFlags = -1L;
  public TranslatedTextBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: container at 0, titleText at 1 and subtitleText at 2, all found by layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TranslatedTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
    if (1 == variableId) {
        // A value that is not a Collection fails this cast; ids other than 1 return false.
        setTranslation((Collection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTranslation(final Collection Translation) {
    this.mTranslation = Translation;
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
        final String androidxDatabindingViewDataBindingSafeUnboxTranslationTranslator;
        final String androidxDatabindingViewDataBindingSafeUnboxTranslationTitle;
        final Collection translation = mTranslation;

        // With no collection both strings are null, which clears the title and leaves the subtitle
        // empty.
        androidxDatabindingViewDataBindingSafeUnboxTranslationTranslator = ((translation != null) ? translation.translator : null);
        androidxDatabindingViewDataBindingSafeUnboxTranslationTitle = ((translation != null) ? translation.title : null);
    // Mask 0x3 covers both bits, so flags 0x1 give 0x1 & 0x3 = 1 and both views are written; for
    // the subtitle, translator "abc" gives "t. abc", while "" or null gives an empty text.
    if((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTranslationTitle);
            // an empty or not yet bound translator hides the "t. " prefix
            this.subtitleText.setText(androidxDatabindingViewDataBindingSafeUnboxTranslationTranslator == null
                || androidxDatabindingViewDataBindingSafeUnboxTranslationTranslator.isEmpty()
                ? "" : "t. " + androidxDatabindingViewDataBindingSafeUnboxTranslationTranslator);
        }
    }
  }
}
