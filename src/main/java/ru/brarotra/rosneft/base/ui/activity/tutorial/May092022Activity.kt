/*
 * Shows a single screen from activity_may_09_2022, colours the status bar with
 * may_09_2022_background and routes taps on may09Layout to May092022ClickListener. Pressing back
 * records an exit event that depends on whether the user is authorized, then runs the default back
 * handling. analytics is injected in onCreate after the layout is built, so trackExit needs
 * onCreate to have finished.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.filter.AnalyticsTracker
import app.core.main.analytics.MAY_09_2022_EXIT_AUTH
import app.core.main.analytics.MAY_09_2022_EXIT_NO_AUTH
import app.prefs.AppPrefs
import app.di.DaggerAppComponent
import app.ui.tutorial.May092022ClickListener
import app.ui.tutorial.WelcomeScreensActivity
import app.ui.binding.May09BindingBase
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class May092022Activity : WelcomeScreensActivity<NoVM>() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var mBind: May09BindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_may_09_2022) as May09BindingBase
        (App.mainComponent as DaggerAppComponent).injectMay092022Activity(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only set from API 21, the first level that has Window.statusBarColor.
            window.statusBarColor = ContextCompat.getColor(this,
                R.color.may_09_2022_background)
        }
        mBind.may09Layout.setOnClickListener(May092022ClickListener(this))
    }

    companion object {
        const val initialValue = 0
    }

    /**
     * Checks AppPrefs at call time: an authorized user yields MAY_09_2022_EXIT_AUTH, any other
     * case MAY_09_2022_EXIT_NO_AUTH.
     */
    fun trackExit() {
        if (AppPrefs.isUserAuthorized()) analytics.track(MAY_09_2022_EXIT_AUTH())
        else analytics.track(MAY_09_2022_EXIT_NO_AUTH())
    }
    override fun onBackPressed() {
        // Tracking comes first because super.onBackPressed may finish the activity.
        trackExit()
        super.onBackPressed()
    }
}
