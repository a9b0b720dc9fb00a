/*
 * Abstract base for a region header row that stores the name text view for subclasses. The
 * constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RegionHeaderBinding extends ViewDataBinding {
   public final AppCompatTextView nameTextView;
   public RegionHeaderBinding(Object bindingComponent, View root, int localFieldCount, View divider, AppCompatTextView nameTextView) {
      super(bindingComponent, root, localFieldCount);
      this.nameTextView = nameTextView;
   }
}
