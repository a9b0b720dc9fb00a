/*
 * Reads a response whose settings sit under data.profile and hands them back through getSettings.
 */
package ru.brarotra.rosneft.calculator.data.entities.settings;

import java.io.Serializable;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class SocialAuthResponseEntity extends BaseResponseEntity implements Serializable {
    private Data data;

    /**
     * A missing data object makes this throw NullPointerException, and a missing profile key
     * returns null.
     */
    public CalculatorSettingsEntity getSettings() {
        return data.profile;
    }

    public class Data implements Serializable {
        public CalculatorSettingsEntity profile;

        private Data() {}
    }
}
