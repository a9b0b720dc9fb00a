/*
 * Empty AnimationListener, so subclasses override only the callbacks they need.
 */
package app.ui.cabinet.watch

import android.view.animation.Animation

open class AnimationAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
