/*
 * Abstract base for a form of seven TextInput fields and a submit button. It keeps each input
 * under a role name and the button as submitButton; the title text view is passed in but not
 * stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public final TextInput commentInput;
    public final TextInput costInput;
    public final TextInput dateInput;
    public final TextInput fuelInput;
    public final TextInput literInput;
    public final TextInput priceInput;
    public final AppCompatButton submitButton;
    public final TextInput noteInput;

    public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInput editComment
        , TextInput editCost
        , TextInput editDate
        , TextInput editFuel
        , TextInput editLiters
        , TextInput editPrice
        , AppCompatTextView titleView
        , AppCompatButton submitForm
        , TextInput editNote
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.commentInput = editComment;
        this.costInput = editCost;
        this.dateInput = editDate;
        this.fuelInput = editFuel;
        this.literInput = editLiters;
        // noteInput comes from the last parameter, editNote, though it is assigned here between
        // literInput and priceInput; the order has no effect, since each final field is set once.
        this.noteInput = editNote;
        this.priceInput = editPrice;
        this.submitButton = submitForm;
    }
}
