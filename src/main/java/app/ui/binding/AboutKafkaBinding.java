/*
 * Binds the about screen layout, a ScrollView holding a banner, separators and several text views,
 * without any model: the views are mapped once and there is nothing to update afterwards.
 * setVariable accepts and ignores any variable, and executeBindings only clears the dirty flag
 * that invalidateAll sets, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrania.thecompletekafka.R;

public class AboutKafkaBinding extends AboutKafkaBaseBinding  {

  /**
   * Maps each view id from R.id to its slot in the array mapBindings returns; slots 1 to 9 here
   * match the casts in the private constructor, and slot 0 is left for the root ScrollView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.more_kafka, 2);
    sViewsWithIds.put(R.id.line_separator, 3);
    sViewsWithIds.put(R.id.kafka_wiki, 4);
    sViewsWithIds.put(R.id.kafka_org, 5);
    sViewsWithIds.put(R.id.kafka_online, 6);
    sViewsWithIds.put(R.id.line_separator_1, 7);
    sViewsWithIds.put(R.id.rate_us_text, 8);
    sViewsWithIds.put(R.id.privacy_policy, 9);
  }

  // views
  public final android.widget.ScrollView mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1, the only bit this
   * binding uses.
   */
  public long mDirtyFlags = -1L;
  public AboutKafkaBinding(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings walks the root and returns a ten-element array: one slot for the root plus one
    // for each of the nine ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AboutKafkaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's tag is cleared once mapping has found it; root then carries this binding under
    // the dataBinding key, where DataBindingUtil looks it up from the view.
    this.mboundView0.setTag(null);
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

  /**
   * Returns true for any variableId without storing it, so callers never see a variable rejected.
   */
  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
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
