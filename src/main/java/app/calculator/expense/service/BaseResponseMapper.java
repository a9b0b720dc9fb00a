/*
 * Turns a Retrofit Response into a Single of BaseResponseEntity through
 * CalculatorRepository.parseResponse; input that is not a Response fails at the cast before any
 * parsing happens.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public final class BaseResponseMapper implements Function {
    public final CalculatorRepository service;

    public BaseResponseMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(BaseResponseEntity.class, (Response) obj);
    }
}
