/*
 * Puts the picked tag into the statement filter as its status id and refreshes the labels. A
 * negative keyInt clears the status to null.
 */
package app.ui.cabinet.listeners

import app.dialog.listeners.DialogHelper
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity

class StatusFilterListener(private val activity: CardStatementFilterActivity) : DialogHelper.OnTagSelectedListener {
    override fun onTagSelected(tag: KeyValueTag<String>) {
        activity.mFilter!!.statusId = if (tag.keyInt >= 0) tag.keyInt else null
        activity.updateFilterLabels()
    }
}
