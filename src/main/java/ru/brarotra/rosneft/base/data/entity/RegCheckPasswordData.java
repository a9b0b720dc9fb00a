/*
 * Carries a password check result. Gson fills isValid from the JSON key is_valid and errorText
 * from error_text, and the setters let code build or change a result directly.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegCheckPasswordData implements Serializable {
    @SerializedName("is_valid")
    private boolean isValid;
    @SerializedName("error_text")
    private String errorText;

    public String getErrorText() {
        return errorText;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
