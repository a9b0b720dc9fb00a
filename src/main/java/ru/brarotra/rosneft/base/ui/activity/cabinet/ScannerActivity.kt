/*
 * Scans a card barcode with the ZXing embedded CaptureManager driving a DecoratedBarcodeView.
 * onCreate sizes the framing rectangle and the border overlay to one third of the screen height,
 * builds the manager, initializes it from the launching intent and saved state, and starts
 * decoding. The pause, resume, destroy and save-state callbacks are forwarded to the manager, so
 * it must be created in onCreate before any of them run. Key presses go to the barcode view first.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.Size

import app.ui.binding.BarcodeScannerBinding
import app.feedback.listeners.BaseViewModelActivity

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class ScannerActivity : BaseViewModelActivity<NoVM>() {
    lateinit var binding: BarcodeScannerBinding
    var captureManager: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_scanner, true, R.string.scanning_card) as BarcodeScannerBinding

        binding.barcodeView.setTorchListener(ScannerTorchListener())

        // Full screen width by a third of the height; a 1080x2400 display gives a 1080x800 framing
        // rect.
        binding.barcodeView.barcodeView.framingRectSize = Size(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels / 3
        )
        val container: View = binding.barcodeView.findViewById(R.id.barcode_borders_container)
        val lp = container.layoutParams
        // Uses the same one-third height as the framing rect above.
        lp.height = resources.displayMetrics.heightPixels / 3

        captureManager = CaptureManager(this, binding.barcodeView)
        // Reads scan options from the launching intent and any state saved by onSaveInstanceState
        // below.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)

        // Start decoding a single barcode with the capture manager's callback
        // SINGLE decode mode delivers one barcode, after which decoding stops.
        captureManager!!.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mark the capture manager destroyed and stop its pending work
        captureManager!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        captureManager!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager!!.onSaveInstanceState(outState)
    }

    /**
     * The barcode view handles the key first, and default activity handling runs only when it
     * returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    /**
     * Both callbacks are empty, so turning the torch on or off triggers nothing here.
     */
    class ScannerTorchListener : DecoratedBarcodeView.TorchListener {
        override fun onTorchOn() {}
        override fun onTorchOff() {}
    }
}
