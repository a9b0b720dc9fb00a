/*
 * Parses a Retrofit Response into CalculatorExpenseListEntity through
 * CalculatorRepository.parseResponse and returns a Single ready for flatMap after the matching API
 * call.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseListEntity;

public final class ExpenseListMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseListMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseListEntity.class, (Response) obj);
    }
}
