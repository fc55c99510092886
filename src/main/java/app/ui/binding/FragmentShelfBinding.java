/*
 * Abstract binding for the shelf fragment layout, exposing its root ConstraintLayout and the
 * RecyclerView of collections; it declares no bindable variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.thecompletekafka.R;

public abstract class FragmentShelfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order differs from the field order: the list comes before the layout, which is
   * how FragmentShelfBindingImpl passes them.
   */
  public FragmentShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
  }

  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike in the book and search bindings, root may be null here; with a null root there is no
    // parent to attach to, so the view is returned unattached.
    return (FragmentShelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shelf, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
