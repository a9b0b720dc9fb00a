/*
 * Abstract base that holds five views of an input form for its subclasses: a root LinearLayout, a
 * TextInput, a container FrameLayout, a nested error binding and a title text. The constructor
 * only stores the references it is given and forwards localFieldCount to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class InputFormBinding extends ViewDataBinding {
   public final LinearLayout rootLayout;
   public final TextInput inputField;
   public final FrameLayout containerLayout;
   /**
    * A child binding and not a plain view, so its own rebind state is separate from this
    * binding's.
    */
   public final CardItemBinding errorBinding;
   public final AppCompatTextView titleTextView;
   public InputFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextInput inputField, FrameLayout containerLayout, CardItemBinding errorBinding, AppCompatTextView titleTextView) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.inputField = inputField;
      this.containerLayout = containerLayout;
      this.errorBinding = errorBinding;
      this.titleTextView = titleTextView;
   }
}
