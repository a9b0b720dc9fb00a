/*
 * Tapping the span opens the privacy policy PDF address through the intent returned by
 * StringUtils.viewUrlIntent, started from the registration-type fragment.
 */
package app.cabinet.listeners

import android.text.style.ClickableSpan
import android.view.View
import app.util.StringUtils
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment

class PrivacyPolicyLinkSpan(private val fragment: RegChooseTypeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(StringUtils.viewUrlIntent("https://loyalty.example/custom/files/politica_v_otnoshenii_obrabotki_i_zashiti_personalnih_dannih.pdf"))
    }
}
