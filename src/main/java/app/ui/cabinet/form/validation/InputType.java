package app.ui.cabinet.form.validation;

import android.text.InputFilter;
import android.view.ViewGroup;

import java.util.List;

import app.common.AppUtils;
import app.ui.cabinet.form.validation.extract.DigitsOnlyExtractor;
import app.ui.cabinet.form.validation.extract.PlainTextExtractor;
import app.ui.cabinet.form.validation.extract.TextExtractor;
import app.ui.filter.DigitStarFilter;
import app.ui.filter.NameInputFilter;
import app.ui.filter.PasswordInputFilter;
import app.ui.watcher.CountryCodeWatcher;
import app.ui.watcher.DateTextWatcher;
import app.ui.watcher.GuardedTextWatcher;
import app.ui.watcher.PrefixPhoneWatcher;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

/**
 * Each constant bundles what one kind of form field needs: a ValidationRule, an optional
 * formatting watcher, an optional InputFilter and a TextExtractor. Rules are either a regex with
 * an error message and a required flag, or a Validator object. The two new-password validators
 * find each other among the TextInput children of the same parent so they can compare values.
 */
public enum InputType {
    /**
     * REQUIRED_TEXT and OPTION_TEXT have no pattern or message and differ only in the required
     * flag.
     */
    REQUIRED_TEXT(new ValidationRule(null, null, true)),
    OPTION_TEXT(new ValidationRule(null, null, false)),
    /**
     * A card number needs four digits and a space, then two four-character groups of digits or '*'
     * each followed by a space, then four or more such characters. For example, "1234 56** ****
     * 7890" matches, but a '*' in the first group fails.
     */
    REQUIRED_CARD_NUMBER(new ValidationRule("^[0-9]{4} [0-9\\*]{4} [0-9\\*]{4} [0-9\\*]{4,}$", Integer.valueOf(R.string.error_incorrect_card_number), true), new PrefixPhoneWatcher(), new DigitStarFilter(), new DigitsOnlyExtractor()),
    /**
     * The part before '@' is 4 to 258 characters, with an alphanumeric first and last character
     * around letters, digits and + . _ % -. The part after '@' is a label starting alphanumeric,
     * followed by one or more dot-separated labels.
     */
    REQUIRED_EMAIL(new ValidationRule("^[0-9A-Za-z]{1}[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{2,256}[0-9A-Za-z]{1}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+$", Integer.valueOf(R.string.error_wrong_email), true)),
    REQUIRED_PHONE(new ValidationRule(PhoneValidator.INSTANCE), new CountryCodeWatcher(), null, new DigitsOnlyExtractor()),
    REQUIRED_CODE(new ValidationRule("^[0-9]{4}$", Integer.valueOf(R.string.error_incorrect_activation_code), true)),
    /**
     * Checks run in order: non-empty, at least 8 characters, an upper-case letter, a lower-case
     * letter, a digit, then a match with the repeat field. The first failure returns false and
     * sets an error only when showError is true. For example, "abcdefg1" passes the length check
     * but fails the upper-case step.
     */
    REQUIRED_PASSWORD_NEW(new ValidationRule(new ValidationRule.Validator() {
        @Override
        public boolean validate(TextInput textInput, boolean showError) {
            if (!((TextInput) textInput).getCleanText().isEmpty()) {
                if (((TextInput) textInput).getCleanText().length() < 8) {
                    if (showError) {
                        textInput.setError(R.string.error_empty_string);
                    }
                    return false;
                }
                // at least one upper case letter
                String cleanText = textInput.getCleanText();
                boolean hasUpperCase = false;
                for (int i = 0; i < cleanText.length(); i++) {
                    if (Character.isUpperCase(cleanText.charAt(i))) {
                        hasUpperCase = true;
                        break;
                    }
                }
                if (!hasUpperCase) {
                    if (showError) {
                        textInput.setError(R.string.error_empty_string);
                    }
                    return false;
                }
                // at least one lower case letter
                cleanText = textInput.getCleanText();
                boolean hasLowerCase = false;
                for (int i = 0; i < cleanText.length(); i++) {
                    if (Character.isLowerCase(cleanText.charAt(i))) {
                        hasLowerCase = true;
                        break;
                    }
                }
                if (!hasLowerCase) {
                    if (showError) {
                        textInput.setError(R.string.error_empty_string);
                    }
                    return false;
                }
                // at least one digit
                cleanText = textInput.getCleanText();
                boolean hasDigit = false;
                for (int i = 0; i < cleanText.length(); i++) {
                    if (Character.isDigit(cleanText.charAt(i))) {
                        hasDigit = true;
                        break;
                    }
                }
                if (!hasDigit) {
                    if (showError) {
                        textInput.setError(R.string.error_empty_string);
                    }
                    return false;
                }
                // The first REQUIRED_PASSWORD_NEW_REPEAT sibling decides. If that repeat field is
                // empty, it counts as a match, so this field passes before the repeat has been
                // typed.
                List<TextInput> findChildrenOfType = AppUtils.findChildrenOfType((ViewGroup) textInput.getParent(), TextInput.class);
                for (TextInput otherInput : findChildrenOfType) {
                    if (otherInput.getType() == InputType.REQUIRED_PASSWORD_NEW_REPEAT) {
                        if (textInput.getCleanText().equals(otherInput.getCleanText()) || otherInput.getCleanText().length() <= 0) {
                            return true;
                        }
                        if (showError) {
                            textInput.setError(R.string.error_pass_mismatch);
                        }
                        return false;
                    }
                }
                // When the parent holds no repeat field, the check returns false even though every
                // earlier rule passed.
                return false;
            } else if (!showError) {
                return false;
            } else {
                textInput.setError(R.string.text_not_empty);
                return false;
            }
        }
    }), null, new PasswordInputFilter(), null),
    /**
     * An empty value fails. Otherwise the value is compared with the first REQUIRED_PASSWORD_NEW
     * sibling, where an empty new-password field counts as a match. Without such a sibling, the
     * check returns false.
     */
    REQUIRED_PASSWORD_NEW_REPEAT(new ValidationRule(new ValidationRule.Validator() {
        @Override
        public boolean validate(TextInput textInput, boolean showError) {
            if (((TextInput) textInput).getCleanText().isEmpty()) {
                if (showError) {
                    textInput.setError(R.string.text_not_empty);
                }
                return false;
            }
            List<TextInput> findChildrenOfType = AppUtils.findChildrenOfType((ViewGroup) textInput.getParent(), TextInput.class);
            for (TextInput otherInput : findChildrenOfType) {
                if (otherInput.getType() == InputType.REQUIRED_PASSWORD_NEW) {
                    if (textInput.getCleanText().equals(otherInput.getCleanText()) || otherInput.getCleanText().length() <= 0) {
                        return true;
                    }
                    if (showError) {
                        textInput.setError(R.string.error_pass_mismatch);
                    }
                    return false;
                }
            }
            return false;
        }
    }), null, new PasswordInputFilter(), null),
    REQUIRED_PASSWORD(new ValidationRule("^.{3,}$", Integer.valueOf(R.string.error_pass_min_length), true)),
    /**
     * Accepts day.month.year with optional leading zeros, day 1 to 31, month 1 to 12, a four-digit
     * year starting 19 or 20, and whitespace around it.
     */
    REQUIRED_SIMPLE_DATE(new ValidationRule("^\\s*(3[01]|[12][0-9]|0?[1-9])\\.(1[012]|0?[1-9])\\.((?:19|20)\\d{2})\\s*$", Integer.valueOf(R.string.error_incorrect_simple_date), true), new DateTextWatcher(), null, null),
    REQUIRED_MULTI_TEXT(new ValidationRule(TextNotEmptyValidator.INSTANCE)),
    REQUIRED_NAME(new ValidationRule("^.{2,}$", Integer.valueOf(R.string.error_name_min_length), true), null, new NameInputFilter(), null);
    
    public InputFilter inputFilter;
    /**
     * Holds the type's TextExtractor: DigitsOnlyExtractor for the card and phone types,
     * PlainTextExtractor otherwise.
     */
    public TextExtractor errorFormatter;
    /**
     * Formatting watcher; it is null for most types, and CardNumberTextWatcher checks isUpdating
     * on it.
     */
    public GuardedTextWatcher formatter;
    public ValidationRule validator;

    private InputType(ValidationRule validationRule) {
        this.errorFormatter = new PlainTextExtractor();
        this.validator = validationRule;
    }

    private InputType(ValidationRule validationRule, GuardedTextWatcher guardedTextWatcher, InputFilter inputFilter, TextExtractor textExtractor) {
        this.errorFormatter = new PlainTextExtractor();
        this.validator = validationRule;
        this.inputFilter = inputFilter;
        this.formatter = guardedTextWatcher;
        // A null extractor keeps the PlainTextExtractor default, while a null watcher or filter
        // leaves that field null.
        if (textExtractor != null) {
            this.errorFormatter = textExtractor;
        }
    }
}
