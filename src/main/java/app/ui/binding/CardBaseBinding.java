/*
 * Base class holding five text views of a card layout. Subclasses pass the views in, and the
 * constructor stores them once ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final AppCompatTextView footerText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView captionText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView voucherDate, CardView voucherLayout, AppCompatImageView voucherQrImage,
      FrameLayout voucherMapView, AppCompatTextView voucherNumber,
      AppCompatTextView voucherQr, AppCompatTextView infoText,
      AppCompatTextView extraInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take differently named parameters: footerText gets voucherDate, valueText
    // voucherNumber, captionText voucherQr, titleText infoText, and subtitleText extraInfoText.
    this.footerText = voucherDate;
    this.valueText = voucherNumber;
    this.captionText = voucherQr;
    this.titleText = infoText;
    this.subtitleText = extraInfoText;
  }
}
