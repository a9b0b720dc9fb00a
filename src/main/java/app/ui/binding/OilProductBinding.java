/*
 * Abstract base that exposes a product-name text view to subclasses. Its constructor stores that
 * view and forwards the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OilProductBinding extends ViewDataBinding {
   public final AppCompatTextView nameTextView;
   public OilProductBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameTextView) {
      super(bindingComponent, root, localFieldCount);
      this.nameTextView = nameTextView;
   }
}
