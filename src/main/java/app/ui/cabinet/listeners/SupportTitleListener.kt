/*
 * Stores the picked tag's keyInt as selectedIndex and writes the tag's value into the noteInput
 * field.
 */
package app.ui.cabinet.listeners

import app.dialog.listeners.DialogHelper
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity

class SupportTitleListener(private val activity: SupportActivity) : DialogHelper.OnTagSelectedListener {
    override fun onTagSelected(tag: KeyValueTag<String>) {
        activity.selectedIndex = tag.keyInt
        activity.binding.noteInput.setText(tag.value)
    }
}
