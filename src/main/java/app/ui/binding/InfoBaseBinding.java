/*
 * Holds three text views of the story info layout and the StoryPage model that InfoBinding copies
 * into them; the subclass sets mInfoModel, and the base keeps only the view references it was
 * constructed with.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.page.StoryPage;

public abstract class InfoBaseBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public StoryPage mInfoModel;

  public InfoBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView nameText, final AppCompatTextView titleText,
      final AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
