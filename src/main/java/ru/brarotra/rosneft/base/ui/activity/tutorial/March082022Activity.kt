/*
 * Shows a single screen, colours the status bar and routes taps on the content layout to
 * March082022Class's listener, March082022ClickListener. Pressing back first records an exit event
 * chosen by login state, then does the default back action. analytics comes from
 * injectMarch082022Activity in onCreate, so trackExit relies on onCreate having run.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.os.Build
import android.os.Bundle
import app.filter.AnalyticsTracker
import app.core.main.analytics.MARCH_08_2022_EXIT_AUTH
import app.core.main.analytics.MARCH_08_2022_EXIT_NO_AUTH
import app.prefs.AppPrefs
import app.di.DaggerAppComponent
import app.ui.tutorial.March082022ClickListener
import app.ui.tutorial.WelcomeScreensActivity
import app.ui.binding.ScreenBaseBinding
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class March082022Activity : WelcomeScreensActivity<NoVM>() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var mBind: ScreenBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_march_08_2022) as ScreenBaseBinding
        (App.mainComponent as DaggerAppComponent).injectMarch082022Activity(this)
        // statusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = -0x45d4dd
        }
        mBind.contentLayout.setOnClickListener(March082022ClickListener(this))
    }

    companion object {
        const val initialValue = 0
    }

    /**
     * The choice between AUTH and NO_AUTH events is made from AppPrefs at the moment of the call.
     */
    fun trackExit() {
        if (AppPrefs.isUserAuthorized()) analytics.track(MARCH_08_2022_EXIT_AUTH())
        else analytics.track(MARCH_08_2022_EXIT_NO_AUTH())
    }
    override fun onBackPressed() {
        // The event is sent before super.onBackPressed so it is recorded even if the activity
        // finishes.
        trackExit()
        super.onBackPressed()
    }
}
