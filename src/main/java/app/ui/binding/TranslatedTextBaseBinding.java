/*
 * Holds the title and subtitle text views of a collection row and the Collection model that
 * TranslatedTextBinding shows in them; the subclass sets mTranslation and writes the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.collection.model.Collection;

public abstract class TranslatedTextBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public Collection mTranslation;

  public TranslatedTextBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
