/*
 * apply casts its argument to Response and returns CalculatorRepository.parseResponse for
 * CalculatorExpenseGoodsListEntity; an empty data array is turned into an object before Gson
 * parses the body.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseGoodsListEntity;

public final class ExpenseGoodsListMapper implements Function {
    public final CalculatorRepository service;

    public ExpenseGoodsListMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorExpenseGoodsListEntity.class, (Response) obj);
    }
}
