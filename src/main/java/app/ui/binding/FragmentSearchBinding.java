/*
 * Abstract binding for the search fragment layout, giving typed access to its empty-result text
 * view and its search result list; it declares no bindable variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.thecompletekafka.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView searchList;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.searchList = searchList;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_search with the default binding component, with attachToRoot deciding
    // whether the view is added to the non-null root group.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
