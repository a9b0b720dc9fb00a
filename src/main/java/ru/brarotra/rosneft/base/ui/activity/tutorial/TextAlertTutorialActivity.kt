/*
 * Shows a tutorial screen whose text is rendered as HTML in a web view. onCreate inflates the
 * layout, injects dependencies, and loads the page only when the text is non-empty, wrapping it
 * between two string-resource fragments and a body tag. It then tints the status bar, reports a
 * screen event and sets the title click listener.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.os.Build
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import app.filter.AnalyticsTracker
import app.filter.GuideTextScreen
import app.di.DaggerAppComponent
import app.ui.cabinet.form.CabinetWebViewClient
import ru.brarotra.rosneft.base.vm.NoVM
import app.ui.binding.WebViewBinding2
import app.ui.tutorial.TextAlertClickListener
import app.ui.tutorial.TextAlertHideRunnable
import app.ui.tutorial.WelcomeScreensActivity

class TextAlertTutorialActivity : WelcomeScreensActivity<NoVM>() {

    lateinit var binding: WebViewBinding2

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result of createLayout is cast to the concrete binding, so a layout with a different
        // binding class fails here with ClassCastException.
        binding = createLayout(R.layout.activity_text_alert_tutorial) as WebViewBinding2

        (App.mainComponent as DaggerAppComponent).injectTextAlertTutorialActivity(this)
        binding.webView.setBackgroundColor(0)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Copying the inherited property into a local lets the compiler smart-cast it to non-null
        // after the check.
        val screenText = screenText
        // For null or empty text, the progress bar and the page load are skipped.
        if (screenText != null && !screenText.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
            val webView = binding.webView
            val hideRunnable = TextAlertHideRunnable(this)
            webView.settings.javaScriptEnabled = true
            webView.setBackgroundColor(0)
            val client = CabinetWebViewClient(this)
            // The runnable is handed to the client as its page callback. Nothing else in this
            // class hides the progress bar made visible above.
            client.pageCallback = hideRunnable
            webView.setWebViewClient(client)
            webView.visibility = View.VISIBLE
            // The text is concatenated unescaped, so any markup inside it is rendered as HTML. The
            // base URL and history URL are null.
            webView.loadDataWithBaseURL(
                null,
                getString(R.string.html_start) + "<body>" + screenText + "</body>" + getString(R.string.html_end),
                "text/html; charset=UTF-8", "UTF-8", null
            )
        }

        // Window.statusBarColor exists only from API 21, which is why the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // в этих Activity - статус бар светлый
            window.statusBarColor = 0xFFCCCCCC.toInt()
        }
        // analytics is lateinit and is filled by the injection call above. Reading it before that
        // call throws UninitializedPropertyAccessException.
        analytics.track(GuideTextScreen())
        binding.title.setOnClickListener(TextAlertClickListener(this))
    }

    companion object {
        const val defaultValue = 0
    }

}
