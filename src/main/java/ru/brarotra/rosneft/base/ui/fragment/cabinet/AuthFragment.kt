/*
 * Builds the sign-in screen and routes its results. onCreate injects dependencies, creates a
 * TechnicalWorkAlert that follows the fragment lifecycle, and connects three view-model live data
 * streams to AsyncResultObserver instances, each holding its own success and error handlers.
 * onCreateView inflates the layout, binds the alert to its views and attaches a click listener to
 * each of the three buttons. authenticate checks both inputs before starting authAsync. onCreate
 * must run before onCreateView, because the alert it creates is dereferenced with !! there.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filter.AnalyticsTracker
import app.ui.state.ViewState
import app.di.DaggerAppComponent
import app.ui.cabinet.watch.AsyncResultObserver
import app.cabinet.listeners.AuthErrorAlertCallback
import app.cabinet.listeners.AuthErrorCallback
import app.cabinet.listeners.AuthErrorHandler
import app.cabinet.listeners.AuthFormClickListener
import app.cabinet.listeners.AuthListSuccessHandler
import app.cabinet.listeners.AuthRecoverClickListener
import app.cabinet.listeners.AuthRegistrationClickListener
import app.cabinet.listeners.AuthSuccessCallback
import app.ui.binding.AuthBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.component.widget.RosneftWidget
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.cabinet.AuthVM

class AuthFragment : AbsFragment<AuthVM>() {

    companion object {

        const val initialFlag = 0
    }

    /**
     * Created in onCreate and read with !! in onCreateView, so it is non-null only once onCreate
     * has run.
     */
    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    /**
     * Filled by injectAuthFragment in onCreate; as a lateinit, reading it before then throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Assigned in onCreateView, so authenticate works only after the view has been created.
     */
    lateinit var mBind: AuthBinding

    /**
     * Left empty: the only request this fragment starts itself is authAsync in authenticate.
     */
    override fun loadData() {

    }

    /**
     * Process the authentication.
     */
    fun authenticate() {
        // Kotlin's infix `and` does not short-circuit, so both validate() calls run on every
        // attempt, even when the first one fails.
        if (mBind.secondInput.validate() and mBind.firstInput.validate()) {
            viewModel!!.authAsync(mBind.secondInput.cleanText, mBind.firstInput.cleanText)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 146 does anything here; every other result is left to
        // super.
        if (requestCode == 146 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(ViewState())
            RosneftWidget.sendUpdateBroadcast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (App.mainComponent as DaggerAppComponent).injectAuthFragment(this)

        technicalWorkAlert = TechnicalWorkAlert()
        // As a lifecycle observer, the alert receives this fragment's lifecycle events.
        lifecycle.addObserver(technicalWorkAlert!!)

        // With this fragment as the owner, each subscription ends when the fragment is destroyed.
        viewModel!!.twoFaAuthLD.observe(this, AsyncResultObserver(AuthListSuccessHandler(this),
            AuthErrorHandler(this)))

        viewModel!!.authLD.observe(this, AsyncResultObserver(AuthSuccessCallback(this), AuthErrorCallback(this)))
        // This observer is given only one handler, AuthErrorAlertCallback.
        viewModel!!.technicalWorkOnAuthLD.observe(this, AsyncResultObserver(AuthErrorAlertCallback(this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false)

        // Relies on onCreate having already created the alert.
        technicalWorkAlert!!.bind(mBind.root, mBind.buttonsContainer, mBind.errorBinding.root)

        mBind.secondButton.setOnClickListener(AuthRecoverClickListener(this))
        mBind.thirdButton.setOnClickListener(AuthRegistrationClickListener(this))
        mBind.firstButton.setOnClickListener(AuthFormClickListener(this))

        return mBind.root
    }
}
