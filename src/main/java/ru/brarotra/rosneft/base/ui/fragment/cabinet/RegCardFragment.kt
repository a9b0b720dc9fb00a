/*
 * Handles the card-number step of registration. The user types a card number or scans one with a
 * barcode scanner, and the fragment sends it to the view model for checking. onCreate creates a
 * technical-work alert tied to the lifecycle and subscribes callbacks to two view-model LiveData:
 * the card check result and its technical-work failure. onCreateView inflates the layout once and
 * wires a clear-icon tooltip, a text-change listener and a camera click listener. It rebinds the
 * alert on every view creation. The keyboard is shown on resume and hidden on pause. Scanner
 * results return through onActivityResult and are handed to a runnable after a short delay.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.integration.android.IntentIntegrator
import app.ui.cabinet.form.TooltipPopup
import app.ui.cabinet.form.TooltipPositionRunnable
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.cabinet.watch.ClearableEditTextTouchListener
import app.cabinet.listeners.RegCardCameraClickListener
import app.cabinet.listeners.RegCardErrorCallback
import app.cabinet.listeners.RegCardLoadErrorCallback
import app.cabinet.listeners.RegCardNumberRunnable
import app.cabinet.listeners.RegCardSuccessCallback
import app.cabinet.listeners.RegCardTextInputListener
import app.ui.binding.InputBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.cabinet.ScannerActivity
import ru.brarotra.rosneft.base.ui.component.ProportionalImageView
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.registration.RegCardVM
import app.util.StringUtils

class RegCardFragment : AbsFragment<RegCardVM>() {

    companion object {
        const val REQUEST_SCAN_CARD = 0
    }

    lateinit var navController: NavController
    lateinit var mBind: InputBinding
    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new alert is created for each fragment instance. Registering it as a lifecycle
        // observer lets it follow this fragment's lifecycle events.
        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert!!)
        // Both observers use the fragment as lifecycle owner, so they stay active until onDestroy
        // and are not re-added when the view is recreated.
        viewModel?.regCheckCardLD?.observe(this,
            AsyncResultObserver(RegCardSuccessCallback(this), RegCardErrorCallback(this)))
        viewModel?.technicalWorkOnRegCheckCardLD?.observe(this,
            AsyncResultObserver(RegCardLoadErrorCallback(this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit check keeps one binding for the fragment's life. The listeners below are
        // attached only once, not on every onCreateView.
        if (!this::mBind.isInitialized) {
            mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_enter_card, container, false)
            val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            navController = navHostFragment!!.navController
            // A touch on the input's drawable calls onClearClick. Here that shows a tooltip with a
            // card image below the input, rather than clearing the text.
            mBind.input.setDrawableListener(object : ClearableEditTextTouchListener() {
                override fun onClearClick() {
                    val imageView = ProportionalImageView(this@RegCardFragment.activity)
                    imageView.setImageResource(R.drawable.img_reverse_card_side_3)
                    TooltipPopup(TooltipPopup.FragmentContext(this@RegCardFragment), mBind.input).apply {
                        tooltipView.setCorner(30)
                        tooltipView.setColor(-0x1)
                        tooltipView.setClickToHide(true)
                        tooltipView.setAutoHide(true)
                        // The tooltip hides by itself after 3000 ms, or earlier on tap, because
                        // click-to-hide is also on.
                        tooltipView.setDuration(3000L)
                        tooltipView.setPosition(TooltipPopup.Position.BOTTOM)
                        tooltipView.setCustomView(imageView)
                        // The tooltip is attached to the activity's decor view after a short delay
                        val context = tooltipView.context
                        // The positioning runnable gets the activity's decor view. When the
                        // tooltip's context is not an Activity, nothing is posted and the tooltip
                        // is never positioned.
                        if (context != null && context is Activity) {
                            val decorView = context.window.decorView as ViewGroup
                            anchorView.postDelayed(TooltipPositionRunnable(this, true, decorView), 100L)
                        }
                    }
                }
            })
            // Each text change goes to RegCardTextInputListener, which holds a reference to this
            // fragment.
            mBind.input.setAfterTextChangeListener(RegCardTextInputListener(this))
            mBind.titleText.setOnClickListener(RegCardCameraClickListener(this))
        }
        // Runs on every onCreateView, even when the binding is reused, so the alert is rebound to
        // the current root, scroll view and container.
        technicalWorkAlert!!.bind(mBind.root, mBind.scrollView, mBind.container)
        return mBind.root
    }

    override fun onResume() {
        super.onResume()
        // progressHost is used as the Context. The !! below throws if there is no host when the
        // fragment resumes.
        val context: Context? = progressHost
        val input: View? = mBind.input
        if (input != null) {
            val inputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            input.requestFocus()
            // The input takes focus first, because showSoftInput acts on the view that has focus.
            // Flag 0 requests no special behaviour.
            inputMethodManager.showSoftInput(input, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause matches showing it in onResume, so the keyboard does not
        // stay open after leaving the screen.
        StringUtils.hideKeyboard(progressHost, mBind.input)
    }

    fun checkCard() {
        // Sends the input's cleanText, not the raw text, to the first-step card check.
        viewModel?.stepOneCheckCardAsync(mBind.input.cleanText)
    }

    fun startCardScanner() {
        // forSupportFragment sends the scan result back to this fragment's onActivityResult and
        // not the activity's. Unlocking orientation lets the custom ScannerActivity rotate.
        IntentIntegrator.forSupportFragment(this).apply {
            setOrientationLocked(false)
            setCaptureActivity(ScannerActivity::class.java)
            initiateScan()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner starts only for request 27815 when the first permission was granted. An
        // empty grantResults array, as on a cancelled request, is ignored.
        if (requestCode == 27815 && grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCardScanner()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for request codes the integrator did not start.
        // contents is null when the scan was cancelled, so both cases are skipped.
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scanResult != null && scanResult.contents != null) {
            // The scanned result is handled 100 ms later through the fragment's handler, not
            // immediately inside onActivityResult.
            handler.postDelayed(RegCardNumberRunnable(scanResult, this), 100L)
        }
    }
}
