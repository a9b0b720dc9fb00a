/*
 * Turns a TextInput into the string to check, and each implementation chooses which characters it
 * keeps.
 */
package app.ui.cabinet.form.validation.extract

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

interface TextExtractor {
    fun extract(textInput: TextInput): String
}
