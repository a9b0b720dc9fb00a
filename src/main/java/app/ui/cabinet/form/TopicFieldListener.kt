/*
 * Applies a topic picked in a dialog by storing the tag's integer key as topicId and showing its
 * text in the field.
 */
package app.ui.cabinet.form

import app.dialog.listeners.DialogHelper
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

class TopicFieldListener(
    private val topicInput: CabinetFormController,
    private val input: TextInput
) : DialogHelper.OnTagSelectedListener {

    override fun onTagSelected(keyValueTag: KeyValueTag<String>) {
        topicInput.topicId = keyValueTag.keyInt
        // Tags other than CabinetSupportFields.Field leave the field empty, while topicId still
        // changes.
        input.setText(if (keyValueTag is CabinetSupportFields.Field) keyValueTag.value else "")
    }
}
