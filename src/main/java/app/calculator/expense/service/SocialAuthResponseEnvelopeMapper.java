/*
 * Converts a Retrofit Response into a Single of SocialAuthResponseEntity through
 * CalculatorRepository.parseResponse; a failure becomes an error Single carrying error_name or the
 * generic message.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

public final class SocialAuthResponseEnvelopeMapper implements Function {
    public final CalculatorRepository service;

    public SocialAuthResponseEnvelopeMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(SocialAuthResponseEntity.class, (Response) obj);
    }
}
