/*
 * Tapping the span opens the registration terms address through the intent from
 * StringUtils.viewUrlIntent, started by the fragment.
 */
package app.cabinet.listeners

import android.text.style.ClickableSpan
import android.view.View
import app.util.StringUtils
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment

class TermsLinkSpan(private val fragment: RegChooseTypeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(StringUtils.viewUrlIntent("https://loyalty.example/terms/registration"))
    }
}
