/*
 * Abstract base for a layout with two buttons and two text views; it keeps none of the four views
 * and passes only the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonCalculator
        , androidx.appcompat.widget.AppCompatButton buttonEvents
        , androidx.appcompat.widget.AppCompatTextView textCalc
        , androidx.appcompat.widget.AppCompatTextView textEvents
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
