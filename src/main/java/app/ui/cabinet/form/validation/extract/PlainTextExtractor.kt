/*
 * Passes the input text through unchanged, so the field is checked exactly as typed.
 */
package app.ui.cabinet.form.validation.extract

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

class PlainTextExtractor : TextExtractor {
    override fun extract(textInput: TextInput): String {
        return textInput.text
    }
}
