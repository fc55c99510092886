/*
 * Shows a StoryPage in a scrolling layout of three text views. setInfoModel stores the page, sets
 * dirty bit 0x1 and queues a rebind; executeBindings then reads title, translator and body
 * null-safely and writes them to the views. The pairing is body to nameText, title to titleText
 * and translator to descriptionText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.page.StoryPage;

public class InfoBinding extends InfoBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  public final android.widget.ScrollView scrollView;

  /**
   * 0x1 marks a new model and 0x2 a full rebind, which the constructor sets in place of the
   * starting -1.
   */
  public long mDirtyFlags = -1L;
  public InfoBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots: the ScrollView at 0, then titleText at 1, nameText at 2 and descriptionText at
    // 3, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private InfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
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
        setInfoModel((StoryPage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfoModel(final StoryPage InfoModel) {
    this.mInfoModel = InfoModel;
    // This lock pairs with the one in executeBindings, so the bit is either seen by a bind that
    // has not yet cleared the flags or left for the next one.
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
        final String infoModelTitle;
        final String infoModelTranslator;
        final String infoModelBody;
        final StoryPage infoModel = mInfoModel;

        infoModelTitle = ((infoModel != null) ? infoModel.title : null);
        infoModelTranslator = ((infoModel != null) ? infoModel.translator : null);
        infoModelBody = ((infoModel != null) ? infoModel.body : null);
    // Mask 0x3: after setInfoModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so all three texts
    // are rewritten together.
    if((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, infoModelBody);
            TextViewBindingAdapter.setText(this.titleText, infoModelTitle);
            TextViewBindingAdapter.setText(this.descriptionText, infoModelTranslator);
        }
    }
  }
}
