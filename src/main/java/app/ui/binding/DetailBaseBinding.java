/*
 * Holds the title and body text views of the detail layout and the QuotePage model that
 * DetailBinding reads into them when it rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.page.QuotePage;

public abstract class DetailBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView bodyText;

  /**
   * Set only through DetailBinding.setDetailModel and may be null.
   */
  public QuotePage mDetailModel;

  public DetailBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText, final AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
