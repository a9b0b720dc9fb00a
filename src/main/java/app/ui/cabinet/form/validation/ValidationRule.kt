/*
 * Describes how one field is checked: either by a pattern with errorResId and a required flag, or
 * by a custom Validator. Whatever the chosen constructor leaves out stays null or false.
 */
package app.ui.cabinet.form.validation

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

class ValidationRule {
    var pattern: String? = null
    var errorResId: Int? = null
    var required: Boolean = false
    var validator: Validator? = null

    constructor(pattern: String?, errorResId: Int?, required: Boolean) {
        this.pattern = pattern
        this.errorResId = errorResId
        this.required = required
    }

    constructor(validator: Validator?) {
        this.validator = validator
    }

    interface Validator {
        fun validate(input: TextInput, required: Boolean): Boolean
    }
}
