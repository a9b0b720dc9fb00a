/*
 * Throttles the refresh spinner. show() posts a show runnable after 100 ms. hide() cancels any
 * pending show and stops the spinner, but if fewer than 800 ms have passed since mStartTime it
 * delays the stop until 800 ms have elapsed. The four public flags and the two runnables are
 * shared state. Within this class mStartTime is only ever set to -1.
 */
package ru.brarotra.rosneft.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.cabinet.form.SwipeRefreshHideRunnable
import app.ui.cabinet.form.SwipeRefreshShowRunnable

/**
 * Представление для обновления свайпом
 */
class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * A value of -1 means no start time is recorded, and in that case hide() skips the
     * minimum-display delay.
     */
    var mStartTime = -1L
    var mDismissed = false
    var mPostedHide = false
    var mPostedShow = false
    private val hideRunnable = SwipeRefreshHideRunnable(this)
    private val showRunnable = SwipeRefreshShowRunnable(this)

    companion object {
        const val defaultValue = 0
    }

    init {
        setColorSchemeResources(
            android.R.color.holo_red_light, android.R.color.holo_blue_light,
            android.R.color.holo_green_light, android.R.color.holo_orange_light
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending runnables are removed so that none of them runs after the view has left the
        // window.
        removeCallbacks(hideRunnable)
        removeCallbacks(showRunnable)
    }

    /**
     * Скрцть значок загрузки
     */
    @Synchronized
    fun hide() {
        mDismissed = true
        removeCallbacks(showRunnable)
        mPostedShow = false
        val diff = System.currentTimeMillis() - mStartTime
        // Example: with a start at t=1000 and a hide at t=1300, diff is 300, so the hide is posted
        // 500 ms later. With a diff of 900 the spinner stops at once.
        if (diff < 800 && mStartTime != -1L) {
            // Repeated hide() calls inside the delay window post only one runnable.
            if (!mPostedHide) {
                postDelayed(hideRunnable, 800 - diff)
                mPostedHide = true
            }
        } else {
            if (isRefreshing()) {
                this.setRefreshing(false)
            }
        }
    }

    /**
     * Показать значок загрузки
     */
    @Synchronized
    fun show() {
        mStartTime = -1
        mDismissed = false
        removeCallbacks(hideRunnable)
        mPostedHide = false
        // Repeated show() calls made before the runnable fires post only one runnable.
        if (!mPostedShow) {
            postDelayed(showRunnable, 100)
            mPostedShow = true
        }
    }
}
