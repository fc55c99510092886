/*
 * Holds the three text views of a search-hit layout and the SearchHit model that SpannableBinding
 * copies into them; the base keeps the view references, while the subclass sets mSpannableModel
 * and handles rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.collection.model.SearchHit;

public abstract class SpannableBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView footerText;

  public SearchHit mSpannableModel;

  public SpannableBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText, final AppCompatTextView summaryText,
      final AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }
}
