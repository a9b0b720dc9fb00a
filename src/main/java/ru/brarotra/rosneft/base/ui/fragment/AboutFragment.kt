/*
 * Shows a bundled HTML about page in a WebView, taking the Belarus asset or the default one from
 * the stored region. The binding is created in onCreateView, and regionChangeLD is observed
 * through AboutLoadingObserver from onCreate. loadData and loadAboutPage then do the loading, and
 * the title is set on resume and on network retry.
 */
package ru.brarotra.rosneft.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import ru.brarotra.rosneft.R
import app.prefs.AppPrefs
import app.ui.cabinet.form.CabinetWebViewClient
import ru.brarotra.rosneft.base.vm.AboutVM
import app.ui.binding.AboutWebViewBinding
import app.ui.cabinet.callbacks.AboutLoadingObserver

class AboutFragment : AbsFragment<AboutVM>() {

    lateinit var binding: AboutWebViewBinding

    override fun loadData() {
        loadAboutPage()
    }

    override fun onResumed() {
        setActivityTitle(R.string.left_menu_5)
    }

    override fun onNetworkRetry() {
        setActivityTitle(R.string.left_menu_5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's lifecycle, not the view's, so it stays active
        // while no view exists; loadAboutPage copes with that through its initialization check.
        viewModel!!.regionChangeLD.observe(
            this,
            AboutLoadingObserver(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation or the cast fails, binding is never assigned and the fragment gets no view,
        // so later loads return early.
        try {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_about,
                container,
                false
            ) as AboutWebViewBinding

            binding.webView.webViewClient = CabinetWebViewClient(progressHost)
        } catch (e: Exception) {
            Toast.makeText(progressHost, getString(R.string.error_try_again), Toast.LENGTH_LONG)
                .show()
            return null
        }
        return binding.root
    }

    fun loadAboutPage() {
        if (!this::binding.isInitialized) return

        if (AppPrefs.isBelorussiaSelected())
            binding.webView.loadUrl("file:///android_asset/about/indexby.html")
        else
            binding.webView.loadUrl("file:///android_asset/about/index.html")
    }
}
