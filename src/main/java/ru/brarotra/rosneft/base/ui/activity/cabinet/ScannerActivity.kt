package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import g.j.a.f_2
import g.j.a.q_2

import app.ui.binding.BarcodeScannerBinding
import app.feedback.listeners.BaseViewModelActivity

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class ScannerActivity : BaseViewModelActivity<NoVM>() {
    lateinit var binding: BarcodeScannerBinding
    var captureManager: f_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_scanner, true, R.string.scanning_card) as BarcodeScannerBinding

        binding.barcodeView.setTorchListener(ScannerTorchListener())

        // The framing rect is full screen width and one third of the screen height. For example,
        // 1080x1920 gives 1080x640.
        binding.barcodeView.barcodeView.framingRectSize = q_2(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels / 3
        )
        val container: View = binding.barcodeView.findViewById(R.id.barcode_borders_container)
        val lp = container.layoutParams
        // The borders container gets the same height as the framing rect.
        lp.height = resources.displayMetrics.heightPixels / 3

        captureManager = f_2(this, binding.barcodeView)
        captureManager!!.c(intent, savedInstanceState)

        // Start decoding a single barcode with the capture manager's callback
        val manager = captureManager!!
        val decoratedView = manager.b
        val callback = manager.j
        val innerView = decoratedView.a
        val wrappedCallback = decoratedView.WrappedCallback(callback)
        // SINGLE decode mode delivers one barcode, after which decoding stops.
        innerView.O = BarcodeView.DecodeMode.SINGLE
        innerView.P = wrappedCallback
        innerView.j()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mark the capture manager destroyed and stop its pending work
        val manager = captureManager!!
        manager.e_4 = true
        manager.f.a()
        manager.h.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // captureManager is always set in onCreate, so the non-null assertion holds by pause and
        // resume.
        captureManager!!.d()
    }

    override fun onResume() {
        super.onResume()
        captureManager!!.e()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value is saved under "SAVED_ORIENTATION_LOCK". onCreate passes savedInstanceState
        // back to the manager.
        outState.putInt("SAVED_ORIENTATION_LOCK", captureManager!!.c)
    }

    /**
     * The scanner view gets key events first. Default handling runs only when the scanner view
     * does not consume the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    /**
     * Torch on and off events are ignored.
     */
    class ScannerTorchListener : DecoratedBarcodeView.TorchListener {
        override fun a() {}
        override fun b() {}
    }
}
