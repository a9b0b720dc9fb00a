/*
 * Abstract base that holds six text inputs, a submit button, a checkbox, a RelativeLayout root and
 * a NestedScrollView as final public fields. A subclass passes the views in the constructor's
 * parameter order. The constructor forwards the first three arguments to ViewDataBinding and
 * assigns the stored fields. It does no binding of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class ProfileFormBinding extends ViewDataBinding {


    public final TextInput firstInput;

    public final AppCompatButton submitButton;

    public final AppCompatCheckBox firstCheckBox;

    public final TextInput secondInput;

    public final RelativeLayout rootLayout;

    public final TextInput thirdInput;

    public final TextInput fourthInput;

    public final TextInput fifthInput;

    public final NestedScrollView scrollView;

    public final TextInput sixthInput;

    /**
     * There are two checkbox parameters, and only the second, firstCheckBox, is assigned to a
     * field. Passing them in the wrong order would store the wrong view.
     */
    @SuppressWarnings("UnusedDeclaration")
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInput firstInput
        , AppCompatCheckBox checkBox
        , AppCompatButton submitButton
        , AppCompatCheckBox firstCheckBox
        , TextInput secondInput
        , RelativeLayout rootLayout
        , TextInput thirdInput
        , TextInput fourthInput
        , TextInput fifthInput
        , NestedScrollView scrollView
        , TextInput sixthInput
    ) {
        // The local field count sizes the library's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);


        this.firstInput = firstInput;

        this.submitButton = submitButton;

        this.firstCheckBox = firstCheckBox;

        this.secondInput = secondInput;

        this.rootLayout = rootLayout;

        this.thirdInput = thirdInput;

        this.fourthInput = fourthInput;

        this.fifthInput = fifthInput;

        this.scrollView = scrollView;

        this.sixthInput = sixthInput;

    }
}
