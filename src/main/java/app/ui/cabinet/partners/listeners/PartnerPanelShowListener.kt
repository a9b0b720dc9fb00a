/*
 * As the show animation starts, brings the map panel and then the overlay to the front, so the
 * overlay ends up above the panel.
 */
package app.ui.cabinet.partners.listeners

import android.view.animation.Animation
import app.ui.cabinet.watch.AnimationAdapter
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity

class PartnerPanelShowListener(private val activity: PartnerItemActivity) : AnimationAdapter() {
    override fun onAnimationStart(animation: Animation) {
        activity.mBind.mapPanel.bringToFront()
        activity.mBind.overlayView.root.bringToFront()
    }
}
