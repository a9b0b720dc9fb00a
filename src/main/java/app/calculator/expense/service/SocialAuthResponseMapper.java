/*
 * apply casts its input to Response and returns CalculatorRepository.parseResponse for
 * SocialAuthResponseEntity, so the same checks and parsing apply as for every other non-strict
 * mapper.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

public final class SocialAuthResponseMapper implements Function {
    public final CalculatorRepository service;

    public SocialAuthResponseMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(SocialAuthResponseEntity.class, (Response) obj);
    }
}
