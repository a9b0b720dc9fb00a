/*
 * Adds no methods of its own; every call comes from LocationView.
 */
package calculator.expense.add.view;

import app.location.ui.LocationView;

public interface ExpenseAddView extends LocationView {

}
