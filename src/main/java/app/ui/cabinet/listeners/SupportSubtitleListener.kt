/*
 * Stores the picked tag's keyInt as the activity's regionId and writes the tag's value into the
 * priceInput field.
 */
package app.ui.cabinet.listeners

import app.dialog.listeners.DialogHelper
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity

class SupportSubtitleListener(private val activity: SupportActivity) : DialogHelper.OnTagSelectedListener {
    override fun onTagSelected(tag: KeyValueTag<String>) {
        activity.regionId = tag.keyInt
        activity.binding.priceInput.setText(tag.value)
    }
}
