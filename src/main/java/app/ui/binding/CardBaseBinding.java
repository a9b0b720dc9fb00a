package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a voucher card showing the date, number, QR text, info and extra info texts.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
  public final AppCompatTextView voucherDate;

  public final AppCompatTextView voucherNumber;

  public final AppCompatTextView voucherQr;

  public final AppCompatTextView infoText;

  public final AppCompatTextView extraInfoText;

  /**
   * Six AppCompatTextView parameters are interleaved with the CardView, image and FrameLayout
   * ones, and the texts are told apart only by position. voucherLayout, voucherQrImage and
   * voucherMapView are not kept.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView voucherDate, CardView voucherLayout, AppCompatImageView voucherQrImage,
      FrameLayout voucherMapView, AppCompatTextView voucherNumber,
      AppCompatTextView voucherQr, AppCompatTextView infoText,
      AppCompatTextView extraInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherDate = voucherDate;
    this.voucherNumber = voucherNumber;
    this.voucherQr = voucherQr;
    this.infoText = infoText;
    this.extraInfoText = extraInfoText;
  }
}
