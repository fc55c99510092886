/*
 * Click handler for a contents entry. It reads the entry and its listener from the item binding
 * passed as host, then asks the listener's view model to navigate to the entry's page.
 */
package app.ui.click;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.ItemClickBaseBinding;
import app.ui.binding.ItemClickBinding;
import app.collection.model.Content;
import app.page.ContentsPage;
import app.books.reader.screen.contents.ContentsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {
  public final ClickHandler host;

  public final int position;

  @Override public void onClick(@NonNull View view) {
    // The host must be an ItemClickBinding, or this cast throws.
    ItemClickBaseBinding binding = (ItemClickBinding) host;
    Content labelItem = binding.mLabelItem;
    ContentsPage.Listener itemHandler = binding.mItemHandler;
    // Without a handler the click does nothing; any handler present must be a
    // ContentsViewModel.PageListener for the next cast to succeed.
    if (itemHandler != null) {
      ContentsViewModel.PageListener pageListener = (ContentsViewModel.PageListener) itemHandler;
      if (labelItem == null) {
        Intrinsics.checkParameterIsNotNull(labelItem, "content");
        throw null;
      }
      pageListener.viewModel.getNavigator().navigateToPage(Integer.valueOf(labelItem.page));
    }
  }

  public ContentClickListener(@NonNull ClickHandler host, int position) {
    this.host = host;
    this.position = position;
  }

  public interface ClickHandler {}
}
