/*
 * Deletes one expense on the server when a dialog button is pressed. The click goes through the
 * presenter's repository service, which adds the expense id to the base request parameters and
 * sends them through the api's deleteExpense call. BaseResponseRawMapper maps the reply.
 * DeleteExpenseSuccessConsumer then updates the local list, or ErrorConsumer reports the failure.
 */
package app.calculator.expense;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.BaseResponseRawMapper;
import app.calculator.expense.service.CalculatorRepository;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class DeleteExpenseDialogListener implements DialogInterface.OnClickListener {

    public final CalculatorExpensesFragment fragment;
    public final ExpenseEntity expense;

    public DeleteExpenseDialogListener(CalculatorExpensesFragment fragment, ExpenseEntity expense) {
        this.fragment = fragment;
        this.expense = expense;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorExpensesFragment this_ = this.fragment;
        ExpenseEntity expense = this.expense;
        CalculatorExpensesPresenter presenter = this_.presenter;
        ExpenseRepository expenseRepository = presenter.expenseRepository;
        final Long expenseId = expense.getId();
        CalculatorRepository service = expenseRepository.service;
        Map<String, String> params = service.baseParams();
        // The Long id is turned into text because the parameter map holds only strings; the cast
        // on the next line requires baseParams to return a HashMap.
        String idString = expenseId.toString();
        ((HashMap<String, String>) params).put("id", idString);
        io.reactivex.Single<retrofit2.Response<com.google.gson.JsonObject>> observable = service.api.deleteExpense(params);
        // Throws NullPointerException before anything is subscribed if the service has no session
        // store.
        Objects.requireNonNull(service.sessionStore);
        // The request and the mapping run on the io scheduler, and results switch to the main
        // thread before either consumer runs, since both call into the presenter's view state.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new BaseResponseRawMapper(service))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new DeleteExpenseSuccessConsumer(presenter, expense),
                        new ErrorConsumer(presenter)
                );
    }
}
