/*
 * When the hide animation ends, removes the overlay from layout, brings the bottom overlay to the
 * front and clears the activity's animated flag.
 */
package app.ui.cabinet.partners.listeners

import android.view.View
import android.view.animation.Animation
import app.ui.cabinet.watch.AnimationAdapter
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity

class PartnerInfoHideListener(private val activity: PartnerItemActivity) : AnimationAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        activity.mBind.overlayView.root.animate()
        activity.mBind.overlayView.root.visibility = View.GONE
        activity.mBind.bottomOverlay.root.bringToFront()
        activity.animated = false
    }
}
