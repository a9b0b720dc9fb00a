/*
 * Runs the startup screen: it shows the app version, starts a background station sync, handles
 * Firebase token and remote-config setup, and asks for fine location permission. The permission
 * request defers the flow: onRequestPermissionsResult, and onActivityResult for request 1765, lead
 * back to showCountrySelection. That step either shows a country dialog or calls
 * loadWelcomeScreens. loadWelcomeScreens fetches welcome screens, records some of them as seen
 * based on stored flags, and opens MainActivity with the unseen ones. Any failure opens
 * MainActivity with no extras. Two preference flags limit a settings dialog to the second
 * permanent denial, and the dialog field keeps that dialog so onDestroy can dismiss it.
 */
package ru.brarotra.rosneft.base.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.config.AppConfig
import app.prefs.AppPrefs
import app.data.repository.CabinetInfoRepository
import app.data.repository.FcmTokenFallbackListener
import app.data.repository.PushTokenRepository
import app.data.repository.StationSyncRepository
import ru.brarotra.rosneft.base.di.AppComponent
import app.dialog.listeners.BelarusRegionSelectListener
import app.dialog.listeners.DismissDelegateListener
import app.dialog.listeners.DismissRelayListener
import app.dialog.listeners.MoscowRegionSelectListener
import app.feedback.listeners.BaseViewModelActivity
import app.feedback.listeners.SplashActivityContinueListener
import app.feedback.listeners.SplashActivityPermissionClickListener
import app.feedback.listeners.SplashRetryClickListener
import app.common.FuelPriceConfigListener
import app.rx.observer.NoOpObserver
import app.ui.binding.CountryBindingBase
import app.ui.binding.DualButtonBinding
import app.ui.binding.VersionBindingBase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.WelcomeScreens
import ru.brarotra.rosneft.base.vm.NoVM

class SplashActivity : BaseViewModelActivity<NoVM>() {
    @Inject
    lateinit var mCabinetRepository: CabinetInfoRepository
    private lateinit var mBind: VersionBindingBase
    /**
     * Holds only the permission dialog built in onRequestPermissionsResult; the country dialog is
     * not stored here.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var mPointsRepository: StationSyncRepository

    @Inject
    lateinit var mSupportRepository: PushTokenRepository



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for this request re-enters the country step.
        if (requestCode == 1765) {
            showCountrySelection()
        }
    }

    fun showCountrySelection() {
        // The key defaults to true, so the dialog appears unless the preference was explicitly
        // stored as false.
        if (AppPrefs.getPrefs().getBoolean("NEED_SHOW_SELECT_COUNTRY", true)) {
            val onClickListener = SplashActivityContinueListener(this)
            val countryBinding = DataBindingUtil.inflate<CountryBindingBase>(
                LayoutInflater.from(this), R.layout.dialog_select_country, null, false
            )
            val alertDialog = AlertDialog.Builder(this)
                .setView(countryBinding.root)
                .setTitle(R.string.please_select_your_country)
                .setCancelable(false)
                .show()
            // Both buttons get the same continue listener together with the dialog, so either
            // choice shares one continuation path.
            countryBinding.russiaButton.setOnClickListener(
                MoscowRegionSelectListener(alertDialog, onClickListener)
            )
            countryBinding.belarusButton.setOnClickListener(
                BelarusRegionSelectListener(alertDialog, onClickListener)
            )
            // Returning here skips loadWelcomeScreens; this method itself loads the welcome
            // screens only when no dialog is shown.
            return
        }
        loadWelcomeScreens()
    }


    fun loadWelcomeScreens() {
        val observable = mCabinetRepository.endpoints.getWelcomeScreens().subscribeOn(Schedulers.io())
        val observer: DisposableSingleObserver<ApiResponse<WelcomeScreens>> = object :
            DisposableSingleObserver<ApiResponse<WelcomeScreens>>() {

            override fun onSuccess(result: ApiResponse<WelcomeScreens>) {
                if (result.isSuccess()) {
                    val shows: List<WelcomeScreens.Shows>? = result.data.shows
                    if (shows != null) {
                        val activity: SplashActivity = this@SplashActivity
                        val intValue: Int = Companion.DEFAULT_VALUE
                        val appPrefs = AppPrefs
                        // The stored list of seen show ids may be null; it is only created when a
                        // matching show needs to be recorded.
                        var welcomeScreens: List<Int?>? = appPrefs.getWelcomeScreens()
                        // Both flags are read once before the loop, so every matching entry in one
                        // response is recorded, even though the flag is set back to true after the
                        // first.
                        val needShowNewTutorial: Boolean =
                            appPrefs.getPrefs().getBoolean("NEED_SHOW_NEW_TUTORIAL", true)
                        val showNewTutorialYandexFuel: Boolean =
                            appPrefs.getPrefs().getBoolean("IS_SHOW_NEW_TUTORIAL_YANDEX_FUEL", true)
                        for (shows2: WelcomeScreens.Shows in shows) {
                            val screenId: String? = shows2.screenId
                            if (screenId == "virtualCardNew") {
                                if (!needShowNewTutorial) {
                                    if (welcomeScreens == null) {
                                        welcomeScreens = ArrayList()
                                    }
                                    // toMutableList makes a new mutable copy, so the add works
                                    // even if the stored list is read-only; the copy is then
                                    // written back under WELCOME_SCREENS.
                                    welcomeScreens = welcomeScreens.toMutableList()
                                    welcomeScreens.add(shows2.showId)
                                    appPrefs.putObject("WELCOME_SCREENS", welcomeScreens)
                                    appPrefs.saveBoolean("NEED_SHOW_NEW_TUTORIAL", true)
                                }
                            } else if (screenId == "yandexGasStations" && !showNewTutorialYandexFuel) {
                                if (welcomeScreens == null) {
                                    welcomeScreens = ArrayList()
                                }
                                welcomeScreens = welcomeScreens.toMutableList()
                                welcomeScreens.add(shows2.showId)
                                appPrefs.putObject("WELCOME_SCREENS", welcomeScreens)
                                appPrefs.saveBoolean("IS_SHOW_NEW_TUTORIAL_YANDEX_FUEL", true)
                            }
                        }
                        // Keeps only shows whose showId is not already stored. Example: shows with
                        // ids 1, 2 and 3 and a stored list of [2] pass shows 1 and 3 on to
                        // MainActivity.
                        val arrayList: ArrayList<WelcomeScreens.Shows> = ArrayList<WelcomeScreens.Shows>()
                        if (welcomeScreens == null) {
                            arrayList.addAll(shows)
                        } else {
                            shows.forEach {
                                if (!welcomeScreens.contains(it.showId)) {
                                    arrayList.add(it)
                                }
                            }
                        }
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "EXTRA_WELCOME_SCREENS",
                            arrayList
                        )
                        val intent = Intent(
                            activity,
                            MainActivity::class.java
                        )
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        // DEFAULT_VALUE is 0, so the transition is started with no enter or exit
                        // animation, as in openMainActivity.
                        activity.overridePendingTransition(
                            intValue,
                            intValue
                        )
                        // Finishes the splash screen after starting MainActivity, so back does not
                        // return to it.
                        activity.supportFinishAfterTransition()
                        return
                    }
                    openMainActivity(this@SplashActivity)
                    return
                }
                openMainActivity(this@SplashActivity)
            }

            override fun onError(e: Throwable) {
                openMainActivity(this@SplashActivity)
            }
        }
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_splash) as VersionBindingBase
        (App.mainComponent as AppComponent).injectSplashActivity(this)
        // Trims surrounding whitespace from the version string
        var startIndex = 0
        var endIndex = "4.5.2.615 ".length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val c: Char = "4.5.2.615 ".get(if (startFound) endIndex else startIndex)
            // Any character at or below the space code point counts as whitespace here, including
            // control characters.
            val match = c <= ' '
            if (startFound) {
                if (!match) {
                    break
                }
                endIndex--
            } else if (match) {
                startIndex++
            } else {
                startFound = true
            }
        }
        val subSequence = "4.5.2.615 ".subSequence(startIndex, endIndex + 1).toString()
        mBind.versionText.setText(subSequence)

        // Fire-and-forget: results and errors go to NoOpObserver and are ignored. The count opens
        // the database off the main thread (seeding it on the first run) before the sync reads the
        // seed's date.
        mPointsRepository.database.petroleumRefineryDao().getCount().subscribeOn(Schedulers.io())
            .flatMap { mPointsRepository.syncStations() }.subscribe(NoOpObserver())
        val supportRepository = mSupportRepository
        if (AppConfig.isFirebaseEnabled && !App.Companion.isTestBuild()) {
            if (AppPrefs.isUserAuthorized()) {
                val appPrefs = AppPrefs
                // Locks on AppPrefs while overwriting the stored FCM notification token for an
                // authorised user, before a new token is requested.
                synchronized(appPrefs) {
                    appPrefs.setNotificationToken(
                        "",
                        "FCM"
                    )
                }
            }
            // The success listener receives the fetched token string and is given the push token
            // repository.
            FirebaseMessaging.getInstance().token.addOnSuccessListener(
                FcmTokenFallbackListener(
                    supportRepository
                )
            )
        }
        if (AppConfig.isFirebaseEnabled) {
            val ref = Ref.ObjectRef<FirebaseRemoteConfig>()
            // 900 seconds means a fresh fetch is attempted at most every 15 minutes; otherwise
            // cached values are used.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(900L)
                .build()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // fetchAndActivate completes asynchronously; the listener is handed both the config
            // instance and the ref holder.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(FuelPriceConfigListener(remoteConfig, ref))
            ref.element = remoteConfig
        }
        var showSelection = true
        // 0 is PackageManager.PERMISSION_GRANTED, so this branch runs only when fine location is
        // not yet granted.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                8889
            )
            // When a request is made, the country step waits for onRequestPermissionsResult, which
            // matches the same code 8889.
            showSelection = false
        }
        if (showSelection) {
            showCountrySelection()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the stored permission dialog so it does not outlive the destroyed activity's
        // window.
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 8889) {
            // A denial is either an empty result array, as when the request is interrupted, or a
            // first result that is not granted.
            if (grantResults.size <= 0 || grantResults[0] != 0) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    val appPrefs = AppPrefs
                    // The first permanent denial only clears this flag. The settings dialog
                    // appears from the second one on, and only if it has not been shown before.
                    if (appPrefs.getPrefs().getBoolean("IS_FIRST_NEVER_ASK_AGAIN", true)) {
                        appPrefs.saveBoolean("IS_FIRST_NEVER_ASK_AGAIN", false)
                    } else if (!appPrefs.getPrefs().getBoolean("IS_DISPLAYED_PERMISSION_SETTINGS", false)) {
                        appPrefs.saveBoolean("IS_DISPLAYED_PERMISSION_SETTINGS", true)
                        val onClickListener = SplashActivityPermissionClickListener(this)
                        val onClickListener2 = SplashRetryClickListener(this)
                        val permissionBinding = DataBindingUtil.inflate<DualButtonBinding>(
                            LayoutInflater.from(this), R.layout.dialog_request_permission, null, false
                        )
                        // The dialog cannot be cancelled, so the user must press one of the two
                        // buttons; each listener gets the dialog along with its own activity-bound
                        // listener.
                        val alertDialog = AlertDialog.Builder(this)
                            .setView(permissionBinding.root)
                            .setCancelable(false)
                            .show()
                        permissionBinding.rightButton.setOnClickListener(
                            DismissDelegateListener(alertDialog, onClickListener)
                        )
                        permissionBinding.leftButton.setOnClickListener(
                            DismissRelayListener(alertDialog, onClickListener2)
                        )
                        dialog = alertDialog
                        // Returning skips the country step; after this point the flow continues
                        // only through the dialog's listeners.
                        return
                    }
                }
            }
            // Reached when the permission is granted, when a rationale could still be shown, or
            // after the first or a repeat permanent denial once the dialog was already shown.
            showCountrySelection()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0;

        @JvmStatic
        fun openMainActivity(activity: SplashActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.overridePendingTransition(0, 0)
            activity.supportFinishAfterTransition()
        }
    }
}
