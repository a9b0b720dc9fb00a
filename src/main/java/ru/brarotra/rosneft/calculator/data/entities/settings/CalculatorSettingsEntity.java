/*
 * Carries the user's calculator settings as Gson reads them from JSON: volume and average figures,
 * push and account sync flags, one sign-in flag per social network and the list of account cards.
 * A field stays null when the JSON lacks its key. Only the push flag and the card list turn that
 * null into a default. The other getters hand back the raw wrapper, so callers must check it for
 * null before unboxing.
 */
package ru.brarotra.rosneft.calculator.data.entities.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CalculatorSettingsEntity implements Serializable {
    private Float volume;
    private Float average;
    @SerializedName("push_enabled")
    private Boolean pushEnabled;
    @SerializedName("lk_token_is_valid")
    private Boolean lkTokenIsValid;
    @SerializedName("lk_sync_enabled")
    private Boolean lkSyncEnabled;
    @SerializedName("is_facebook_authorized")
    private Boolean isFBAuthorized;
    @SerializedName("is_vk_authorized")
    private Boolean isVKAuthorized;
    @SerializedName("is_odnoklassniki_authorized")
    private Boolean isOKAuthorized;
    @SerializedName("is_gmail_authorized")
    private Boolean isGPAuthorized;
    @SerializedName("lk_cards")
    private List<CalculatorLkCard> cards;

    public Float getVolume() {
        return volume;
    }

    public void setVolume(Float volume) {
        this.volume = volume;
    }

    public Float getAverage() {
        return average;
    }

    public void setAverage(Float average) {
        this.average = average;
    }

    /**
     * Null counts as off, so a missing push_enabled key reads as false.
     */
    public boolean isPushEnabled() {
        return pushEnabled != null && pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public Boolean isLkTokenIsValid() {
        return lkTokenIsValid;
    }

    public Boolean isLkSyncEnabled() {
        return lkSyncEnabled;
    }

    public void setLkSyncEnabled(Boolean lkSyncEnabled) {
        this.lkSyncEnabled = lkSyncEnabled;
    }

    public Boolean getFBAuthorized() {
        return isFBAuthorized;
    }

    public Boolean getVKAuthorized() {
        return isVKAuthorized;
    }

    public Boolean getOKAuthorized() {
        return isOKAuthorized;
    }

    public Boolean getGPAuthorized() {
        return isGPAuthorized;
    }

    /**
     * When no lk_cards key was read, each call returns a new empty list, so items added to it are
     * not stored in this entity.
     */
    public List<CalculatorLkCard> getCards() {
        return cards == null ? new ArrayList<>() : cards;
    }
}
