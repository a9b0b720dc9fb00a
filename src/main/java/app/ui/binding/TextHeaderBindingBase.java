/*
 * Abstract base that holds one header text view as a final public field and forwards the first
 * three constructor arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBindingBase extends ViewDataBinding {


    public final AppCompatTextView textHeader;

    @SuppressWarnings("UnusedDeclaration")
    public TextHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.textHeader = textHeader;
    }
}
