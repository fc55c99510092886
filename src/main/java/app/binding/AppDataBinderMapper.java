/*
 * Turns a layout resource id and an inflated root view into the binding class generated for that
 * layout, and converts between root-view tags, layout ids and binding variable names.
 * getDataBinder maps the resource id to a private constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag is "layout/<name>_0", and constructs the matching binding.
 * getLayoutId does the reverse, from tag to resource id, through InnerLayoutIdLookup. The two
 * tables and the tag strings in the switch must list the same twelve layouts, or a layout resolves
 * one way but not the other.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrania.thecompletekafka.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.AboutKafkaBinding;
import app.ui.binding.BookFragmentBindingImpl;
import app.ui.binding.DetailBinding;
import app.ui.binding.DrawableBinding;
import app.ui.binding.FragmentSearchBindingImpl;
import app.ui.binding.FragmentShelfBindingImpl;
import app.ui.binding.InfoBinding;
import app.ui.binding.ItemClickBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.SpannableBinding;
import app.ui.binding.TranslatedTextBinding;
import app.ui.binding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout maps to exactly one binding class, and that class name need not follow the layout
 * name; activity_main, for example, builds a ViewPagerBinding.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_FORMATCOLLECTIONVIEW = 3;

  private static final int LAYOUT_FORMATCONTENTSINGLEVIEW = 4;

  private static final int LAYOUT_FORMATCONTENTSPAGEVIEW = 5;

  private static final int LAYOUT_FORMATCOVERPAGEVIEW = 6;

  private static final int LAYOUT_FORMATQUOTEPAGEVIEW = 7;

  private static final int LAYOUT_FORMATSEARCHLISTITEM = 8;

  private static final int LAYOUT_FORMATSTORYPAGEVIEW = 9;

  private static final int LAYOUT_FRAGMENTBOOK = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTSHELF = 12;

  /**
   * Keys are R.layout resource ids and values are the internal constants above; the capacity of 12
   * matches the twelve entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_collection_view, LAYOUT_FORMATCOLLECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_content_single_view, LAYOUT_FORMATCONTENTSINGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_contents_page_view, LAYOUT_FORMATCONTENTSPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_cover_page_view, LAYOUT_FORMATCOVERPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_quote_page_view, LAYOUT_FORMATQUOTEPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_search_list_item, LAYOUT_FORMATSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.format_story_page_view, LAYOUT_FORMATSTORYPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf, LAYOUT_FRAGMENTSHELF);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0, which skips the switch and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException instead of an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag; for example, R.layout.fragment_book maps to 10, tag
      // "layout/fragment_book_0" builds a BookFragmentBindingImpl, and any other tag throws with
      // the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new AboutKafkaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATCOLLECTIONVIEW: {
          if("layout/format_collection_view_0".equals(tag)) {
            return new TranslatedTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_collection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATCONTENTSINGLEVIEW: {
          if("layout/format_content_single_view_0".equals(tag)) {
            return new ItemClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_content_single_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATCONTENTSPAGEVIEW: {
          if("layout/format_contents_page_view_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_contents_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATCOVERPAGEVIEW: {
          if("layout/format_cover_page_view_0".equals(tag)) {
            return new DrawableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_cover_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATQUOTEPAGEVIEW: {
          if("layout/format_quote_page_view_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_quote_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATSEARCHLISTITEM: {
          if("layout/format_search_list_item_0".equals(tag)) {
            return new SpannableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATSTORYPAGEVIEW: {
          if("layout/format_story_page_view_0".equals(tag)) {
            return new InfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_story_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          if("layout/fragment_book_0".equals(tag)) {
            return new BookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELF: {
          if("layout/fragment_shelf_0".equals(tag)) {
            return new FragmentShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);
        }
      }
    }
    // Null means that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no case builds a binding from
    // several root views, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0"; the name is the layout's resource name.
    Integer layoutId = tag == null ? null : InnerLayoutIdLookup.tags.get(tag);
    // A null tag or one that is not in the table gives 0 rather than null, because an int must be
    // returned.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Local ids 0, 1 and 2 give "_all", "obj" and "listener"; SparseArray.get returns null for any
    // other id.
    return BindingKeys.keys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers from the base-adapters and
    // binding-collection-adapter libraries that are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string and returning
   * the R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> tags = new HashMap<String, Integer>(12);

    static {
      tags.put("layout/activity_main_0", R.layout.activity_main);
      tags.put("layout/activity_settings_0", R.layout.activity_settings);
      tags.put("layout/format_collection_view_0", R.layout.format_collection_view);
      tags.put("layout/format_content_single_view_0", R.layout.format_content_single_view);
      tags.put("layout/format_contents_page_view_0", R.layout.format_contents_page_view);
      tags.put("layout/format_cover_page_view_0", R.layout.format_cover_page_view);
      tags.put("layout/format_quote_page_view_0", R.layout.format_quote_page_view);
      tags.put("layout/format_search_list_item_0", R.layout.format_search_list_item);
      tags.put("layout/format_story_page_view_0", R.layout.format_story_page_view);
      tags.put("layout/fragment_book_0", R.layout.fragment_book);
      tags.put("layout/fragment_search_0", R.layout.fragment_search);
      tags.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
    }
  }

  public static class BindingKeys {
    /**
     * Id 1, "obj", is the variable that BindingRecyclerAdapter.onBindViewHolder sets on each row
     * binding.
     */
    public static final SparseArray<String> keys = new SparseArray<String>(4);

    static {
      keys.put(0, "_all");
      keys.put(1, "obj");
      keys.put(2, "listener");
    }
  }
}
