package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes the CoordinatorLayout root and a LinearLayout named contentLayout.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  public ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }
}
