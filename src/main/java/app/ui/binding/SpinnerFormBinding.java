/*
 * Holds typed references to a data-bound form: a title text, a button, a linear layout, a spinner
 * and four TextInput fields. A concrete subclass finds the views and passes them in a fixed order,
 * and after ViewDataBinding's constructor sets up the root each is kept in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;
    public final AppCompatButton button;
    public final android.widget.LinearLayout layout;
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputOne;
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputTwo;
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputThree;
    public final ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputFour;

    /**
     * loadingLayout and layout are both LinearLayout and the four inputs are all TextInput, so a
     * subclass that swaps two of them still compiles; only argument position decides which view
     * each field holds.
     */
    public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.LinearLayout loadingLayout
        , android.widget.LinearLayout layout
        , androidx.appcompat.widget.AppCompatSpinner spinner
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputOne
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputTwo
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputThree
        , ru.brarotra.rosneft.base.ui.component.edittext.TextInput inputFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.button = button;
        this.layout = layout;
        this.spinner = spinner;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
    }
}
