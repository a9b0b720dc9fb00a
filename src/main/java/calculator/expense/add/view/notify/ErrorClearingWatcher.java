/*
 * Clears a TextInputLayout's error on the first edit of its field, then unregisters itself.
 */
package calculator.expense.add.view.notify;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorClearingWatcher implements TextWatcher {
    public TextInputLayout inputLayout;
    public EditText editText;


    public ErrorClearingWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputLayout.setErrorEnabled(false);
        inputLayout.setError(null);
        // Self-removal only works if this watcher was added to this same editText; it must be
        // added again each time a new error is set for that error to be cleared too.
        editText.removeTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
