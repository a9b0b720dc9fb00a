/*
 * Abstract data-binding base for an expense row exposing three text views and a LinearLayout
 * container as final fields. Subclasses pass the views to the constructor in the order of its
 * parameters, and the base ViewDataBinding receives the binding component, root and local field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ExpenseItemBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * The three text parameters share one type, so their order decides which view becomes firstText,
   * secondText and thirdText, with no compile-time check.
   */
  public ExpenseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      LinearLayout container, AppCompatImageView shimmerProgressIndicatorBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }
}
