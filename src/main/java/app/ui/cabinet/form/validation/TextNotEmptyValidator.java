/*
 * Validator used by REQUIRED_MULTI_TEXT that accepts any non-empty clean text. When showError is
 * true, it marks an empty field with the text_not_empty message.
 */
package app.ui.cabinet.form.validation;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public final class TextNotEmptyValidator implements ValidationRule.Validator {
    public static final TextNotEmptyValidator INSTANCE = new TextNotEmptyValidator();

    @Override
    public boolean validate(TextInput textInput, boolean showError) {
        if (textInput.getCleanText().length() != 0) {
            return true;
        }
        if (showError) {
            textInput.setError(R.string.text_not_empty);
        }
        return false;
    }
}
