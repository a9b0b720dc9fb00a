/*
 * Parses accrued and actual balances and formats the actual one for display.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class Balance {

    @SerializedName("accrued_balance")
    private float accruedBalance;

    @SerializedName("actual_balance")
    private float actualBalance;

    /**
     * Always two decimals with a dot separator via Locale.ENGLISH: 150.0 gives "150.00", 12.5
     * gives "12.50".
     */
    public String getActualBalance() {
        return actualBalance - Math.floor(actualBalance) == 0 ? String.format(Locale.ENGLISH, "%.02f", (float) Math.round(actualBalance)) : String.format(Locale.ENGLISH, "%.02f", actualBalance);
    }
}
