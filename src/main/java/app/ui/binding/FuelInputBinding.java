/*
 * Base that a concrete binding calls with the edit texts and input layouts it has mapped. The
 * constructor forwards component, root and field count to ViewDataBinding first, then stores each
 * view once in a final field, in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

/**
 * Abstract base for the goods expense form: date, goods type, name, cost and comment fields with
 * their input layouts.
 */
public abstract class FuelInputBinding extends ViewDataBinding {
    public final AppCompatEditText commentEdit;

    /**
     * Typed as EditTextWithInputFilter, unlike the other edits, so callers reach that class's own
     * methods without a cast.
     */
    public final EditTextWithInputFilter literEdit;

    public final AppCompatEditText dateEdit;

    public final AppCompatEditText costEdit;

    public final AppCompatEditText commentEditField;

    public final TextInputLayout dateLayout;

    public final TextInputLayout literLayout;

    public final TextInputLayout costLayout;

    public final TextInputLayout commentLayout;

    /**
     * Takes eleven views but stores nine: focusLayout and commentInputLayout get no field.
     * commentEdit and commentEditField are separate parameters with separate fields.
     */
    public FuelInputBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText commentEdit
        , EditTextWithInputFilter literEdit
        , AppCompatEditText dateEdit
        , AppCompatEditText costEdit
        , AppCompatEditText commentEditField
        , LinearLayout focusLayout
        , TextInputLayout commentInputLayout
        , TextInputLayout dateLayout
        , TextInputLayout literLayout
        , TextInputLayout costLayout
        , TextInputLayout commentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentEdit = commentEdit;
        this.literEdit = literEdit;
        this.dateEdit = dateEdit;
        this.costEdit = costEdit;
        this.commentEditField = commentEditField;
        this.dateLayout = dateLayout;
        this.literLayout = literLayout;
        this.costLayout = costLayout;
        this.commentLayout = commentLayout;
    }
}
