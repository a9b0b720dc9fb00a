/*
 * A flatMap step for RxJava chains: apply casts the incoming object to a Retrofit Response and
 * lets CalculatorRepository.parseResponse turn it into a Single of BaseResponseEntity or an error
 * Single.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public final class BaseResponseCheckedMapper implements Function {
    public final CalculatorRepository service;

    public BaseResponseCheckedMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(BaseResponseEntity.class, (Response) obj);
    }
}
