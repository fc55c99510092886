/*
 * Holds the single label view of a list row, plus the Content item whose title it shows and the
 * ContentsPage.Listener handler, both set through ItemClickBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.collection.model.Content;
import app.page.ContentsPage;

public abstract class ItemClickBaseBinding extends ViewDataBinding {
  public final AppCompatTextView label;

  public Content mLabelItem;

  public ContentsPage.Listener mItemHandler;

  public ItemClickBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
