/*
 * Abstract data-binding holder that exposes the left and right buttons of a two-button layout as
 * final fields, set once by a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton rightButton;

    /**
     * leftButton and rightButton share a type, so swapping them at the call site compiles but
     * reverses the fields.
     */
    public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, androidx.appcompat.widget.AppCompatTextView rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
