/*
 * Abstract base that stores the TextInput view passed in by a subclass after it maps its views. It
 * adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInput textInput;

    public TextInputBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextInput textInput) {

        super(bindingComponent, view, localFieldCount);
        this.textInput = textInput;
    }
}
