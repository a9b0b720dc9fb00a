/*
 * Shows one FAQ entry taken from "EXTRA_FAQ" in the intent: the question as plain text, and the
 * reply as HTML.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle

import app.ui.binding.ReplyBindingBase
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.form.CabinetWebViewClient

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Faq
import ru.brarotra.rosneft.base.vm.NoVM

class FaqItemActivity : BaseViewModelActivity<NoVM>() {

    lateinit var binding: ReplyBindingBase
    var faq: Faq? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_faq_item, true, R.string.faq)
        faq = intent.getSerializableExtra("EXTRA_FAQ") as Faq?

        binding.questionText.text = faq!!.question
        // The reply goes through CabinetWebViewClient.loadStyledHtml into the web view, not into a
        // text view.
        CabinetWebViewClient.loadStyledHtml(this, binding.replyWebView, faq!!.reply)
    }
}
