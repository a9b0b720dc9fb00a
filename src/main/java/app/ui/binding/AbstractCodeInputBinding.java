/*
 * Base data binding that exposes one TextInput code field; a subclass passes in the mapped input
 * with the root and the observed field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class AbstractCodeInputBinding extends ViewDataBinding {
    public final TextInput code;

    public AbstractCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInput code) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
    }
}
