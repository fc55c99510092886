/*
 * Holds the ContentsPage model whose items and itemBinding ListBinding hands to its ListView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.page.ContentsPage;

public abstract class ListBaseBinding extends ViewDataBinding {
  public ContentsPage mListViewModel;

  public ListBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
