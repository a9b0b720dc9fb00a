/*
 * Runs when an email is submitted: it stores the email on the activity, asks SettingsVM to turn
 * email receiving on for it, then sets the flag.
 */
package app.ui.cabinet.listeners

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity
import ru.brarotra.rosneft.base.vm.cabinet.SettingsVM

class EmailSubmitHandler(private val activity: CabinetSettingsActivity) : (String) -> Unit {
    override fun invoke(email: String) {
        activity.email = email
        (activity.mViewModel!! as SettingsVM).updateEmailReceives(true, email)
        activity.emailReceives = true
    }
}
