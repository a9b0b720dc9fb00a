/*
 * Shows a single screen from activity_expire_points, tints the status bar with expire_background
 * and hands taps on the continue text to ExpirePointsClickListener.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.ui.tutorial.ExpirePointsClickListener
import app.ui.tutorial.WelcomeScreensActivity
import app.ui.binding.SplashBindingBase
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class ExpirePointsActivity : WelcomeScreensActivity<NoVM>() {
    lateinit var mBind: SplashBindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_expire_points) as SplashBindingBase
        // Window.statusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this,
                R.color.expire_background)
        }
        // mBind must already be set by createLayout above, or this access throws.
        mBind.continueText.setOnClickListener(ExpirePointsClickListener(this))
    }

    companion object {
        const val initialValue = 0
    }
}
