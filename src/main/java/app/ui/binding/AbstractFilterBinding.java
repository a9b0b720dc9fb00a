/*
 * Base data binding for a filter screen, holding the cancel-filter button and the period and type
 * edit fields. FilterBinding resolves these from the inflated layout and passes them in together
 * with their TextInputLayout wrappers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFilterBinding extends ViewDataBinding {
    public final AppCompatButton buttonCancelFilter;
    public final AppCompatEditText editPeriod;
    public final AppCompatEditText editType;

    /**
     * The root and the observed field count go straight to ViewDataBinding; each stored view is
     * kept under the name of its argument.
     */
    public AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonCancelFilter, AppCompatEditText editPeriod, AppCompatEditText editType, TextInputLayout textInputLayoutPeriod, TextInputLayout textInputLayoutType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancelFilter = buttonCancelFilter;
        this.editPeriod = editPeriod;
        this.editType = editType;
    }
}
