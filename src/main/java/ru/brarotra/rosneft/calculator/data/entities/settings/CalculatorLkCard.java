/*
 * Holds one card entry read from JSON, a name plus an is_enabled flag that callers can read,
 * overwrite or flip in place.
 */
package ru.brarotra.rosneft.calculator.data.entities.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalculatorLkCard implements Serializable {
    private String name;

    @SerializedName("is_enabled")
    private Boolean isEnabled;

    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getName() {
        return name;
    }

    /**
     * Requires the flag to be set, because unboxing a null isEnabled throws NullPointerException.
     */
    public void invertEnabled() {
        isEnabled = !isEnabled;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }
}
