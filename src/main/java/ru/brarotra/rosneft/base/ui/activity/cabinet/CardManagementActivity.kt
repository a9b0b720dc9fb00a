/*
 * Screen for virtual-card display settings and per-card settings. On create it reads the saved
 * virtual-card flags and whether the card file exists. It turns the map flag off when the virtual
 * card exists neither as a local file nor on the server, seeds two switches from the flags and
 * requests the card settings through the view model. Six view-model LiveData streams are observed
 * with AsyncResultObserver-wrapped callbacks that receive this activity and use its public fields
 * and helpers. The apply menu item saves both switch flags, sends analytics and pushes
 * mCardSettings to the server, and saveAndFinish returns whether the virtual card stays visible.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.filter.AnalyticsTracker
import app.filter.AutoLaunchOffScreen
import app.client.core.analytics.AutoLaunchOnScreen
import app.client.core.analytics.VirtualCardOffMapScreen
import app.client.core.analytics.VirtualCardOnMapScreen
import ru.brarotra.rosneft.base.di.AppComponent
import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.CardAsyncErrorCallback
import app.ui.cabinet.listeners.CardErrorSnackCallback
import app.ui.cabinet.listeners.CardManagementCheckedListener
import app.ui.cabinet.listeners.CardManagementErrorCallback
import app.ui.cabinet.listeners.CardManagementErrorCallback2
import app.ui.cabinet.listeners.CardManagementFailureCallback
import app.ui.cabinet.listeners.CardManagementLoadCallback
import app.ui.cabinet.listeners.CardManagementSuccessCallback
import app.ui.cabinet.listeners.CardSettingChangeListener
import app.ui.cabinet.listeners.CardSettingsLoadCallback
import app.ui.cabinet.listeners.CardSwitchChangeListener
import app.ui.cabinet.listeners.VirtualCardDownloadCallback
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.CardManagementBinding
import app.ui.binding.CheckboxBaseBinding
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CardSettings
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.CardManagementVM
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class CardManagementActivity : BaseViewModelActivity<CardManagementVM>() {

    companion object {
        const val RESULT_NONE = 0
    }

    /**
     * The JvmName annotation makes the property's getter appear to Java as getBinding instead of
     * getMBind.
     */
    @get:JvmName("getBinding") lateinit var mBind: CardManagementBinding
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Switch states live in these public fields while the screen is open; the start flag is
     * written to prefs only in the apply handler, and the map flag also when onCreate forces it
     * off.
     */
    @JvmField var showVirtualCardOnStart = false
    @JvmField var showVirtualCardOnMap = false
    @JvmField var isVirtualCardCreatedOnServer = false
    @JvmField var isVirtualCardFileExist = false

    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    /**
     * Null until the loaded settings are assigned to it; the apply handler and saveAndFinish
     * dereference it with !!.
     */
    @JvmField var mCardSettings: CardSettings? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout<CardManagementBinding>(R.layout.activity_card_management, true, R.string.card_management)
        (App.mainComponent as AppComponent).injectCardManagementActivity(this)

        technicalWorkAlert = TechnicalWorkAlert()
        // The alert is registered as a lifecycle observer before bind, and bind receives the root,
        // the scroll view and the error layout.
        lifecycle.addObserver(technicalWorkAlert!!)
        technicalWorkAlert!!.bind(mBind.root, mBind.cardManagementScrollView, mBind.errorLayout)

        isVirtualCardCreatedOnServer = AppPrefs.isVirtualCardCreatedOnServer()
        isVirtualCardFileExist = RenneLioUtil.existVirtualCardFile()
        // Read by its raw key; the apply handler saves under the same key, so the two strings must
        // stay equal.
        showVirtualCardOnStart = AppPrefs.instance.getPrefs().getBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", false)
        showVirtualCardOnMap = AppPrefs.isShowVirtualCardOnMap()

        // Without a virtual card there is nothing to show on the map
        if (showVirtualCardOnMap && !isVirtualCardFileExist && !isVirtualCardCreatedOnServer) {
            showVirtualCardOnMap = false
            AppPrefs.setShowVirtualCardOnMap(false)
        }

        mBind?.also {
            mBind.showVirtualCardOnStartLayout.visibility = View.VISIBLE

            mBind.settingShowVirtualCardOnStart.also {
                it.visibility = View.VISIBLE
                // The listener is removed before isChecked is set and attached again afterwards,
                // so setting the stored value does not fire a checked-change callback as if the
                // user had toggled the switch.
                it.setOnCheckedChangeListener(null)
                it.isChecked = showVirtualCardOnStart
                it.setOnCheckedChangeListener(CardSwitchChangeListener(this))
            }

            mBind?.also {
                mBind.showVirtualCardOnMapLayout.visibility = View.VISIBLE

                // Same detach, set and reattach order as above, for the map switch.
                mBind.settingShowVirtualCardOnMap.also {
                    it.visibility = View.VISIBLE
                    it.setOnCheckedChangeListener(null)
                    it.isChecked = showVirtualCardOnMap
                    it.setOnCheckedChangeListener(CardManagementCheckedListener(this))
                }
            }


        }


        // Each stream is observed with this activity as lifecycle owner, so callbacks arrive only
        // while it is at least started and are removed when it is destroyed; all observers are
        // attached before loadCardSettings starts the first request.
        mViewModel!!.cardSettingsLD.observe(this, AsyncResultObserver(CardSettingsLoadCallback(this), CardManagementErrorCallback(this)))
        mViewModel!!.technicalWorkOnCardSettingsLD.observe(this, AsyncResultObserver(CardManagementFailureCallback(this)))
        mViewModel!!.technicalWorkOnUpdateCardSettingsLD.observe(this, AsyncResultObserver(CardAsyncErrorCallback(this)))
        mViewModel!!.technicalWorkOnVirtualCardLD.observe(this, AsyncResultObserver(CardManagementSuccessCallback(this)))
        mViewModel!!.updateCardSettingsLD.observe(this, AsyncResultObserver(CardManagementLoadCallback(this), CardManagementErrorCallback2(this)))
        mViewModel!!.virtualCardLD.observe(this, AsyncResultObserver(VirtualCardDownloadCallback(this), CardErrorSnackCallback(this)))

        loadCardSettings()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_apply, menu)
        // The apply item is shown only when mCardSettings is non-null, because the apply handler
        // passes it on with !!.
        menu.getItem(0).isVisible = mCardSettings != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.apply_changes) {

            // Both flags are saved locally and tracked before the server call, so they stay saved
            // even if the settings update fails.
            AppPrefs.instance.saveBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", showVirtualCardOnStart)

            AppPrefs.setShowVirtualCardOnMap(showVirtualCardOnMap)

            if (showVirtualCardOnStart) {
                analytics.track(AutoLaunchOnScreen())
            } else {
                analytics.track(AutoLaunchOffScreen())
            }

            if (showVirtualCardOnMap) {
                analytics.track(VirtualCardOnMapScreen())
            } else {
                analytics.track(VirtualCardOffMapScreen())
            }

            // The server result arrives through updateCardSettingsLD, observed in onCreate; the
            // handler returns true at once without waiting for it.
            mViewModel!!.setCardSettingsAsync(mCardSettings!!)

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    fun loadCardSettings() {
        mViewModel!!.getCardSettingsAsync()
    }

    /**
     * Inflates a checkbox without a parent, so the caller must attach the returned view;
     * isWithdraw picks which flag the box shows and is passed to the listener together with the
     * same CardInfo.
     */
    fun createCardCheckbox(info: CardSettings.CardInfo, isWithdraw: Boolean): View {
        val b = DataBindingUtil.inflate<CheckboxBaseBinding>(
                layoutInflater,
                R.layout.view_settings_profile_checkbox, null, false
        )

        b.checkBox.text = info.shortCard
        b.checkBox.isChecked = if (isWithdraw) info.isCardWithdraw else info.isCardDisabled
        b.checkBox.setOnCheckedChangeListener(CardSettingChangeListener(isWithdraw, info))
        return b.root
    }

    fun hideLoader() {
        mBind.emptyText.visibility = View.GONE
    }

    fun showVirtualCardError() {
        showSnackBar(getString(R.string.error_load_file_fail))
    }

    fun saveAndFinish() {
        Toast.makeText(this, R.string.setting_save_succeed, Toast.LENGTH_LONG).show()

        val intent = Intent()
        val virtualCard = mCardSettings!!.virtualCard
        val mainCard = mCardSettings!!.mainCard
        // && binds tighter than ||: with a virtual card the result is true only if it is not
        // disabled, and mainCard is ignored; without one it falls back to mainCard. Example:
        // virtual card disabled and main card enabled gives false, no virtual card and main card
        // enabled gives true, and both null gives false.
        val isVirtualCardVisible = virtualCard != null && !virtualCard.isCardDisabled || virtualCard == null && mainCard != null && !mainCard.isCardDisabled
        intent.putExtra("EXTRA_VISIBLE_VIRTUAL_CARD", isVirtualCardVisible)
        // The result is set before finish so the caller receives RESULT_OK with the visibility
        // extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
