/*
 * Keeps only digits and dots from the input text, so "12 345-6.7" becomes "123456.7".
 */
package app.ui.cabinet.form.validation.extract

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

class DigitsOnlyExtractor : TextExtractor {
    override fun extract(textInput: TextInput): String {
        return textInput.text.replace("[^\\d.]".toRegex(), "")
    }
}
