/*
 * Base data binding for a rating form, holding the comment input, the rating layout and the
 * supSendRequest button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class AbstractRatingBinding extends ViewDataBinding {
    public final TextInput comment;
    public final LinearLayout layoutRating;
    public final AppCompatButton supSendRequest;

    /**
     * Arguments follow the layout's alphabetical order, which puts comment first and
     * supSendRequest last; each kept view is stored under its own name.
     */
    public AbstractRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInput comment, LinearLayout layoutRating, AppCompatTextView supHint, AppCompatButton supSendRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.layoutRating = layoutRating;
        this.supSendRequest = supSendRequest;
    }
}
