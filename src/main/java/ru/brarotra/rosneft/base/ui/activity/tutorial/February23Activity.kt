/*
 * Shows a single screen, tints the status bar and sends taps on the container to
 * February23ClickListener. Pressing back records an exit analytics event, choosing the event by
 * whether the user is authorized. analytics is injected right after the layout is created, so
 * trackExit only works once onCreate has run.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.os.Build
import android.os.Bundle
import app.filter.AnalyticsTracker
import app.core.main.analytics.FEB_23_EXIT_AUTH
import app.core.main.analytics.FEB_23_EXIT_NO_AUTH
import app.prefs.AppPrefs
import app.di.DaggerAppComponent
import app.ui.tutorial.February23ClickListener
import app.ui.tutorial.WelcomeScreensActivity
import app.ui.binding.SingleLinearBinding
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class February23Activity : WelcomeScreensActivity<NoVM>() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var mBind: SingleLinearBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_february_23) as SingleLinearBinding
        (App.mainComponent as DaggerAppComponent).injectFebruary23Activity(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Guarded because statusBarColor is available only from API 21.
            window.statusBarColor = -0x45d4dd
        }
        mBind.container.setOnClickListener(February23ClickListener(this))
    }

    companion object {
        const val initialValue = 0
    }

    /**
     * Reads AppPrefs at call time, so the event matches the login state when the screen is left,
     * not when it was opened.
     */
    fun trackExit() {
        if (AppPrefs.isUserAuthorized()) analytics.track(FEB_23_EXIT_AUTH())
        else analytics.track(FEB_23_EXIT_NO_AUTH())
    }
    override fun onBackPressed() {
        // Tracked before super.onBackPressed, which may finish the activity.
        trackExit()
        super.onBackPressed()
    }
}
