/*
 * Passes the Response to CalculatorRepository.parseStrictResponse rather than parseResponse, so
 * the extra success codes that method accepts also yield a LkSynkEnableResponseEntity instead of
 * an error.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.settings.LkSynkEnableResponseEntity;

public final class LkSyncEnableResponseMapper implements Function {
    public final CalculatorRepository service;

    public LkSyncEnableResponseMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseStrictResponse(LkSynkEnableResponseEntity.class, (Response) obj);
    }
}
