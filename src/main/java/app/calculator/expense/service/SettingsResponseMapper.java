/*
 * The flatMap step of loadSettings: it casts the Retrofit Response and parses it with
 * CalculatorRepository.parseResponse into a Single of CalculatorSettingsResponseEntity.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorSettingsResponseEntity;

public final class SettingsResponseMapper implements Function {
    public final CalculatorRepository service;

    public SettingsResponseMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorSettingsResponseEntity.class, (Response) obj);
    }
}
