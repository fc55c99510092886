/*
 * Holds the CoverPage model whose image DrawableBinding shows; the image view itself is a field of
 * the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.page.CoverPage;

public abstract class DrawableBaseBinding extends ViewDataBinding {
  public CoverPage mDrawableModel;

  public DrawableBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
