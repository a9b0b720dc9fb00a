/*
 * Holds typed references to two buttons, a check box and a title text view of a data-bound layout.
 * A concrete subclass looks the views up and passes them in. The constructor first lets
 * ViewDataBinding set up the root and local field count, then stores each view in a final field,
 * so the references cannot change afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCheckBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton buttonA;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatButton buttonB;
    public final AppCompatTextView titleText;

    public ButtonCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonA
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatButton buttonB
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.checkBox = checkBox;
        this.buttonB = buttonB;
        this.titleText = titleText;
    }
}
