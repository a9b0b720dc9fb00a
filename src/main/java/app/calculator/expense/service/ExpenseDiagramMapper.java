/*
 * Converts a Retrofit Response into a Single of CalculatorExpenseDiagramEntity via
 * CalculatorRepository.parseResponse; a non-200 status or non-zero error_code makes the Single
 * error instead.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseDiagramEntity;

public final class ExpenseDiagramMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseDiagramMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseDiagramEntity.class, (Response) obj);
    }
}
