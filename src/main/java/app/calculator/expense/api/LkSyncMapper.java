/*
 * Maps a settings response to a Boolean read from isLkSyncEnabled on its data; the stateless
 * INSTANCE can be shared by every stream that uses it.
 */
package app.calculator.expense.api;

import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorSettingsResponseEntity;

public final class LkSyncMapper implements io.reactivex.functions.Function {
    public static final LkSyncMapper INSTANCE = new LkSyncMapper();

    public LkSyncMapper() {
    }

    public final Object apply(Object object) {
        CalculatorSettingsResponseEntity calculatorSettingsResponseEntity = (CalculatorSettingsResponseEntity) object;
        return Boolean.valueOf(calculatorSettingsResponseEntity.getData().isLkSyncEnabled());
    }
}
