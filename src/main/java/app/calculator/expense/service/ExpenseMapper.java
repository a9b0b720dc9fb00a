/*
 * Turns a Retrofit Response into a Single of CalculatorExpenseEntity by handing it to
 * CalculatorRepository.parseResponse, which accepts only HTTP 200 with error_code 0.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseEntity;

public final class ExpenseMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseEntity.class, (Response) obj);
    }
}
