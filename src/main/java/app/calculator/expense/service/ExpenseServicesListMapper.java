/*
 * Delegates to CalculatorRepository.parseResponse with CalculatorExpenseServicesListEntity as the
 * type, giving a Single that holds the parsed list body or errors with the server's error_name.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesListEntity;

public final class ExpenseServicesListMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseServicesListMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseServicesListEntity.class, (Response) obj);
    }
}
