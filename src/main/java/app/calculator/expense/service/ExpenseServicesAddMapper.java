/*
 * Maps a Retrofit Response to CalculatorExpenseServicesAddEntity through
 * CalculatorRepository.parseResponse; input that is not a Response fails at the cast before the
 * repository sees it, and the flatMap then errors.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesAddEntity;

public final class ExpenseServicesAddMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseServicesAddMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseServicesAddEntity.class, (Response) obj);
    }
}
