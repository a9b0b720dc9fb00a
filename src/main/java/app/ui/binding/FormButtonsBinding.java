package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

/**
 * Base for a form with an image, two buttons and one input field.
 */
public abstract class FormButtonsBinding extends ViewDataBinding {


    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;


    public final TextInput inputField;

    public final AppCompatImageView imageView;

    /**
     * Views arrive in this order, which differs from the field declarations. Callers must follow
     * the parameter list.
     */
    @SuppressWarnings("UnusedDeclaration")
    public FormButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , TextInput inputField
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.imageView = imageView;

        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.inputField = inputField;

    }
}
