/*
 * Holds the text views that the about screen's binding exposes to callers, filled once from the
 * view array that AboutKafkaBinding maps out of its layout. It extends ViewDataBinding, so
 * scheduling and running a bind come from that library class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AboutKafkaBaseBinding extends ViewDataBinding {
  public final AppCompatTextView kafkaOnline;

  public final AppCompatTextView kafkaOrg;

  public final AppCompatTextView kafkaWiki;

  public final AppCompatTextView privacyPolicy;

  public final AppCompatTextView rateUsText;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it; the subclass passes 0, so nothing is observed.
   */
  public AboutKafkaBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final AppCompatImageView banner, final AppCompatTextView kafkaOnline, final AppCompatTextView kafkaOrg,
      final AppCompatTextView kafkaWiki, final View lineSeparator, final View lineSeparator1,
      final AppCompatTextView moreKafka, final AppCompatTextView privacyPolicy,
      final AppCompatTextView rateUsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kafkaOnline = kafkaOnline;
    this.kafkaOrg = kafkaOrg;
    this.kafkaWiki = kafkaWiki;
    this.privacyPolicy = privacyPolicy;
    this.rateUsText = rateUsText;
  }
}
