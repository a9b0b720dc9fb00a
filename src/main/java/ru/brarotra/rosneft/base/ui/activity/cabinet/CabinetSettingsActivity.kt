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

    private var allNotifications: Boolean? = null
    private var orderNotifications: Boolean? = null
    private var emailNotifications: Boolean? = null
    var emailReceives: Boolean? = null
    private var promoNotifications: Boolean? = null
    private var newsNotifications: Boolean? = null
    private var chatNotifications: Boolean? = null
    private var smsNotifications: Boolean? = null
    private var pushNotifications: Boolean? = null
    private var callNotifications: Boolean? = null

    private var settingsChanged = false
    var emailChanged = false
    var email: String? = null

    lateinit var binding: SettingsNotificationsBinding

    lateinit var technicalWorkAlert: TechnicalWorkAlert

    fun checkForChanges(all: Boolean?, order: Boolean?, email: Boolean?, promo: Boolean?, news: Boolean?, chat: Boolean?, sms: Boolean?, push: Boolean?, call: Boolean?) {
        settingsChanged = allNotifications != all || orderNotifications != order || emailNotifications != email || promoNotifications != promo || newsNotifications != news || chatNotifications != chat || smsNotifications != sms || pushNotifications != push || callNotifications != call
        invalidateOptionsMenu()
    }

    fun loadSettings() {
        mViewModel!!.getSettings()
    }

    fun bindSettings(all: Boolean?, order: Boolean?, email: Boolean?, promo: Boolean?, news: Boolean?, chat: Boolean?, sms: Boolean?, push: Boolean?, call: Boolean?) {
        binding!!.smsAdsDivider.visibility = View.VISIBLE
        binding!!.emailAdsDivider.visibility = View.VISIBLE
        binding!!.smsReviewStationDivider.visibility = View.VISIBLE
        binding!!.emailReviewStationDivider.visibility = View.VISIBLE
        binding!!.smsReviewMarketDivider.visibility = View.VISIBLE
        binding!!.emailReviewMarketDivider.visibility = View.VISIBLE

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

        if (all != null) {
            binding!!.allAdsText.visibility = View.VISIBLE
            binding!!.smsAdsSwitch.visibility = View.VISIBLE
            binding!!.smsAdsSwitch.setOnCheckedChangeListener(null)
            binding!!.smsAdsSwitch.isChecked = all
            binding!!.smsAdsSwitch.setOnCheckedChangeListener(AllNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
        }
        if (order != null) {
            binding!!.allAdsText.visibility = View.VISIBLE
            binding!!.emailAdsSwitch.visibility = View.VISIBLE
            binding!!.emailAdsSwitch.setOnCheckedChangeListener(null)
            binding!!.emailAdsSwitch.isChecked = order
            binding!!.emailAdsSwitch.setOnCheckedChangeListener(OrderNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (all == null) binding!!.smsAdsDivider.visibility = View.GONE
        }
        if (email != null) {
            binding!!.allAdsText.visibility = View.VISIBLE
            binding!!.pushAdsSwitch.visibility = View.VISIBLE
            binding!!.pushAdsSwitch.setOnCheckedChangeListener(null)
            binding!!.pushAdsSwitch.isChecked = email
            binding!!.pushAdsSwitch.setOnCheckedChangeListener(EmailNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (all == null && order == null) {
                binding!!.smsAdsDivider.visibility = View.GONE
                binding!!.emailAdsDivider.visibility = View.GONE
            }
        }
        if (promo != null) {
            binding!!.allReviewStationText.visibility = View.VISIBLE
            binding!!.smsReviewStationSwitch.visibility = View.VISIBLE
            binding!!.smsReviewStationSwitch.setOnCheckedChangeListener(null)
            binding!!.smsReviewStationSwitch.isChecked = promo
            binding!!.smsReviewStationSwitch.setOnCheckedChangeListener(PromoNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
        }
        if (news != null) {
            binding!!.allReviewStationText.visibility = View.VISIBLE
            binding!!.emailReviewStationSwitch.visibility = View.VISIBLE
            binding!!.emailReviewStationSwitch.setOnCheckedChangeListener(null)
            binding!!.emailReviewStationSwitch.isChecked = news
            binding!!.emailReviewStationSwitch.setOnCheckedChangeListener(NewsNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (promo == null) binding!!.smsReviewStationDivider.visibility = View.GONE
        }
        if (chat != null) {
            binding!!.allReviewStationText.visibility = View.VISIBLE
            binding!!.pushReviewStationSwitch.visibility = View.VISIBLE
            binding!!.pushReviewStationSwitch.setOnCheckedChangeListener(null)
            binding!!.pushReviewStationSwitch.isChecked = chat
            binding!!.pushReviewStationSwitch.setOnCheckedChangeListener(ChatNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (promo == null && news == null) {
                binding!!.smsReviewStationDivider.visibility = View.GONE
                binding!!.emailReviewStationDivider.visibility = View.GONE
            }
        }
        if (sms != null) {
            binding!!.allReviewMarketText.visibility = View.VISIBLE
            binding!!.smsReviewMarketSwitch.visibility = View.VISIBLE
            binding!!.smsReviewMarketSwitch.setOnCheckedChangeListener(null)
            binding!!.smsReviewMarketSwitch.isChecked = sms
            binding!!.smsReviewMarketSwitch.setOnCheckedChangeListener(SmsNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
        }
        if (push != null) {
            binding!!.allReviewMarketText.visibility = View.VISIBLE
            binding!!.emailReviewMarketSwitch.visibility = View.VISIBLE
            binding!!.emailReviewMarketSwitch.setOnCheckedChangeListener(null)
            binding!!.emailReviewMarketSwitch.isChecked = push
            binding!!.emailReviewMarketSwitch.setOnCheckedChangeListener(PushNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (sms == null) binding!!.smsReviewMarketDivider.visibility = View.GONE
        }
        if (call != null) {
            binding!!.allReviewMarketText.visibility = View.VISIBLE
            binding!!.pushReviewMarketSwitch.visibility = View.VISIBLE
            binding!!.pushReviewMarketSwitch.setOnCheckedChangeListener(null)
            binding!!.pushReviewMarketSwitch.isChecked = call
            binding!!.pushReviewMarketSwitch.setOnCheckedChangeListener(CallNotificationsListener(this, all, order, email, promo, news, chat, sms, push, call))
            if (sms == null && push == null) {
                binding!!.smsReviewMarketDivider.visibility = View.GONE
                binding!!.emailReviewMarketDivider.visibility = View.GONE
            }
        }

        invalidateOptionsMenu()
    }

    fun saveChanges() {
        if (settingsChanged)
            mViewModel!!.updateSettings(allNotifications, orderNotifications, emailNotifications, promoNotifications, newsNotifications, chatNotifications, smsNotifications, pushNotifications, callNotifications)
        if (emailChanged)
            mViewModel!!.updateEmailReceives(emailReceives ?: false, email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = createLayout(R.layout.activity_cabinet_settings, true, R.string.setting) as SettingsNotificationsBinding

        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert)
        technicalWorkAlert.bind(binding.root, binding.cabinetSettingsScrollLayout, binding.errorLayout)

        binding.changePasswordText.setOnClickListener(CabinetChangePassClickListener(this))
        binding.changePinText.setOnClickListener(SecureOpenClickListener(this))
        binding.selectRegionText.setOnClickListener(CabinetRegionClickListener(this))
        binding.accountDeleteText.setOnClickListener(CabinetDeleteAccountClickListener(this))

        binding.allAdsText.visibility = View.GONE
        binding.allReviewStationText.visibility = View.GONE
        binding.allReviewMarketText.visibility = View.GONE

        binding.smsAdsSwitch.visibility = View.GONE
        binding.emailAdsSwitch.visibility = View.GONE
        binding.pushAdsSwitch.visibility = View.GONE
        binding.smsReviewStationSwitch.visibility = View.GONE
        binding.emailReviewStationSwitch.visibility = View.GONE
        binding.pushReviewStationSwitch.visibility = View.GONE
        binding.smsReviewMarketSwitch.visibility = View.GONE
        binding.emailReviewMarketSwitch.visibility = View.GONE
        binding.pushReviewMarketSwitch.visibility = View.GONE

        binding.smsAdsDivider.visibility = View.GONE
        binding.emailAdsDivider.visibility = View.GONE
        binding.smsReviewStationDivider.visibility = View.GONE
        binding.emailReviewStationDivider.visibility = View.GONE
        binding.smsReviewMarketDivider.visibility = View.GONE
        binding.emailReviewMarketDivider.visibility = View.GONE

        binding.allEmailReceivesText.visibility = View.GONE
        binding.emailReceivesSwitch.visibility = View.GONE

        mViewModel!!.emailReceivesLD.observe(this, AsyncResultObserver(
            SettingsEmailReceivesCallback(this),
            SettingsErrorWithActionCallback(this)))

        mViewModel!!.emailReceivesChangeLD.observe(this, AsyncResultObserver(
            SettingsSaveSuccessCallback(this),
            SettingsErrorCallback(this)))

        mViewModel!!.notificationSettingsLD.observe(this, AsyncResultObserver(
            NotificationsSuccessCallback(this),
            SettingsErrorRetryDialogCallback(this)))

        mViewModel!!.notificationSettingsLD.observe(this, AsyncResultObserver(
            CabinetSettingsNotificationsCallback(this),
            CabinetSettingsErrorCallback(this)))

        mViewModel!!.technicalWorkOnNotificationSettingsLD.observe(this,
            AsyncResultObserver(SettingsTechnicalWorkCallback(this)))

        mViewModel!!.technicalWorkOnChangeSettingsLD.observe(this,
            AsyncResultObserver(SettingsErrorCallback2(this)))

        mViewModel!!.changeSettingsLD.observe(this, AsyncResultObserver(
            CabinetSettingsSaveCallback(this),
            SettingsErrorSnackCallback(this)))

        mViewModel!!.authChangeLD.observe(this,
            AsyncResultObserver(CabinetSettingsFinishCallback(this)))

        loadSettings()

        mViewModel!!.getEmailReceivesSettings()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (settingsChanged || emailChanged) menuInflater.inflate(R.menu.menu_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.apply_changes) {
            saveChanges()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
