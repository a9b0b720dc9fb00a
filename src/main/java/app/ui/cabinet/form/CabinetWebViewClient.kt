/*
 * Handles link taps and page events for a WebView, and loads HTML into one. Both
 * shouldOverrideUrlLoading overloads pass the URI to handleUri2. It sends tel: links to the dialer
 * and other links with a host and scheme to an outside app, and returns true so the WebView does
 * not load them itself. The companion helpers turn on JavaScript, attach a new client and load
 * HTML with no base URL.
 */
package app.ui.cabinet.form

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.brarotra.rosneft.R

class CabinetWebViewClient(private val mContext: Context) : WebViewClient() {
    /**
     * Runs when a page finishes and also on an SSL error. Clients made by the companion helpers
     * start with it null, so nothing runs until it is set.
     */
    var pageCallback: Runnable? = null

    /**
     * Returns false, so the WebView loads the URI itself, in these cases: for null, for a URI with
     * no host or scheme (a mailto: URI has no host), or when starting the activity throws, such as
     * when no app takes the intent.
     */
    fun handleUri2(uri: Uri?): Boolean {
        "CustomWebViewClient handleUri() uri = ${uri?.toString()}"
        if (uri == null) {
            return false
        }
        try {
            if (uri.toString().startsWith("tel:")) {
                Intent(Intent.ACTION_DIAL, uri).also {
                    mContext.startActivity(it)
                }
            } else {
                val host: String? = uri.host
                if (host == null || host.isEmpty()) {
                    return false
                }

                val scheme: String? = uri.scheme
                if (scheme == null || scheme.isEmpty()) {
                    return false
                }

                Intent(Intent.ACTION_VIEW, uri).also {
                    mContext.startActivity(it)
                }
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        pageCallback?.run()
        super.onPageFinished(view, url)
    }

    /**
     * Runs the same callback as a finished page.
     */
    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        pageCallback?.run()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUri2(Uri.parse(url))
    }

    /**
     * From API 24 the WebView passes a request instead of a string, and both overloads give the
     * same result.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return handleUri2(request.url)
    }

    companion object {
        @JvmStatic
        @SuppressLint("SetJavaScriptEnabled")
        fun loadHtml(context: Context, webView: WebView, htmlData: String?) {
            with(webView) {
                settings.javaScriptEnabled = true
                webViewClient = CabinetWebViewClient(context)
                // htmlData!! throws a NullPointerException when null is passed.
                loadDataWithBaseURL(null, htmlData!!, "text/html; charset=UTF-8", "UTF-8", null)
            }
        }

        @JvmStatic
        @SuppressLint("SetJavaScriptEnabled")
        fun loadStyledHtml(context: Context, webView: WebView, data: String) {
            with(webView) {
                settings.javaScriptEnabled = true
                // Transparent, so whatever lies behind the web view shows through the page.
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = CabinetWebViewClient(context)
                visibility = View.VISIBLE
                // Wraps data in the page start, styled head and page end string resources, with
                // <body> opened here just before data.
                loadDataWithBaseURL(
                    null,
                    context.getString(R.string.html_start) +
                            context.getString(R.string.head_with_style) +
                            "<body>$data" +
                            context.getString(R.string.html_end),
                    "text/html; charset=UTF-8",
                    "UTF-8",
                    null
                )
            }
        }

    }
}
