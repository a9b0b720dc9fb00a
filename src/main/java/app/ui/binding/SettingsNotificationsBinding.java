/*
 * Abstract data-binding holder for a notification and account settings layout. It keeps final
 * references to its text views, ten SwitchCompat toggles, plain divider views, a NestedScrollView
 * and a RelativeLayout error container. A subclass resolves all twenty-six views and passes them
 * positionally to the constructor, which forwards the base arguments to ViewDataBinding and
 * assigns every field once. Two fields take a different name from their argument, so the field
 * name alone does not tell which layout view it holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView accountDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allAds;
    /**
     * Holds the view passed as allEmailReceives, which the subclass takes from slot 16, mapped
     * from R.id.all_email_receives.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allReviewMarket;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allReviewStation;
    @NonNull
    public final NestedScrollView cabinetSettingsScrollLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changePassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changePin;
    /**
     * The dividers are typed as plain View, so only generic View calls such as setVisibility apply
     * to them.
     */
    @NonNull
    public final View emailAdsBottomDivider;
    @NonNull
    public final View emailReviewBottomDivider;
    @NonNull
    public final View emailReviewMarketBottomDivider;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectRegionButton;
    /**
     * Switch names combine a channel (sms, email or push) with a topic (ads, review station or
     * review market). emailReceivesSwitch is the one switch outside that pattern.
     */
    @NonNull
    public final SwitchCompat settingEmailAds;
    /**
     * Holds the switch passed as settingEmailReceives, which is slot 17, mapped from
     * R.id.setting_email_receives.
     */
    @NonNull
    public final SwitchCompat emailReceivesSwitch;
    @NonNull
    public final SwitchCompat settingEmailReviewMarket;
    @NonNull
    public final SwitchCompat settingEmailReviewStation;
    @NonNull
    public final SwitchCompat settingPushAds;
    @NonNull
    public final SwitchCompat settingPushReviewMarket;
    @NonNull
    public final SwitchCompat settingPushReviewStation;
    @NonNull
    public final SwitchCompat settingSmsAds;
    @NonNull
    public final SwitchCompat settingSmsReviewMarket;
    @NonNull
    public final SwitchCompat settingSmsReviewStation;
    @NonNull
    public final View smsAdsBottomDivider;
    @NonNull
    public final View smsReviewBottomDivider;
    @NonNull
    public final View smsReviewMarketBottomDivider;

    /**
     * There are twenty-six positional arguments, eighteen of them text views or switches, so an
     * order slip compiles but binds views to the wrong fields.
     */
    public SettingsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView accountDelete, androidx.appcompat.widget.AppCompatTextView allAds, androidx.appcompat.widget.AppCompatTextView allEmailReceives, androidx.appcompat.widget.AppCompatTextView allReviewMarket, androidx.appcompat.widget.AppCompatTextView allReviewStation, NestedScrollView cabinetSettingsScrollLayout, androidx.appcompat.widget.AppCompatTextView changePassword, androidx.appcompat.widget.AppCompatTextView changePin, View emailAdsBottomDivider, View emailReviewBottomDivider, View emailReviewMarketBottomDivider, RelativeLayout errorLayout, androidx.appcompat.widget.AppCompatTextView selectRegionButton, SwitchCompat settingEmailAds, SwitchCompat settingEmailReceives, SwitchCompat settingEmailReviewMarket, SwitchCompat settingEmailReviewStation, SwitchCompat settingPushAds, SwitchCompat settingPushReviewMarket, SwitchCompat settingPushReviewStation, SwitchCompat settingSmsAds, SwitchCompat settingSmsReviewMarket, SwitchCompat settingSmsReviewStation, View smsAdsBottomDivider, View smsReviewBottomDivider, View smsReviewMarketBottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDelete = accountDelete;
        this.allAds = allAds;
        this.contentLayout = allEmailReceives;
        this.allReviewMarket = allReviewMarket;
        this.allReviewStation = allReviewStation;
        this.cabinetSettingsScrollLayout = cabinetSettingsScrollLayout;
        this.changePassword = changePassword;
        this.changePin = changePin;
        this.emailAdsBottomDivider = emailAdsBottomDivider;
        this.emailReviewBottomDivider = emailReviewBottomDivider;
        this.emailReviewMarketBottomDivider = emailReviewMarketBottomDivider;
        this.errorLayout = errorLayout;
        this.selectRegionButton = selectRegionButton;
        this.settingEmailAds = settingEmailAds;
        // As with contentLayout, the argument position decides what this field holds, not its
        // name.
        this.emailReceivesSwitch = settingEmailReceives;
        this.settingEmailReviewMarket = settingEmailReviewMarket;
        this.settingEmailReviewStation = settingEmailReviewStation;
        this.settingPushAds = settingPushAds;
        this.settingPushReviewMarket = settingPushReviewMarket;
        this.settingPushReviewStation = settingPushReviewStation;
        this.settingSmsAds = settingSmsAds;
        this.settingSmsReviewMarket = settingSmsReviewMarket;
        this.settingSmsReviewStation = settingSmsReviewStation;
        this.smsAdsBottomDivider = smsAdsBottomDivider;
        this.smsReviewBottomDivider = smsReviewBottomDivider;
        this.smsReviewMarketBottomDivider = smsReviewMarketBottomDivider;
    }
}
