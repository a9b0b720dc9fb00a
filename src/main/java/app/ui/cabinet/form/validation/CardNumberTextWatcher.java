/*
 * Text watcher for the card number field on the card registration form. Every edit clears the
 * field's error. Unless the input type's formatter is in the middle of an update, the title then
 * switches between scan card and next depending on how many clean characters the field holds.
 */
package app.ui.cabinet.form.validation;

import android.text.Editable;

import app.cabinet.listeners.RegCardTextInputListener;
import app.ui.cabinet.watch.TextWatcherAdapter;
import app.ui.watcher.GuardedTextWatcher;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public class CardNumberTextWatcher extends TextWatcherAdapter {
    public final TextInput input;

    public CardNumberTextWatcher(TextInput textInput) {
        this.input = textInput;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.input.textInputLayout.setErrorEnabled(false);
        this.input.textInputLayout.setError(null);
        GuardedTextWatcher formatter = this.input.type.formatter;
        // Edits made while the formatter reports isUpdating skip the title logic. Types without a
        // formatter always run it.
        if (formatter == null || !formatter.isUpdating()) {
            TextInput.AfterTextChangeListener afterTextChangeListener = this.input.afterTextChangeListener;
            if (afterTextChangeListener != null) {
                editable.toString();
                // The listener must be a RegCardTextInputListener, or this line throws
                // ClassCastException. The length is read from that fragment's bound input, not
                // from editable. For example, 15 clean characters keep scan_card, and the 16th
                // switches the title to next.
                RegCardFragment fragment = ((RegCardTextInputListener) afterTextChangeListener).fragment;
                // a complete card number lets the user go on instead of scanning the card
                if (fragment.mBind.input.getCleanTextLength() >= 16) {
                    fragment.mBind.titleText.setText(R.string.next);
                } else {
                    fragment.mBind.titleText.setText(R.string.scan_card);
                }
            }
        }
    }
}
