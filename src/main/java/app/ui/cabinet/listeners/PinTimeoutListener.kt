/*
 * Saves the picked tag's keyInt under the "PIN_TIMEOUT" preference and only then asks the activity
 * to refresh its timeout text.
 */
package app.ui.cabinet.listeners

import app.dialog.listeners.DialogHelper
import app.prefs.AppPrefs
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity

class PinTimeoutListener(private val activity: CabinetSecureActivity) : DialogHelper.OnTagSelectedListener {
    override fun onTagSelected(tag: KeyValueTag<String>) {
        AppPrefs.saveInt("PIN_TIMEOUT", tag.keyInt)
        activity.updateTimeoutText()
    }
}
