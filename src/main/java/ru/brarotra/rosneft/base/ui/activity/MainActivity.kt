/*
 * Hosts the main screen, a drawer activity that switches between five container fragments and
 * routes launch and notification intents to them. onCreate inflates the layout, injects
 * dependencies, reads the welcome-screen list from the launch intent, builds the drawer toggle and
 * menu adapter, handles the intent and subscribes callbacks to the view model's LiveData.
 * handleIntent turns an integer EXTRA_ACTION into a section id, sometimes starting a detail
 * activity as well. selectSection records analytics, checks the menu row and swaps fragments with
 * a hide/show transaction. Boolean flags in AppPrefs decide what is shown on start and on resume.
 */
package ru.brarotra.rosneft.base.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import app.util.StringUtils
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.analytics.AboutScreen
import app.filter.AnalyticsTracker
import ru.brarotra.rosneft.analytics.CabinetScreen
import app.filter.CalculatorScreen
import ru.brarotra.rosneft.analytics.EventsScreen
import ru.brarotra.rosneft.analytics.StationsScreen
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.data.remote.response.WelcomeScreens
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.SurveyData
import ru.brarotra.rosneft.base.di.AppComponent
import app.prefs.AppPrefs
import app.common.location.LocationTracker
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.ExpirePointsActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.February23Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.March082022Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.May092022Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialYandexFuelActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewYear2023Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity
import app.ui.adapter.DrawerNavigationAdapter as DrawerMenuAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import app.feedback.listeners.*
import ru.brarotra.rosneft.base.ui.fragment.AboutFragment
import ru.brarotra.rosneft.base.ui.fragment.ContainerCabinetFragment
import ru.brarotra.rosneft.base.ui.fragment.ContainerCalculatorFragment
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment
import ru.brarotra.rosneft.base.vm.MainVM
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpenseActivity
import app.ui.binding.DrawerMenuBinding
import ru.brarotra.rosneft.rennelio.RenneLioUtil

/**
 * The order of the fragment list fixes the section ids used throughout: handleIntent and onResume
 * cast getFragment(0) to ContainerStationsFragment and getFragment(3) to ContainerEventsFragment,
 * and selectSection indexes fragments by id, so reordering the list breaks those casts and the
 * analytics mapping.
 */
class MainActivity : AbsFragmentSwitchActivity<MainVM>(
    0,
    listOf(0, 1, 2, 3, 4),
    listOf(
        ContainerStationsFragment(),
        ContainerCalculatorFragment(),
        ContainerCabinetFragment(),
        ContainerEventsFragment(),
        AboutFragment()
    ),
    true
) {

    /**
     * Kept so onCreate can detach an earlier toggle before attaching a new one, and so syncState
     * can be called once the action bar is configured.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Rebuilt from menuMode in onCreate and setupNavigation; selectSection dereferences it with
     * !!, so it must be set before any section is selected, which onCreate does before calling
     * handleIntent.
     */
    private var adapter: DrawerMenuAdapter? = null

    /**
     * Read only when a DrawerMenuAdapter is constructed, so a new value has no effect until
     * setupNavigation rebuilds the adapter.
     */
    @JvmField var menuMode = 0

    /**
     * Queue of welcome entries taken from the launch intent; showWelcomeScreens removes
     * unrecognised head entries in place, which is why it is mutable, and it stays null when the
     * extra is absent.
     */
    private var welcomeScreens: MutableList<WelcomeScreens.Shows>? = null

    /**
     * Filled by injectMainActivity in onCreate; selectSection tracks through it, so no section may
     * be selected before injection.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var helper: LocationTracker

    /**
     * Assigned at the start of onCreate; every view access in this class goes through it, so no
     * view work may run before createLayout.
     */
    lateinit var mBind: DrawerMenuBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_main) as DrawerMenuBinding
        (App.mainComponent as AppComponent).injectMainActivity(this)

        val i = intent
        // getSerializableExtra returns null when the extra is missing, and showWelcomeScreens
        // treats null the same as an empty list.
        welcomeScreens = i.getSerializableExtra("EXTRA_WELCOME_SCREENS") as MutableList<WelcomeScreens.Shows>?

        val b: DrawerMenuBinding = mBind
        setSupportActionBar(b.toolbar.toolbar)

        // Removes any earlier toggle so the drawer does not end up notifying two toggles.
        drawerToggle?.let { b.drawer.removeDrawerListener(it) }

        val d = b.drawer
        val tb = b.toolbar.toolbar
        drawerToggle = ActionBarDrawerToggle(
            this,
            d,
            tb,
            R.string.drawer_open,
            R.string.drawer_close
        )
        d.addDrawerListener(drawerToggle!!)


        adapter = DrawerMenuAdapter(menuMode)
        b.menuList.adapter = adapter
        // The menu row is found by key lookup in the adapter items rather than assumed equal to
        // the fragment id.
        val checkedIndex = KeyValueTag.findPosByKey(ArrayList(adapter!!.items), activeFragmentId)
        b.menuList.setItemChecked(checkedIndex, true)
        b.menuList.onItemClickListener =
            NavigationItemClickListener(this, b)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)


        // Called after home-as-up is enabled so the toolbar icon reflects the drawer's current
        // open or closed state.
        drawerToggle!!.syncState()

        setupLanguageFlag()

        // animate is false on first creation; onNewIntent passes true because the fragments are
        // already on screen.
        handleIntent(this.intent, false)


        mViewModel!!.regionLD.observe(
            this,
            AsyncResultObserver(MainActivityRefreshCallback(this))
        )

        mViewModel!!.openCabinetLD.observe(
            this,
            AsyncResultObserver(MainActivityStatusCallback(this))
        )

        mViewModel!!.virtualCardLD.observe(
            this,
            AsyncResultObserver(
                MainActivityDataCallback(this),
                MainActivityErrorCallback(this)
            )
        )


        showWelcomeScreens()

        // Once an authorized user sets IS_NEW_AUTH_EXIST, nothing in this class clears it, so the
        // virtual-card check below runs on every later launch.
        if (AppPrefs.isUserAuthorized()) {
            AppPrefs.saveBoolean("IS_NEW_AUTH_EXIST", true)
        }

        if (AppPrefs.getPrefs().getBoolean(
                "IS_NEW_AUTH_EXIST",
                false
            )
        ) {
            // A locally stored card file is shown directly; otherwise a download is started only
            // if the server side already has a card, and its result arrives through virtualCardLD.
            if (RenneLioUtil.existVirtualCardFile()) {
                showVirtualCard()
            } else {
                if (AppPrefs.isVirtualCardCreatedOnServer()) {
                    mViewModel!!.downloadVirtualCardAsync()
                }
            }
        }


        mViewModel!!.badgeCountEventsLD.observe(
            this,
            AsyncResultObserver(MainCountChangeCallback(this))
        )

        // This flag goes to a separately named preferences file opened directly, not through
        // AppPrefs, and is set to true on every creation.
        val preferences: SharedPreferences = App.appContext
            .getSharedPreferences("RosneftPreferenceName", Context.MODE_PRIVATE)
        preferences.edit()
            .putBoolean("IS_NEED_SHOW_CABINET_SYNC_TURN_OFF", true).apply()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reuses the same routing as onCreate; the history-launch check inside handleIntent keeps
        // a recents relaunch from repeating the action.
        handleIntent(intent, true)
    }


    fun handleIntent(i: Intent, animate: Boolean) {
        if (i.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            // не дублируем обработку интента приложения, открытого из истории запущенных приложений (recently)
            return
        }
        // A missing EXTRA_ACTION yields 0, which matches no branch, so section stays null and the
        // visible section is left as it is.
        val actionId = i.getIntExtra("EXTRA_ACTION", 0)
        var section: Int? = null

        when (actionId) {
            // Selects section 1 and opens the expense screen for EXTRA_ITEM_ID; a missing id is
            // forwarded as 0.
            201, 202 -> {
                section = 1
                val expenseId = i.getLongExtra("EXTRA_ITEM_ID", 0)
                val expenseIntent = Intent(this@MainActivity, CalculatorExpenseActivity::class.java)
                expenseIntent.putExtra("extras_expense_id", expenseId)
                startActivity(expenseIntent)
            }
            10000 -> {
                section = 0
                // Only the flag is set on first creation; when the activity already exists the
                // pager is rebuilt with paging off, the map button shown at full scale and the
                // list button scaled to zero.
                val fragment: ContainerStationsFragment = getFragment(section) as ContainerStationsFragment
                fragment.nearestStationMode = true
                if (animate) {
                    fragment.setupNearestStationPager()
                    fragment.binding.pager.setPagingEnabled(false)
                    fragment.binding.mapButton.scaleX = 1f
                    fragment.binding.mapButton.scaleY = 1f
                    fragment.binding.listButton.scaleX = 0f
                    fragment.binding.listButton.scaleY = 0f
                }
            }
            102 -> section = 0
            // For 103, 104, 109 and 110 an authorized user gets a tab index one higher than a
            // guest, e.g. 104 selects tab 2 when signed in and tab 1 otherwise; 105 selects tab 0
            // in both cases.
            103 -> {
                section = 3
                val eventsContainerFragment = getFragment(section) as ContainerEventsFragment
                if (AppPrefs.isUserAuthorized()) {
                    eventsContainerFragment.selectTab(
                        1,
                        animate
                    )
                } else {
                    eventsContainerFragment.selectTab(
                        0,
                        animate
                    )
                }
            }
            104 -> {
                section = 3
                val eventsContainerFragment = getFragment(section) as ContainerEventsFragment
                if (AppPrefs.isUserAuthorized()) {
                    eventsContainerFragment.selectTab(
                        2,
                        animate
                    )
                } else {
                    eventsContainerFragment.selectTab(
                        1,
                        animate
                    )
                }
            }
            105 -> {
                section = 3
                val eventsContainerFragment = getFragment(section) as ContainerEventsFragment
                if (AppPrefs.isUserAuthorized()) {
                    eventsContainerFragment.selectTab(
                        0,
                        animate
                    )
                } else {
                    eventsContainerFragment.selectTab(
                        0,
                        animate
                    )
                }
            }
            // The loyalty screen is started whether or not the user is signed in; only a signed-in
            // user is also switched to section 2, while a guest stays on the current section.
            106 -> {
                if (AppPrefs.isUserAuthorized()) {
                    section = 2
                }
                startActivity(
                    Intent(
                        this@MainActivity,
                        AboutLoyaltyActivity::class.java
                    )
                )
            }
            107 -> section = 2

            109 -> {
                section = 3
                val eventsContainerFragment = getFragment(section) as ContainerEventsFragment
                if (AppPrefs.isUserAuthorized()) {
                    eventsContainerFragment.selectTab(
                        1,
                        animate
                    )
                } else {
                    eventsContainerFragment.selectTab(
                        0,
                        animate
                    )
                }
                // The long id is narrowed to Int before forwarding; 110 sends the same extras but
                // with EXTRA_EVENT_TYPE 2 instead of 1.
                val eventId = i.getLongExtra("EXTRA_ITEM_ID", 0).toInt()
                val intent = Intent(this@MainActivity, EventActivity::class.java)
                intent.putExtra("EXTRA_EVENT_ID", eventId)
                intent.putExtra(
                    "EXTRA_EVENT_TYPE",
                    1
                )
                startActivity(intent)
            }
            110 -> {
                section = 3
                val eventsContainerFragment = getFragment(section) as ContainerEventsFragment
                if (AppPrefs.isUserAuthorized()) {
                    eventsContainerFragment.selectTab(
                        2,
                        animate
                    )
                } else {
                    eventsContainerFragment.selectTab(
                        1,
                        animate
                    )
                }
                val eventId = i.getLongExtra("EXTRA_ITEM_ID", 0).toInt()
                val intent = Intent(this@MainActivity, EventActivity::class.java)
                intent.putExtra("EXTRA_EVENT_ID", eventId)
                intent.putExtra("EXTRA_EVENT_TYPE", 2)
                startActivity(intent)
            }
            111 -> {
                val feedbackIntent =
                    Intent(this@MainActivity, FeedbackPushActivity::class.java)
                // Requires the incoming intent to carry extras; any absent key is forwarded as the
                // Bundle default, 0 for the numbers and null for the detail string.
                val bundle = i.extras
                feedbackIntent.putExtra(
                    "EXTRA_REFUELING_ID",
                    bundle!!.getLong("EXTRA_REFUELING_ID")
                )
                feedbackIntent.putExtra(
                    "EXTRA_GAS_STATION_ID",
                    bundle.getInt("EXTRA_GAS_STATION_ID")
                )
                feedbackIntent.putExtra(
                    "EXTRA_REFUELING_DETAIL",
                    bundle.getString("EXTRA_REFUELING_DETAIL")
                )
                feedbackIntent.putExtra(
                    "EXTRA_SHOW_STORE_REVIEW_THRESHOLD_MARK",
                    bundle.getInt("EXTRA_SHOW_STORE_REVIEW_THRESHOLD_MARK")
                )
                startActivity(feedbackIntent)
            }
            112 -> {
                val surveyIntent =
                    Intent(this@MainActivity, JalrotraSurveyActivity::class.java)
                val bundle = i.extras
                // The survey payload is passed through unchanged and no section is selected for
                // this action.
                val surveyData = bundle!!.getSerializable("survey_data") as SurveyData?
                surveyIntent.putExtra("survey_data", surveyData)
                startActivity(surveyIntent)
            }
        }
        // Runs after any detail activity has been started, so the section switch happens beneath
        // the newly opened screen.
        if (section != null) {
            selectSection(section)
        }
    }

    /**
     * The clipboard always receives pushToken; tokenName only chooses the toast text, and any name
     * other than "FCM" is reported as HMS.
     */
    fun copyPushToken(tokenName: String?, pushToken: String?) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("push-token", pushToken)
        clipboard.setPrimaryClip(clip)
        if (tokenName == "FCM") Toast.makeText(
            this@MainActivity,
            "FCM push token copied to clipboard",
            Toast.LENGTH_SHORT
        ).show() else Toast.makeText(
            this@MainActivity,
            "HMS push token copied to clipboard",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onResume() {
        super.onResume()

        // Each one-shot flag is cleared before the switch, so the events section with tab 0 is
        // forced once per flag rather than on every resume.
        if (AppPrefs.getPrefs()
                .getBoolean("IS_USER_AUTH_HOLIDAY_23", false)
        ) {
            AppPrefs.saveBoolean("IS_USER_AUTH_HOLIDAY_23", false)
            val fragment: ContainerEventsFragment =
                getFragment(3) as ContainerEventsFragment
            fragment.selectTab(0, true)
            selectSection(3)
        }

        if (AppPrefs.getPrefs()
                .getBoolean("IS_USER_AUTH_MARCH_08_2021", false)
        ) {
            AppPrefs.saveBoolean("IS_USER_AUTH_MARCH_08_2021", false)
            val fragment: ContainerEventsFragment =
                getFragment(3) as ContainerEventsFragment
            fragment.selectTab(0, true)
            selectSection(3)
        }

        // Requested again on every resume as well as after each selectSection call.
        mViewModel!!.getWhatsNew(false)
    }

    /**
     * Puts the flag drawable at the right edge of the title, using the Belorussia flag when that
     * country is selected and the Russia flag otherwise, and re-attaches the content-frame click
     * listener on each call.
     */
    fun setupLanguageFlag() {
        val drawable: Int
        if (AppPrefs.isBelorussiaSelected()) {
            drawable = R.drawable.ic_flag_belorussia
        } else {
            drawable = R.drawable.ic_flag_russia
        }
        val b: DrawerMenuBinding = mBind
        b.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        b.contentFrame.setOnClickListener(DrawerOpenClickListener(this))
    }

    fun setupNavigation() {
        // True when section 2 is active; with Belorussia selected that case falls back to section
        // 0, e.g. active id 2 switches to 0, while active id 3 is simply reselected.
        val cycleMode = 2 == activeFragmentId

        adapter = DrawerMenuAdapter(menuMode)
        mBind.menuList.adapter = adapter

        if (AppPrefs.isBelorussiaSelected() && cycleMode) {
            selectSection(0)
        } else {
            selectSection(activeFragmentId)
        }
        setupLanguageFlag()
    }

    /**
     * Takes a section id from 0 to 4, tracks the matching screen, checks its menu row and then
     * either refreshes the current fragment or swaps to the new one.
     */
    fun selectSection(id: Int) {
        when (id) {
            0 -> {
                analytics.track(StationsScreen())
            }
            1 -> {
                analytics.track(CalculatorScreen())
            }
            2 -> {
                analytics.track(CabinetScreen())
                // Section 2 is the only one that may trigger the secure-auth launch on entry.
                App.launchSecureAuthIfNeeded(this)
            }
            3 -> {
                analytics.track(EventsScreen())
            }
            4 -> {
                analytics.track(AboutScreen())
                if (AppPrefs.isUserAuthorized()) {
                    // for the test card phone the push token is copied to the clipboard
                    if (!TextUtils.isEmpty(AppPrefs.getCardPhone()) && AppPrefs.getCardPhone() == "71111111111") {
                        var pushToken: String? = null
                        // The subject is the constant "gms", so the FCM branch runs and a null
                        // token is copied as "error_fcm".
                        when ("gms") {
                            "hms" -> {
                                pushToken = AppPrefs.getNotificationToken("HMS")
                                copyPushToken("HMS", if (pushToken != null) pushToken else "error_hms")
                            }
                            "gms" -> {
                                pushToken = AppPrefs.getNotificationToken("FCM")
                                copyPushToken("FCM", if (pushToken != null) pushToken else "error_fcm")
                            }
                            else -> pushToken = "error"
                        }
                    }
                }
            }
        }
        // Runs even when id equals the active section, keeping the drawer selection in step with
        // the shown fragment.
        val checkedIndex = KeyValueTag.findPosByKey(ArrayList(adapter!!.items), id)
        mBind.menuList.setItemChecked(checkedIndex, true)

        val oldFragment = fragments[activeFragmentId]
        val newFragment = fragments[id]
        // Reselecting the active id calls onNetworkRetry instead of running a transaction;
        // otherwise the old fragment is capped at STARTED and hidden while the new one may reach
        // RESUMED and is shown.
        if (oldFragment != null && newFragment != null) {
            if (id == activeFragmentId) {
                oldFragment.onNetworkRetry()
            } else {
                oldFragment.onPrepareView()

                val fm = this@MainActivity.supportFragmentManager
                val ft = fm.beginTransaction()
                ft.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
                ft.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
                ft.hide(oldFragment)
                ft.show(newFragment)
                ft.commit()

                // The id is updated right after the commit, which only schedules the transaction,
                // so onRefreshed runs before the show has been applied.
                activeFragmentId = id
                newFragment.onRefreshed()

            }
        }
        mViewModel!!.getWhatsNew(false)
    }

    fun showVirtualCard() {
        // Both flags must be true; the pass task is posted on mHandler with a 300 ms delay instead
        // of running at once.
        if (AppPrefs.getPrefs()
                .getBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", false)
            && AppPrefs.getPrefs().getBoolean("IS_NEW_AUTH_EXIST", false)
        ) {
            mHandler.postDelayed(MainActivityOpenPassTask(this), 300)
        }
    }

    fun showWelcomeScreens() {
        // Handles only the head entry: a known screenId passes the whole list to showWelcomeScreen
        // and returns, while an unknown one is removed and the method recurses, e.g. for ["foo",
        // "text_screen"] the first call drops "foo" and the second opens
        // TextAlertTutorialActivity.
        if (welcomeScreens != null && !welcomeScreens!!.isEmpty()) {
            val item = welcomeScreens!![0]
            when (item.screenId) {
                "newYear23" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        NewYear2023Activity::class.java
                    )
                    return
                }
                "sk_sgoranie" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        ExpirePointsActivity::class.java
                    )
                    return
                }
                "virtualCardNew" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        NewTutorialActivity::class.java
                    )
                    return
                }
                "yandexGasStations" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        NewTutorialYandexFuelActivity::class.java
                    )
                    return
                }
                "feb23_2022" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        February23Activity::class.java
                    )
                    return
                }
                "mar08_2022" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        March082022Activity::class.java
                    )
                    return
                }
                "may9_2022" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        May092022Activity::class.java
                    )
                    return
                }
                "text_screen" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        TextAlertTutorialActivity::class.java
                    )
                    return
                }
                "virtualCardOffline" -> {
                    StringUtils.showWelcomeScreen(
                        this,
                        welcomeScreens,
                        VirtualCardOfflineActivity::class.java
                    )
                    return
                }
            }
            // unknown screens are skipped
            welcomeScreens?.removeAt(0)
            showWelcomeScreens()
        } else {
            // With no entries left, the region check runs at most once per install, because the
            // flag is saved before the region test; a user outside the Moscow region is therefore
            // never prompted later.
            if (!AppPrefs.getPrefs()
                    .getBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", false)
            ) {
                AppPrefs.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true)
                val userRegion = AppPrefs.getUserRegion()
                val isMoscowRegion = userRegion == Region.getMoscowRegion().regionId
                if (isMoscowRegion) {
                    startActivity(
                        Intent(this@MainActivity, RegionSelectionActivity::class.java)
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_SECTION = 0
    }
}
