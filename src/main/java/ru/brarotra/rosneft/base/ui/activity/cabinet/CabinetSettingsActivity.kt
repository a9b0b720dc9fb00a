/*
 * A notification-settings screen: onCreate hides every switch row, group header and divider,
 * attaches observers to SettingsVM's LiveData, and then asks for the notification settings and the
 * email-receives flag. bindSettings stores nine nullable flags as the baseline, shows only the
 * switches whose value is non-null, and gives each switch a listener holding a snapshot of all
 * nine values. checkForChanges compares a candidate set against that baseline and calls
 * invalidateOptionsMenu. The apply item then appears only while settingsChanged or emailChanged is
 * true. Choosing it calls saveChanges, which sends only the part that changed.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import app.feedback.listeners.BaseViewModelActivity
import ru.mobile.app.base.ui.activity.listeners.AllNotificationsListener
import app.ui.cabinet.listeners.CabinetChangePassClickListener
import app.ui.cabinet.listeners.CabinetDeleteAccountClickListener
import app.ui.cabinet.listeners.CabinetRegionClickListener
import app.ui.cabinet.listeners.CabinetSettingsErrorCallback
import app.ui.cabinet.listeners.CabinetSettingsFinishCallback
import app.ui.cabinet.listeners.CabinetSettingsNotificationsCallback
import app.ui.cabinet.listeners.CabinetSettingsSaveCallback
import ru.mobile.app.base.ui.activity.listeners.CallNotificationsListener
import ru.mobile.app.base.ui.activity.listeners.ChatNotificationsListener
import ru.mobile.app.base.ui.activity.listeners.EmailNotificationsListener
import ru.mobile.app.base.ui.activity.listeners.NewsNotificationsListener
import app.ui.cabinet.listeners.NotificationsSuccessCallback
import ru.mobile.app.base.ui.activity.listeners.OrderNotificationsListener
import ru.mobile.app.base.ui.activity.listeners.PromoNotificationsListener
import ru.mobile.app.base.ui.activity.listeners.PushNotificationsListener
import app.ui.cabinet.listeners.SecureOpenClickListener
import app.ui.cabinet.listeners.SettingsEmailReceivesCallback
import app.ui.cabinet.listeners.SettingsErrorCallback
import app.ui.cabinet.listeners.SettingsErrorCallback2
import app.ui.cabinet.listeners.SettingsErrorRetryDialogCallback
import app.ui.cabinet.listeners.SettingsErrorSnackCallback
import app.ui.cabinet.listeners.SettingsErrorWithActionCallback
import app.ui.cabinet.listeners.SettingsSaveSuccessCallback
import app.ui.cabinet.listeners.SettingsTechnicalWorkCallback
import ru.mobile.app.base.ui.activity.listeners.SmsNotificationsListener
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.SettingsNotificationsBinding

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.SettingsVM

class CabinetSettingsActivity : BaseViewModelActivity<SettingsVM>() {

    /**
     * The nine baseline flags last passed to bindSettings. A null means that setting is absent:
     * its switch stays hidden, and in checkForChanges null equals only null.
     */
    var allNotifications: Boolean? = null
    var orderNotifications: Boolean? = null
    var emailNotifications: Boolean? = null
    @JvmField var emailReceives: Boolean? = null
    var promoNotifications: Boolean? = null
    var newsNotifications: Boolean? = null
    var chatNotifications: Boolean? = null
    var smsNotifications: Boolean? = null
    var pushNotifications: Boolean? = null
    var callNotifications: Boolean? = null

    /**
     * Set by checkForChanges and cleared by bindSettings; together with emailChanged it decides
     * whether the apply item is shown.
     */
    private var settingsChanged = false
    @JvmField var emailChanged = false
    @JvmField var email: String? = null

    lateinit var binding: SettingsNotificationsBinding

    lateinit var technicalWorkAlert: TechnicalWorkAlert

    /**
     * Compares the candidates with the stored baseline and leaves the baseline as it is. For
     * example, with a baseline of all=true, a call with all=false sets the flag; a later call with
     * all=true clears it again. invalidateOptionsMenu makes onCreateOptionsMenu run again, so the
     * apply item follows the flag.
     */
    fun checkForChanges(all: Boolean?, order: Boolean?, email: Boolean?, promo: Boolean?, news: Boolean?, chat: Boolean?, sms: Boolean?, push: Boolean?, call: Boolean?) {
        settingsChanged = allNotifications != all || orderNotifications != order || emailNotifications != email || promoNotifications != promo || newsNotifications != news || chatNotifications != chat || smsNotifications != sms || pushNotifications != push || callNotifications != call
        invalidateOptionsMenu()
    }

    fun loadSettings() {
        mViewModel!!.getSettings()
    }

    /**
     * All six dividers are first made visible; each group's branches below then hide the ones that
     * would sit above no row.
     */
    fun bindSettings(all: Boolean?, order: Boolean?, email: Boolean?, promo: Boolean?, news: Boolean?, chat: Boolean?, sms: Boolean?, push: Boolean?, call: Boolean?) {
        binding!!.smsAdsBottomDivider.visibility = View.VISIBLE
        binding!!.emailAdsBottomDivider.visibility = View.VISIBLE
        binding!!.smsReviewBottomDivider.visibility = View.VISIBLE
        binding!!.emailReviewBottomDivider.visibility = View.VISIBLE
        binding!!.smsReviewMarketBottomDivider.visibility = View.VISIBLE
        binding!!.emailReviewMarketBottomDivider.visibility = View.VISIBLE

        // The new values become the baseline, so settingsChanged is reset to false below.
        allNotifications = all
        orderNotifications = order
        emailNotifications = email
        promoNotifications = promo
        newsNotifications = news
        chatNotifications = chat
        smsNotifications = sms
        pushNotifications = push
        callNotifications = call

        settingsChanged = false

        // Each switch has its listener removed before isChecked is set, so the programmatic change
        // fires no listener. The new listener gets the full nine-value snapshot from this call,
        // not just its own value.
        if (all != null) {
            binding!!.allAds.visibility = View.VISIBLE
            binding!!.settingSmsAds.visibility = View.VISIBLE
            binding!!.settingSmsAds.setOnCheckedChangeListener(null)
            binding!!.settingSmsAds.isChecked = all
            binding!!.settingSmsAds.setOnCheckedChangeListener(AllNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
        }
        // Divider rule for the first group (all, order, email): smsAdsBottomDivider is hidden when
        // all is null and a later row exists. emailAdsBottomDivider is hidden only when all and
        // order are both null and email exists. For example, all=null, order=true, email=false
        // hides the first divider and keeps the second.
        if (order != null) {
            binding!!.allAds.visibility = View.VISIBLE
            binding!!.settingEmailAds.visibility = View.VISIBLE
            binding!!.settingEmailAds.setOnCheckedChangeListener(null)
            binding!!.settingEmailAds.isChecked = order
            binding!!.settingEmailAds.setOnCheckedChangeListener(OrderNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (all == null) binding!!.smsAdsBottomDivider.visibility = View.GONE
        }
        if (email != null) {
            binding!!.allAds.visibility = View.VISIBLE
            binding!!.settingPushAds.visibility = View.VISIBLE
            binding!!.settingPushAds.setOnCheckedChangeListener(null)
            binding!!.settingPushAds.isChecked = email
            binding!!.settingPushAds.setOnCheckedChangeListener(EmailNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (all == null && order == null) {
                binding!!.smsAdsBottomDivider.visibility = View.GONE
                binding!!.emailAdsBottomDivider.visibility = View.GONE
            }
        }
        // Second group under allReviewStation (promo, news, chat), with the same divider rule,
        // keyed on promo and news.
        if (promo != null) {
            binding!!.allReviewStation.visibility = View.VISIBLE
            binding!!.settingSmsReviewStation.visibility = View.VISIBLE
            binding!!.settingSmsReviewStation.setOnCheckedChangeListener(null)
            binding!!.settingSmsReviewStation.isChecked = promo
            binding!!.settingSmsReviewStation.setOnCheckedChangeListener(PromoNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
        }
        if (news != null) {
            binding!!.allReviewStation.visibility = View.VISIBLE
            binding!!.settingEmailReviewStation.visibility = View.VISIBLE
            binding!!.settingEmailReviewStation.setOnCheckedChangeListener(null)
            binding!!.settingEmailReviewStation.isChecked = news
            binding!!.settingEmailReviewStation.setOnCheckedChangeListener(NewsNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (promo == null) binding!!.smsReviewBottomDivider.visibility = View.GONE
        }
        if (chat != null) {
            binding!!.allReviewStation.visibility = View.VISIBLE
            binding!!.settingPushReviewStation.visibility = View.VISIBLE
            binding!!.settingPushReviewStation.setOnCheckedChangeListener(null)
            binding!!.settingPushReviewStation.isChecked = chat
            binding!!.settingPushReviewStation.setOnCheckedChangeListener(ChatNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (promo == null && news == null) {
                binding!!.smsReviewBottomDivider.visibility = View.GONE
                binding!!.emailReviewBottomDivider.visibility = View.GONE
            }
        }
        // Third group under allReviewMarket (sms, push, call), with the same divider rule, keyed
        // on sms and push.
        if (sms != null) {
            binding!!.allReviewMarket.visibility = View.VISIBLE
            binding!!.settingSmsReviewMarket.visibility = View.VISIBLE
            binding!!.settingSmsReviewMarket.setOnCheckedChangeListener(null)
            binding!!.settingSmsReviewMarket.isChecked = sms
            binding!!.settingSmsReviewMarket.setOnCheckedChangeListener(SmsNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
        }
        if (push != null) {
            binding!!.allReviewMarket.visibility = View.VISIBLE
            binding!!.settingEmailReviewMarket.visibility = View.VISIBLE
            binding!!.settingEmailReviewMarket.setOnCheckedChangeListener(null)
            binding!!.settingEmailReviewMarket.isChecked = push
            binding!!.settingEmailReviewMarket.setOnCheckedChangeListener(PushNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (sms == null) binding!!.smsReviewMarketBottomDivider.visibility = View.GONE
        }
        if (call != null) {
            binding!!.allReviewMarket.visibility = View.VISIBLE
            binding!!.settingPushReviewMarket.visibility = View.VISIBLE
            binding!!.settingPushReviewMarket.setOnCheckedChangeListener(null)
            binding!!.settingPushReviewMarket.isChecked = call
            binding!!.settingPushReviewMarket.setOnCheckedChangeListener(CallNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (sms == null && push == null) {
                binding!!.smsReviewMarketBottomDivider.visibility = View.GONE
                binding!!.emailReviewMarketBottomDivider.visibility = View.GONE
            }
        }

        // settingsChanged is false now, so the apply item stays only if emailChanged is true.
        invalidateOptionsMenu()
    }

    /**
     * The two updates are separate requests; a null emailReceives is sent as false.
     */
    fun saveChanges() {
        if (settingsChanged)
            mViewModel!!.updateSettings(allNotifications, orderNotifications, emailNotifications, promoNotifications, newsNotifications, chatNotifications, smsNotifications, pushNotifications, callNotifications)
        if (emailChanged)
            mViewModel!!.updateEmailReceives(emailReceives ?: false, email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = createLayout(R.layout.activity_cabinet_settings, true, R.string.setting) as SettingsNotificationsBinding

        // Registered as a lifecycle observer and bound to the root, the scroll content and the
        // error layout.
        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert)
        technicalWorkAlert.bind(binding.root, binding.cabinetSettingsScrollLayout, binding.errorLayout)

        binding.changePassword.setOnClickListener(CabinetChangePassClickListener(this))
        binding.changePin.setOnClickListener(SecureOpenClickListener(this))
        binding.selectRegionButton.setOnClickListener(CabinetRegionClickListener(this))
        binding.accountDelete.setOnClickListener(CabinetDeleteAccountClickListener(this))

        // Everything starts hidden, so only rows that bindSettings gets a non-null value for ever
        // appear.
        binding.allAds.visibility = View.GONE
        binding.allReviewStation.visibility = View.GONE
        binding.allReviewMarket.visibility = View.GONE

        binding.settingSmsAds.visibility = View.GONE
        binding.settingEmailAds.visibility = View.GONE
        binding.settingPushAds.visibility = View.GONE
        binding.settingSmsReviewStation.visibility = View.GONE
        binding.settingEmailReviewStation.visibility = View.GONE
        binding.settingPushReviewStation.visibility = View.GONE
        binding.settingSmsReviewMarket.visibility = View.GONE
        binding.settingEmailReviewMarket.visibility = View.GONE
        binding.settingPushReviewMarket.visibility = View.GONE

        binding.smsAdsBottomDivider.visibility = View.GONE
        binding.emailAdsBottomDivider.visibility = View.GONE
        binding.smsReviewBottomDivider.visibility = View.GONE
        binding.emailReviewBottomDivider.visibility = View.GONE
        binding.smsReviewMarketBottomDivider.visibility = View.GONE
        binding.emailReviewMarketBottomDivider.visibility = View.GONE

        binding.contentLayout.visibility = View.GONE
        binding.emailReceivesSwitch.visibility = View.GONE

        // Each LiveData result goes through AsyncResultObserver to a success callback and, where
        // one is given, an error callback.
        mViewModel!!.getEmailReceivesLD().observe(this, AsyncResultObserver(
            SettingsEmailReceivesCallback(this),
            SettingsErrorWithActionCallback(this)))

        mViewModel!!.getEmailReceivesChangeLD().observe(this, AsyncResultObserver(
            SettingsSaveSuccessCallback(this),
            SettingsErrorCallback(this)))

        // getNotificationSettingsLD has two observers, so every result reaches both callback
        // pairs.
        mViewModel!!.getNotificationSettingsLD().observe(this, AsyncResultObserver(
            NotificationsSuccessCallback(this),
            SettingsErrorRetryDialogCallback(this)))

        mViewModel!!.getNotificationSettingsLD().observe(this, AsyncResultObserver(
            CabinetSettingsNotificationsCallback(this),
            CabinetSettingsErrorCallback(this)))

        // The technical-work streams are observed with a success callback only.
        mViewModel!!.getTechnicalWorkOnNotificationSettingsLD().observe(this,
            AsyncResultObserver(SettingsTechnicalWorkCallback(this)))

        mViewModel!!.getTechnicalWorkOnChangeSettingsLD().observe(this,
            AsyncResultObserver(SettingsErrorCallback2(this)))

        mViewModel!!.getChangeSettingsLD().observe(this, AsyncResultObserver(
            CabinetSettingsSaveCallback(this),
            SettingsErrorSnackCallback(this)))

        mViewModel!!.getAuthChangeLD().observe(this,
            AsyncResultObserver(CabinetSettingsFinishCallback(this)))

        // Both requests start only after every observer above is attached.
        loadSettings()

        mViewModel!!.getEmailReceivesSettings()
    }

    /**
     * The menu is rebuilt on each invalidateOptionsMenu; it stays empty until something has
     * changed, but returning true still lets it be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (settingsChanged || emailChanged) menuInflater.inflate(R.menu.menu_apply, menu)
        return true
    }

    /**
     * apply_changes is the only item this screen handles itself; anything else, such as Up, goes
     * to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.apply_changes) {
            saveChanges()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
