/*
 * Base binding for a card-management screen that exposes its views as public final fields. These
 * are a scroll view, several card groups each given as a LinearLayout pair named as a layout and a
 * list, two checkboxes with their own layouts, a text view named emptyText and an error layout. A
 * subclass finds the views and passes them to the constructor in one fixed order, so the parameter
 * order here and the argument order there must change together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CardManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockCardLayout;

  @NonNull
  public final LinearLayout blockCardList;

  @NonNull
  public final LinearLayout blockVirtualCardLayout;

  @NonNull
  public final LinearLayout blockVirtualCardList;

  @NonNull
  public final NestedScrollView cardManagementScrollView;

  @NonNull
  public final LinearLayout deductCardLayout;

  @NonNull
  public final LinearLayout deductCardList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final LinearLayout mainCardLayout;

  @NonNull
  public final LinearLayout mainCardList;

  @NonNull
  public final AppCompatCheckBox settingShowVirtualCardOnMap;

  @NonNull
  public final AppCompatCheckBox settingShowVirtualCardOnStart;

  @NonNull
  public final LinearLayout showVirtualCardOnMapLayout;

  @NonNull
  public final LinearLayout showVirtualCardOnStartLayout;

  /**
   * Parameters follow alphabetical order of field name, and each is stored unchanged in the field
   * of the same name. CardManagementBindingImpl relies on this order when it casts its bindings
   * array: for example, its first argument, bindings[12], lands in blockCardLayout.
   */
  public CardManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockCardLayout, LinearLayout blockCardList, LinearLayout blockVirtualCardLayout,
      LinearLayout blockVirtualCardList, NestedScrollView cardManagementScrollView,
      LinearLayout deductCardLayout, LinearLayout deductCardList, AppCompatTextView emptyText,
      RelativeLayout errorLayout, LinearLayout mainCardLayout, LinearLayout mainCardList,
      AppCompatCheckBox settingShowVirtualCardOnMap,
      AppCompatCheckBox settingShowVirtualCardOnStart, LinearLayout showVirtualCardOnMapLayout,
      LinearLayout showVirtualCardOnStartLayout) {
    // Java requires super first, so every view field below is still null while the ViewDataBinding
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardLayout = blockCardLayout;
    this.blockCardList = blockCardList;
    this.blockVirtualCardLayout = blockVirtualCardLayout;
    this.blockVirtualCardList = blockVirtualCardList;
    this.cardManagementScrollView = cardManagementScrollView;
    this.deductCardLayout = deductCardLayout;
    this.deductCardList = deductCardList;
    this.emptyText = emptyText;
    this.errorLayout = errorLayout;
    this.mainCardLayout = mainCardLayout;
    this.mainCardList = mainCardList;
    this.settingShowVirtualCardOnMap = settingShowVirtualCardOnMap;
    this.settingShowVirtualCardOnStart = settingShowVirtualCardOnStart;
    this.showVirtualCardOnMapLayout = showVirtualCardOnMapLayout;
    this.showVirtualCardOnStartLayout = showVirtualCardOnStartLayout;
  }
}
