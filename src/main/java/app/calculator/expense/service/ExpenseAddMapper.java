/*
 * Used as a flatMap function, apply casts the input to a Retrofit Response and parses it through
 * CalculatorRepository.parseResponse into a Single of CalculatorExpenseAddEntity.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;

public final class ExpenseAddMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseAddMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseAddEntity.class, (Response) obj);
    }
}
