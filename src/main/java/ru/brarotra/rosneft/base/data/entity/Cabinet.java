/*
 * Models an account profile as Gson fills it: personal and contact data, balances, card number,
 * subscription flags and promotions, on top of the auto, fuel and tire option lists inherited from
 * CabinetSupportFields. The chosen auto, fuel and tire are stored as integer ids and turned into
 * labels by searching those inherited lists. Personal data can be replaced in one step with
 * setData, while wallet availability is set separately.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class Cabinet extends CabinetSupportFields {

    private String phone;

    @SerializedName("can_edit_personal_info")
    private boolean canEditPersonalInfo;

    @SerializedName("accrued_balance")
    private float accruedBalance;

    @SerializedName("actual_balance")
    private float actualBalance;

    private String card;

    @SerializedName("expiring_points")
    private ExpirationPoint expPoint;

    @SerializedName("subscribe_sms")
    private boolean isSubscribeSms;
    @SerializedName("subscribe_email")
    private boolean isSubscribeEmail;

    @SerializedName("sex")
    private boolean isFemale;
    private String name;
    private String birthday;
    private String email;
    private int fuel;
    private int auto;
    private int tire;

    private boolean wallet;

    @SerializedName("is_virtual_card_exists")
    private boolean isVirtualCardExists;

    @SerializedName("promotions")
    private List<Promotion> promotions;

    /**
     * Sets the personal fields and expPoint only; balances, phone, card, flags and promotions keep
     * their defaults (0, false, null) until Gson or a setter fills them.
     */
    public Cabinet(String name, boolean isFemale, String birthday, String email, int auto, int fuel, int tire,
            ExpirationPoint expPoint) {
        this.name = name;
        this.isFemale = isFemale;
        this.birthday = birthday;
        this.email = email;
        this.auto = auto;
        this.fuel = fuel;
        this.tire = tire;
        this.expPoint = expPoint;
    }

    public void setWalletAvailable(boolean wallet) {
        this.wallet = wallet;
    }

    /**
     * Same formatting as Balance.getActualBalance: two decimals with a dot, so 3.0 becomes "3.00"
     * and 3.25 becomes "3.25".
     */
    public String getAccruedBalance() {
        return accruedBalance - Math.floor(accruedBalance) == 0 ? String.format(Locale.ENGLISH, "%.02f", (float) Math.round(accruedBalance)) : String.format(Locale.ENGLISH, "%.02f", accruedBalance);
    }

    public String getActualBalance() {
        return actualBalance - Math.floor(actualBalance) == 0 ? String.format(Locale.ENGLISH, "%.02f", (float) Math.round(actualBalance)) : String.format(Locale.ENGLISH, "%.02f", actualBalance);
    }

    public int getAuto() {
        return auto;
    }

    /**
     * Получение выбранного авто в строковом выражении: поиск в {@link #autoList} по ключу {@code auto}
     */
    public String getAutoString() {
        // Linear scan of the inherited autoList comparing each Field's integer key with the stored
        // id; the first match wins, and "" comes back when none matches.
        for (CabinetSupportFields.Field field : autoList) {
            if (field.getKeyInt() == this.auto) {
                return field.getValue();
            }
        }
        return "";
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCard() {
        return card;
    }

    public String getEmail() {
        return email;
    }

    public ExpirationPoint getExpPoint() {
        return expPoint;
    }

    public boolean isFemale() {
        return isFemale;
    }

    public boolean isSubscribeEmail() {
        return isSubscribeEmail;
    }

    public boolean isSubscribeSms() {
        return isSubscribeSms;
    }

    /**
     * @see #getAutoString()
     */
    public String getFuelString() {
        // Same lookup over fuelList; an id absent from the list gives "".
        for (CabinetSupportFields.Field field : fuelList) {
            if (field.getKeyInt() == this.fuel) {
                return field.getValue();
            }
        }
        return "";
    }

    public int getFuel() {
        return fuel;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public int getTire() {
        return tire;
    }

    /**
     * @see #getAutoString()
     */
    public String getTireString() {
        // Same lookup over tireList.
        for (CabinetSupportFields.Field field : tireList) {
            if (field.getKeyInt() == this.tire) {
                return field.getValue();
            }
        }
        return "";
    }

    public boolean isCanEditPersonalInfo() {
        return canEditPersonalInfo;
    }

    public boolean isWalletAvailable() {
        return wallet;
    }

    public boolean isVirtualCardExists() {
        return isVirtualCardExists;
    }


    /**
     * Unlike the constructor, leaves expPoint untouched, so an already parsed cabinet keeps its
     * expiring points.
     */
    public void setData(String name, boolean isFemale, String birthday, String email, int auto, int fuel, int tire) {
        this.name = name;
        this.isFemale = isFemale;
        this.birthday = birthday;
        this.email = email;
        this.auto = auto;
        this.fuel = fuel;
        this.tire = tire;
    }

    /**
     * Nested Serializable holder for one image value.
     */
    public static class Action implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
