package app.ui.cabinet.partners.listeners

import android.view.View
import android.view.animation.Animation
import app.ui.cabinet.watch.AnimationAdapter
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity

class PartnerInfoHideListener(private val activity: PartnerItemActivity) : AnimationAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        activity.binding.infoLayout.root.animate()
        // Hidden only once the animation ends; the main layout is then raised and animated reset
        // to false.
        activity.binding.infoLayout.root.visibility = View.GONE
        activity.binding.mainLayout.root.bringToFront()
        activity.animated = false
    }
}
