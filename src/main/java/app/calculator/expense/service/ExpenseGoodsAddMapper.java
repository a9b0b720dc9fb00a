/*
 * Delegates to CalculatorRepository.parseResponse with CalculatorExpenseGoodsAddEntity as the
 * target, so a successful body is deserialised and any other outcome becomes an error Single with
 * a message.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseGoodsAddEntity;

public final class ExpenseGoodsAddMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseGoodsAddMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseGoodsAddEntity.class, (Response) obj);
    }
}
