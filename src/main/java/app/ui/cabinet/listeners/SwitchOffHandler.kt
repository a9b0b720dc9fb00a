/*
 * Turns email receiving off on the activity and unchecks its switch.
 */
package app.ui.cabinet.listeners

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity

class SwitchOffHandler(private val activity: CabinetSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.emailReceives = false
        activity.binding.emailReceivesSwitch.isChecked = false
    }
}
