/*
 * Adds a settings payload under the data key to the base response type; getData returns null when
 * the JSON has no data object.
 */
package ru.brarotra.rosneft.calculator.data.entities.settings;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorSettingsResponseEntity extends BaseResponseEntity {
    private CalculatorSettingsEntity data;

    public CalculatorSettingsEntity getData() {
        return data;
    }
}
