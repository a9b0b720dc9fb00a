/*
 * Holds direct references to a row layout's root LinearLayout, its comment input and its title. It
 * implements the plain ViewBinding interface, with no data-binding cycle behind it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.base.ui.component.CustomInputEditText;

@SuppressWarnings("unused")
public final class EditRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final CustomInputEditText commentInput;
    public final AppCompatTextView titleView;

    public EditRowBinding(@NonNull LinearLayout rootView, @NonNull CustomInputEditText commentInput, @NonNull TextInputLayout inputLayout,
                    @NonNull AppCompatTextView titleView) {
        this.root = rootView;
        this.commentInput = commentInput;
        this.titleView = titleView;
    }

    /**
     * Returns the LinearLayout passed in as rootView. This class only refers to views created
     * elsewhere and inflates nothing itself.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
