/*
 * Abstract binding for the book fragment layout. It exposes the root ConstraintLayout and the
 * ViewPager and holds the PageCollection that the generated subclass reads when it rebinds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.collection.model.PageCollection;

import com.elrania.thecompletekafka.R;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by setPageCollection in the subclass and read by executeBindings; it may be null until
   * set.
   */
  public PageCollection mPageCollection;

  public FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setPageCollection(@Nullable PageCollection pageCollection);

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates the fragment_book layout with the default binding component and casts the result;
    // attachToRoot decides whether the view is added to root.
    return (FragmentBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
