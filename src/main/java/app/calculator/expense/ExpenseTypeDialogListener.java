/*
 * Sends the chosen expense type to the server when the type dialog is confirmed. The type comes
 * from slot 0 of the selection array, a holder of the same kind the SelectType listeners write 1,
 * 2 or 3 into. It is sent with the card token and the base parameters through the api's updateType
 * call. Progress shows while the request runs, and the reply goes to ResponseRefreshHandler or
 * ErrorMessageHandler.
 */
package app.calculator.expense;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.BaseResponseDirectMapper;
import app.calculator.expense.service.CalculatorRepository;
import app.prefs.AppPrefs;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ExpenseTypeDialogListener implements DialogInterface.OnClickListener {

    public final CalculatorExpensesFragment fragment;
    public final Integer[] selection;

    public ExpenseTypeDialogListener(CalculatorExpensesFragment fragment, Integer[] selection) {
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorExpensesFragment this_ = this.fragment;
        Integer[] selection = this.selection;
        CalculatorExpensesPresenter presenter = this_.presenter;
        // Read at click time, so the value is whatever was last written into slot 0 before the
        // button was pressed.
        Integer type = selection[0];
        ExpenseRepository expenseRepository = presenter.expenseRepository;
        String token = AppPrefs.getCardToken();
        CalculatorRepository service = expenseRepository.service;
        Map<String, String> params = service.baseParams();
        String typeString = type.toString();
        // The cast requires baseParams to return a HashMap; any other Map type fails here with
        // ClassCastException.
        HashMap<String, String> hashParams = (HashMap<String, String>) params;
        hashParams.put("type", typeString);
        hashParams.put("token", token);
        io.reactivex.Single<retrofit2.Response<com.google.gson.JsonObject>> observable = service.api.updateType(params);
        Objects.requireNonNull(service.sessionStore);
        // doOnSubscribe shows progress as soon as subscribe runs, and doFinally hides it after
        // success, error or disposal, so the indicator does not stay up after a failed request.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new BaseResponseDirectMapper(service))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowProgressConsumer(presenter))
                .doFinally(new HideLoadingAction(presenter))
                .subscribe(new ResponseRefreshHandler(presenter), new ErrorMessageHandler(presenter));
    }
}
