/*
 * Shows a single partner on a map screen, opened through launch with the partner id in the
 * "EXTRA_ID" extra. onCreate inflates the map layout, subscribes to the partner-with-point result,
 * wires the detail and route buttons, and then requests that partner. The public fields
 * partnerWithPoint, partnerCategory and animated are state shared with the listener and callback
 * objects, each of which receives this activity. While animated is true, back press plays hide
 * animations instead of leaving.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet.partners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.ui.binding.MapBinding2
import app.ui.cabinet.partners.listeners.PartnerCardShowAnimationListener
import app.ui.cabinet.partners.listeners.PartnerDetailsLoadCallback
import app.ui.cabinet.partners.listeners.PartnerInfoHideListener
import app.ui.cabinet.partners.listeners.PartnerPanelHideListener
import app.ui.cabinet.partners.listeners.PartnerRouteClickListener
import app.points.listeners.BaseMapActivity
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.PartnerCategory
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint
import ru.brarotra.rosneft.base.vm.points.PointItemVM

class PartnerItemActivity : BaseMapActivity<PointItemVM>() {
    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * The id is stored under "EXTRA_ID", the same key onCreate reads back.
         */
        fun launch(context: Context, partnerId: Int) {
            val i = Intent(context, PartnerItemActivity::class.java)
            i.putExtra("EXTRA_ID", partnerId)
            context.startActivity(i)
        }
    }

    @JvmField var partnerWithPoint: PartnerWithPoint? = null
    @JvmField var partnerCategory: PartnerCategory? = null
    /**
     * Starts as false. While it is true, onBackPressed plays the hide animations and does not call
     * super.
     */
    @JvmField var animated: Boolean = false
    lateinit var mBind: MapBinding2

    override fun onBackPressed() {
        if (animated) {
            // Slide the info card down by its own height while fading out the panel
            val hideInfoAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
            ).apply {
                // Both animations last 300 ms. fillAfter keeps the card slid down and the panel
                // transparent after they end, instead of snapping back.
                duration = 300
                fillAfter = true
                setAnimationListener(PartnerInfoHideListener(this@PartnerItemActivity))
            }
            val hidePanelAnimation = AlphaAnimation(1f, 0f).apply {
                duration = 300
                fillAfter = true
                setAnimationListener(PartnerPanelHideListener(this@PartnerItemActivity))
            }
            // The slide runs on the root of overlayView and the fade runs on mapPanel, and both
            // start at the same moment.
            mBind.overlayView.root.startAnimation(hideInfoAnimation)
            mBind.mapPanel.startAnimation(hidePanelAnimation)
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This screen creates its layout before super.onCreate, the reverse of the order used in
        // the other screens here.
        mBind = createLayout(R.layout.activity_partner_item, true) as MapBinding2
        super.onCreate(savedInstanceState)
        // The observer is attached before the request at the end of onCreate, so the load callback
        // is registered when the result for that id arrives.
        mViewModel!!.itemPartnerWithPointLD.observe(this, AsyncResultObserver(PartnerDetailsLoadCallback(this)))
        mBind.bottomOverlay.btnShowDetail.setOnClickListener(PartnerCardShowAnimationListener(this))
        mBind.bottomOverlay.createRoute.setOnClickListener(PartnerRouteClickListener(this))
        // If the extra is missing, the id is 0 and is still sent to the view model.
        val id = intent.getIntExtra("EXTRA_ID", 0)
        mViewModel!!.getPartnerWithPointAsync(id)
    }
}
