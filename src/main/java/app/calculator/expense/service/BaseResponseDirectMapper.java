/*
 * Maps a raw Retrofit Response to a Single of BaseResponseEntity by passing it to
 * CalculatorRepository.parseResponse, so only error_code 0 with HTTP 200 produces a value.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public final class BaseResponseDirectMapper implements Function {
    public final CalculatorRepository service;

    public BaseResponseDirectMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(BaseResponseEntity.class, (Response) obj);
    }
}
