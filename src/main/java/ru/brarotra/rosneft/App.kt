/*
 * Sets up the process at startup and keeps a few process-wide values in the companion object. The
 * constructor stores the App as instance, attachBaseContext installs MultiDex, and onCreate builds
 * both dependency components, then configures AppConfig, Fresco, Yandex Metrica with the RxJava
 * error handler, the VK and Odnoklassniki SDKs, an activity tracker and MapKit. As a process
 * lifecycle observer, App sets a pending secure-auth flag from AppPrefs on each return to the
 * foreground. ActivityTracker consumes that flag when one of the listed cabinet screens resumes
 * and starts CabinetSecureAuthActivity.
 */
package ru.brarotra.rosneft

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.di.module.AppModule
import app.di.module.InjectorComponent
import app.di.module.InjectorComponentBuilder
import app.di.module.InjectorComponentImpl
import app.config.AppConfig
import app.prefs.AppPrefs
import ru.brarotra.rosneft.base.di.AppComponent
import app.di.DaggerAppComponent
import app.di.`DaggerAppComponent$Builder`
import app.di.ProvidersModule
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.wiring.ComponentInjector
import com.vk.sdk.VKSdk
import io.reactivex.plugins.RxJavaPlugins
import ru.ok.android.sdk.Odnoklassniki
import ru.brarotra.rosneft.base.ui.activity.ExpirationPointsActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementItemActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqItemActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.RulesLoyaltyActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersCategoryActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersItemActivity
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersListActivity
import ru.brarotra.rosneft.rennelio.RenneLioActivity

/**
 * Application subclass. Its constructor builds the dependency components; onCreate() then runs the SDK
 * setup steps in a fixed order.
 */
class App : Application(), LifecycleObserver {

    companion object {
        /**
         * lateinit: the components throw UninitializedPropertyAccessException if read before
         * App's onCreate has run, the instance before App's constructor.
         */
        @JvmStatic
        lateinit var appComponent: InjectorComponent
            private set

        @JvmStatic
        lateinit var mainComponent: AppComponent
            private set

        @JvmStatic
        lateinit var instance: App
            private set

        /**
         * The application context, for callers that keep it (preferences, databases, trackers).
         */
        @JvmStatic
        val appContext: Context
            get() = instance.applicationContext

        /**
         * Runs when the App class is first loaded, before any instance exists, so AppCompat can
         * inflate vector drawables from resources on every screen.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Resolves the string through the stored instance, so it works only after App has been
         * constructed.
         */
        @JvmStatic
        fun getStringById(id: Int): String {
            return instance.getString(id)
        }

        /**
         * Installed as RxJava's global error handler in initYandexMetrica, so every undelivered
         * error is forwarded here under the tag UndeliveredError.
         */
        @JvmStatic
        fun logUndeliveredError(ex: Throwable?) {
            ComponentInjector.logException("UndeliveredError", ex)
        }

        /**
         * Both accessors lock the companion object, so a write on one thread is seen by a read on
         * another.
         */
        var isSecureAuthShown: Boolean
            @Synchronized get() = secureAuthShown
            @Synchronized set(shown) {
                secureAuthShown = shown
            }

        /**
         * True while the app is in the foreground (ON_START to ON_STOP of the process).
         */
        var isForeground = false

        /**
         * True when running under Robolectric, whose Build.FINGERPRINT is "robolectric".
         */
        fun isTestBuild(): Boolean {
            return Build.FINGERPRINT == "robolectric"
        }

        /**
         * Set on every process ON_START from AppPrefs.isPinRequired() and cleared by
         * launchSecureAuthIfNeeded, so one return to the foreground starts the secure auth screen
         * at most once.
         */
        private var secureAuthPending = false
        private var secureAuthShown = false

        /**
         * Checks and clears the pending flag in one step: the first protected screen resumed after
         * coming to the foreground launches the auth screen, and later ones find the flag false.
         * The context must be non-null whenever the flag is set, or !! throws
         * NullPointerException.
         */
        fun launchSecureAuthIfNeeded(context: Context?) {
            if (secureAuthPending) {
                secureAuthPending = false
                CabinetSecureAuthActivity.start(context!!, 30)
            }
        }
    }

    /**
     * Runs in the constructor, before attachBaseContext and onCreate, so instance is readable from
     * the earliest callback.
     */
    init {
        instance = this
    }

    /**
     * MultiDex must be installed before classes from secondary dex files load, so it runs here
     * rather than in onCreate.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Both components are built first, before any setup step or screen reads them.
        val appModule = AppModule(this)
        appComponent = InjectorComponentImpl(appModule, InjectorComponentBuilder())

        val providersModule = ProvidersModule()
        mainComponent = DaggerAppComponent(providersModule, `DaggerAppComponent$Builder`())
        initInjector()
        initFresco()
        initYandexMetrica()
        // Order matters on failure: initOkSdk throws on blank credentials, and then
        // registerLifecycleCallbacks and initMapKit never run and startup fails.
        initOkSdk()
        registerLifecycleCallbacks()
        initMapKit()
    }

    /**
     * Initializes AppConfig and registers App with ProcessLifecycleOwner, which is what makes
     * onMoveToForeground and onMoveToBackground fire.
     */
    fun initInjector() {
        AppConfig.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun initFresco() {

        // Fresco lowers the cache limit as free disk space runs low. ByteConstants.MB is
        // 1,048,576, so 30 MB is 31,457,280 bytes; the product is computed as Int before toLong
        // and stays well within range.
        val cfg: DiskCacheConfig = DiskCacheConfig.newBuilder(instance)
                .setMaxCacheSize((30 * ByteConstants.MB).toLong())
                .setMaxCacheSizeOnLowDiskSpace((15 * ByteConstants.MB).toLong())
                .setMaxCacheSizeOnVeryLowDiskSpace((5 * ByteConstants.MB).toLong())
                .build()

        // Downsampling lets the pipeline decode large images at a reduced size instead of full
        // resolution, which lowers memory use.
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setMainDiskCacheConfig(cfg)
                .setSmallImageDiskCacheConfig(cfg)
                .build()

        Fresco.initialize(this, imagePipelineConfig)
    }

    fun initYandexMetrica() {
        val configBuilder = YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_api_key))
        val config = configBuilder.build()

        YandexMetrica.activate(this, config)
        YandexMetrica.enableActivityAutoTracking(this);
        // Errors that reach no subscriber are logged instead of going to RxJava's default path,
        // the thread's uncaught exception handler, which would crash the process.
        RxJavaPlugins.setErrorHandler(::logUndeliveredError)
    }

    fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    /**
     * Initializes the VK SDK before validating the Odnoklassniki credentials. A blank id or key,
     * for example an ok_app_key of only spaces, passes isBlank and throws IllegalArgumentException
     * with the no_application_data text out of onCreate.
     */
    fun initOkSdk() {
        VKSdk.initialize(this)
        val appId = getString(R.string.ok_app_id)
        val appKey = getString(R.string.ok_app_key)

        if (appId.isBlank() || appKey.isBlank()) {
            val message = getString(R.string.no_application_data)
            throw IllegalArgumentException(message)
        } else {
            Odnoklassniki.createInstance(applicationContext, appId, appKey)
        }
    }

    /**
     * Process-level ON_STOP arrives after the app's last started activity has stopped, not on each
     * activity's stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isForeground = false
        AppPrefs.markScreenOffTime()
    }

    /**
     * Re-evaluated on every return to the foreground, so the PIN requirement reflects the
     * preferences at that moment.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isForeground = true
        secureAuthPending = AppPrefs.isPinRequired()
    }

    fun initMapKit() {
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
    }

    // Opens the secure auth screen when a protected screen resumes and a check is pending.
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Only resume events are acted on; the other callbacks do nothing.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /**
         * Only the listed screens consume the pending check. Any other activity, including
         * CabinetSecureAuthActivity itself, matches no branch of this when, which has no else, so
         * resuming the auth screen cannot relaunch it.
         */
        override fun onActivityResumed(activity: Activity) {
            when (activity) {
                is AboutLoyaltyActivity,
                is CabinetChangePassActivity,
                is CabinetProfileActivity,
                is CabinetSecureActivity,
                is CabinetSettingsActivity,
                is CardManagementActivity,
                is CardStatementFilterActivity,
                is CardStatementItemActivity,
                is CardStatementListActivity,
                is FaqItemActivity,
                is FaqListActivity,
                is PromoCodeEnterActivity,
                is RulesLoyaltyActivity,
                is SupportActivity,
                is SupportWalletActivity,
                is ProgramPartnersCategoryActivity,
                is ProgramPartnersItemActivity,
                is ProgramPartnersListActivity,
                is RenneLioActivity,
                is ActionCoffeeTicketsActivity,
                is ExpirationPointsActivity -> launchSecureAuthIfNeeded(activity)
            }
        }
    }

}
