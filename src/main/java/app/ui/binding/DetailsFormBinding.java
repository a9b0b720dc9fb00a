/*
 * Abstract data-binding base for a details form built from labelled rows. Each row (amount, date,
 * details, note, summary, total) has a LinearLayout container, and the form also has label and
 * value text views plus a footer value and a total caption. A subclass passes all views to the
 * constructor, which forwards the binding state to ViewDataBinding and stores the views in final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsFormBinding extends ViewDataBinding {

  /**
   * Row containers are kept apart from their text views, so a caller can show or hide a whole row
   * through its LinearLayout while setting the label and value text separately.
   */
  @NonNull
  public final LinearLayout amountRow;

  @NonNull
  public final AppCompatTextView amountValue;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final AppCompatTextView detailValue;

  /**
   * Has no row container of its own among these fields, unlike the amount, date, details, note,
   * summary and total values.
   */
  @NonNull
  public final AppCompatTextView footerValue;

  @NonNull
  public final LinearLayout noteRow;

  @NonNull
  public final AppCompatTextView noteValue;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final AppCompatTextView summaryValue;

  @NonNull
  public final LinearLayout totalRow;

  @NonNull
  public final AppCompatTextView totalValue;

  /**
   * The label views follow the value views and are assigned in the same constructor, one per row,
   * plus the extra total caption.
   */
  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView detailLabel;

  @NonNull
  public final AppCompatTextView noteLabel;

  @NonNull
  public final AppCompatTextView summaryLabel;

  @NonNull
  public final AppCompatTextView totalCaption;

  @NonNull
  public final AppCompatTextView totalLabel;

  /**
   * Each stored field takes the parameter of the same name, so a subclass must pass views in this
   * parameter order. Because many neighbouring parameters share AppCompatTextView, a swap would
   * compile without error.
   */
  public DetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView AppCompatTextView, LinearLayout amountRow, AppCompatImageView logoImage,
      LinearLayout dateRow, LinearLayout detailsRow, LinearLayout noteRow,
      AppCompatTextView amountLabel, AppCompatTextView amountValue, AppCompatTextView dateLabel,
      View dateSpacer, AppCompatTextView dateValue, AppCompatTextView detailLabel,
      AppCompatTextView detailValue, AppCompatTextView noteLabel, AppCompatTextView noteValue,
      View spacerView, AppCompatTextView totalValue, LinearLayout totalRow,
      AppCompatTextView totalLabel, AppCompatTextView totalCaption, LinearLayout summaryRow,
      AppCompatTextView summaryLabel, AppCompatTextView summaryValue,
      AppCompatTextView footerValue, View spacerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRow = amountRow;
    this.amountValue = amountValue;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.detailsRow = detailsRow;
    this.detailValue = detailValue;
    this.footerValue = footerValue;
    this.noteRow = noteRow;
    this.noteValue = noteValue;
    this.summaryRow = summaryRow;
    this.summaryValue = summaryValue;
    this.totalRow = totalRow;
    this.totalValue = totalValue;
    this.amountLabel = amountLabel;
    this.dateLabel = dateLabel;
    this.detailLabel = detailLabel;
    this.noteLabel = noteLabel;
    this.summaryLabel = summaryLabel;
    this.totalCaption = totalCaption;
    this.totalLabel = totalLabel;
  }
}
