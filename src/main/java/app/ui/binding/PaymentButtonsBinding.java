/*
 * Abstract base that holds a button row, three buttons, a container, two text inputs and an
 * included error binding as final public fields. Its constructor forwards the first three
 * arguments to ViewDataBinding and stores every other argument as passed. It has no binding logic
 * of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class PaymentButtonsBinding extends ViewDataBinding {


    public final LinearLayout buttonsContainer;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final FrameLayout containerLayout;

    public final TextInput firstInput;

    public final TextInput secondInput;

    /**
     * The binding of an included layout, typed as CardItemBinding and held alongside the plain
     * views.
     */
    public final CardItemBinding errorBinding;

    /**
     * The parameter order matters, because a subclass passes the views positionally from its
     * mapped array.
     */
    @SuppressWarnings("UnusedDeclaration")
    public PaymentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonsContainer
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatButton thirdButton
        , FrameLayout containerLayout
        , TextInput firstInput
        , TextInput secondInput
        , CardItemBinding errorBinding
    ) {
        // The local field count sizes the library's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);


        this.buttonsContainer = buttonsContainer;

        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.thirdButton = thirdButton;

        this.containerLayout = containerLayout;

        this.firstInput = firstInput;

        this.secondInput = secondInput;

        this.errorBinding = errorBinding;

    }
}
