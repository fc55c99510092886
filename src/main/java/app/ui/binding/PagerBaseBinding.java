/*
 * Holds the ConstraintLayout container and the ViewPager of the pager layout, both passed in once
 * by ViewPagerBinding from its mapped view array; no model is kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ViewPager viewPager;

  public PagerBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ConstraintLayout container, final ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPager = viewPager;
  }
}
