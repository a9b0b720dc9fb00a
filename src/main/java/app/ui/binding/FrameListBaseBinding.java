/*
 * Base class for a binding that exposes a FrameLayout for list content and a LinearLayout root.
 * The constructor sets up ViewDataBinding and stores both views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameListBaseBinding extends ViewDataBinding {
  public final FrameLayout listFrameLayout;

  public final LinearLayout rootLayout;

  public FrameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listFrameLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFrameLayout = listFrameLayout;
    this.rootLayout = rootLayout;
  }
}
