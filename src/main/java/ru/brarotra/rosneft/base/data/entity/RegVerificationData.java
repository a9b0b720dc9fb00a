/*
 * Describes one verification target, an email or a phone, and turns it into a display label.
 */
package ru.brarotra.rosneft.base.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;

public class RegVerificationData implements Serializable {
    private static final String TYPE_EMAIL = "email";
    private static final String TYPE_PHONE = "phone";
    private String id;
    private String type;
    private String value;

    public String getId() {
        return id;
    }

    /**
     * A null or empty type gives an empty string. Type email or phone gives the localized label, a
     * space and value. Any other type gives value alone, and the match is case-sensitive.
     */
    public String getName() {
        if (TextUtils.isEmpty(type))
            return "";

        switch (type) {
            case TYPE_EMAIL:
                return App.getStringById(R.string.reg_verification_email) + " " + value;

            case TYPE_PHONE:
                return App.getStringById(R.string.reg_verification_phone) + " " + value;
        }

        return value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * This check ignores case, so type PHONE counts as a phone here, while getName shows only
     * value for it.
     */
    public boolean isPhoneType() {
        if (TextUtils.isEmpty(type))
            return false;
        if (type.equalsIgnoreCase(TYPE_PHONE))
            return true;
        return false;
    }
}
