/*
 * Holds one static, mutable ExpenseHolder reference and no other state.
 */
package app.calculator.expense.holder;

public class ExpenseHolder {

    public static ExpenseHolder instance;

}
