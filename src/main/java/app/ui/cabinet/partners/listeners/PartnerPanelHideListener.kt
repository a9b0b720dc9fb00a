/*
 * When the hide animation ends, hides the map panel, raises the bottom overlay and clears the
 * activity's animated flag.
 */
package app.ui.cabinet.partners.listeners

import android.view.View
import android.view.animation.Animation
import app.ui.cabinet.watch.AnimationAdapter
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity

class PartnerPanelHideListener(private val activity: PartnerItemActivity) : AnimationAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        // Ending the animation before GONE is needed, since a view that still holds an animation
        // can keep being drawn after it is hidden.
        activity.mBind.mapPanel.clearAnimation()
        activity.mBind.mapPanel.visibility = View.GONE

        activity.mBind.bottomOverlay.root.bringToFront()
        activity.animated = false
    }
}
