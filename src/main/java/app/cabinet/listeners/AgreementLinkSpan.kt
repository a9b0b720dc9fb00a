/*
 * Opens the registration agreement screen when the span's text is tapped, using the fragment's
 * progressHost both as the Intent context and as the launcher.
 */
package app.cabinet.listeners

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetRegistrationAgreementActivity
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment

class AgreementLinkSpan(private val fragment: RegChooseTypeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val host = fragment.progressHost
        host.startActivity(
            Intent(host, CabinetRegistrationAgreementActivity::class.java)
        )
    }
}
