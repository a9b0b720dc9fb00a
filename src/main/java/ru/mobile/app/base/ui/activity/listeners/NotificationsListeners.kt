/*
 * Each subclass binds one switch to one property of CabinetSettingsActivity. onCheckedChanged
 * writes the new state through store and then hands the nine bound values to checkForChanges. As a
 * result, the activity already holds the new state when it compares. The bound values are fixed
 * when a listener is created and this code never refreshes them, so every comparison is against
 * the values from binding time.
 */
package ru.mobile.app.base.ui.activity.listeners

import android.widget.CompoundButton
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity

/**
 * Switch listener of one notification setting. It stores the new value on the activity, then has
 * the activity compare all settings with the values they had when bound (kept here, in the order
 * all, order, email, promo, news, chat, sms, push, call).
 */
abstract class NotificationsListener(
    val activity: CabinetSettingsActivity,
    val bound: Array<out Boolean?>
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Runs before checkForChanges, so the activity's property already equals isChecked when the
     * comparison happens.
     */
    abstract fun store(isChecked: Boolean)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        store(isChecked)
        // Indexes 0 to 8 are read unconditionally. Fewer than nine bound values throw
        // ArrayIndexOutOfBoundsException on the first toggle, and any extra values are ignored.
        // Null entries are passed on as they are.
        activity.checkForChanges(bound[0], bound[1], bound[2], bound[3], bound[4], bound[5], bound[6], bound[7], bound[8])
    }
}

/**
 * The subclasses differ only in which activity property store writes. Every one of them must
 * receive its bound values in the same nine-value order, or the comparison mixes up settings.
 */
class AllNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.allNotifications = isChecked }
}

class OrderNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.orderNotifications = isChecked }
}

class EmailNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.emailNotifications = isChecked }
}

class PromoNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.promoNotifications = isChecked }
}

class NewsNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.newsNotifications = isChecked }
}

class ChatNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.chatNotifications = isChecked }
}

class SmsNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.smsNotifications = isChecked }
}

class PushNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.pushNotifications = isChecked }
}

class CallNotificationsListener(activity: CabinetSettingsActivity, vararg bound: Boolean?) : NotificationsListener(activity, bound) {
    override fun store(isChecked: Boolean) { activity.callNotifications = isChecked }
}
