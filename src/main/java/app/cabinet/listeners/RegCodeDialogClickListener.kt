/*
 * Any button on the registration-code dialog calls finishBack on the fragment's host. The host
 * must be a CabinetRegistrationActivity, or the cast throws.
 */
package app.cabinet.listeners

import android.content.DialogInterface
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetRegistrationActivity
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment

class RegCodeDialogClickListener(private val fragment: RegCodeFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        (fragment.progressHost as CabinetRegistrationActivity).finishBack()
    }
}
