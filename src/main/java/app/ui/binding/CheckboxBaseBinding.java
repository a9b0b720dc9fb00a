/*
 * Holds the single check box of a data-bound layout; a subclass finds it and passes it in, and the
 * constructor stores it after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public CheckboxBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
