/*
 * Unlike the other BaseResponseEntity mappers, apply calls
 * CalculatorRepository.parseStrictResponse, so the error codes that method accepts besides 0 also
 * produce a parsed entity.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public final class BaseResponseStrictMapper implements Function {
    public final CalculatorRepository service;

    public BaseResponseStrictMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseStrictResponse(BaseResponseEntity.class, (Response) obj);
    }
}
