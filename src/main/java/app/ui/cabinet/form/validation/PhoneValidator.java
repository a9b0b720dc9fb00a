/*
 * Validator that accepts a phone field whose clean text has at least 11 characters. A 10-digit
 * value fails and, when showError is true, shows the incorrect phone number error.
 */
package app.ui.cabinet.form.validation;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public final class PhoneValidator implements ValidationRule.Validator {
    public static final PhoneValidator INSTANCE = new PhoneValidator();

    @Override
    public boolean validate(TextInput textInput, boolean showError) {
        if (textInput.getCleanTextLength() >= 11) {
            return true;
        }
        if (showError) {
            textInput.setError(R.string.error_incorrect_phone_number);
        }
        return false;
    }
}
