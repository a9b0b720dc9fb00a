package app.feedback.listeners

import android.view.View
import app.util.StringUtils
import io.reactivex.functions.Consumer
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity

class FeedbackScrollListener(private val activity: FeedbackPushActivity) : Consumer<@kotlin.jvm.JvmSuppressWildcards Long> {
    @Throws(Exception::class)
    override fun accept(t: Long) {
        // scroll to the target's position in the scroll content, leaving a 70dp margin above it
        val scrollTargetTop = (activity.binding.layoutC.parent.parent as View).top

        // Example at 3x density: target top 500 plus container top 1200, minus 210px (70dp), gives
        // dy 1490.
        val dy = activity.binding.layoutC.top + scrollTargetTop - StringUtils.dpToPx(70f)

        // No scroll, and noneSelected stays unchanged, when the target is already within 70dp of
        // the top.
        if (dy > 0) {
            activity.noneSelected = true
            activity.binding.scrollContainer.smoothScrollTo(0, dy)
        }
    }
}
