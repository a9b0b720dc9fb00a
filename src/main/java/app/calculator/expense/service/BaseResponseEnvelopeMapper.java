/*
 * Used inside flatMap, apply casts its input to Response and delegates to
 * CalculatorRepository.parseResponse, which yields a parsed BaseResponseEntity or an error
 * carrying the server's error_name.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public final class BaseResponseEnvelopeMapper implements Function {
    public final CalculatorRepository service;

    public BaseResponseEnvelopeMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(BaseResponseEntity.class, (Response) obj);
    }
}
