/*
 * Handles confirmation of the delete dialog by sending a delete request for one category. It takes
 * the base parameters from the calculator repository and adds the category id. It then calls the
 * API's deleteCategory on the io scheduler and passes the response through
 * BaseResponseWrapperMapper. The mapped result reaches DeleteCategorySuccessConsumer or
 * DeleteCategoryErrorConsumer on the main thread. Progress is shown on subscription.
 */
package app.calculator.expense.servicecategories;

import android.content.DialogInterface;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.BaseResponseWrapperMapper;
import app.calculator.expense.service.CalculatorRepository;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesPresenter;

public final class DeleteCategoryClickListener implements DialogInterface.OnClickListener {
    public final CalculatorServicesJobCategoriesActivity activity;
    public final CalculatorServicesJobCategoryEntity category;

    public DeleteCategoryClickListener(
        CalculatorServicesJobCategoriesActivity activityIn,
        CalculatorServicesJobCategoryEntity categoryIn) {
        this.activity = activityIn;
        this.category = categoryIn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorServicesJobCategoriesPresenter presenter = activity.presenter;
        ExpenseRepository expenseRepository = presenter.expenseRepository;
        // The id must be non-null; toString below throws for a category without one.
        Long categoryId = category.getId();
        CalculatorRepository calculatorRepository = expenseRepository.service;
        Map<String, String> params = calculatorRepository.baseParams();
        // For example, an id of 42 adds the entry id=42 to the base parameters.
        params.put("id", categoryId.toString());
        io.reactivex.Single<Response<com.google.gson.JsonObject>> deleteRequest = calculatorRepository.api.deleteCategory(params);
        // subscribeOn puts the network call on the io scheduler; flatMap hands each Response to
        // BaseResponseWrapperMapper, whose output is what the consumers receive, a
        // BaseResponseEntity on success.
        io.reactivex.Single mappedRequest = deleteRequest.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new BaseResponseWrapperMapper(calculatorRepository))
            .doOnSubscribe(new ShowLoadingOnDeleteConsumer(presenter));
        // Results return on the main thread because both consumers update the view.
        mappedRequest.observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DeleteCategorySuccessConsumer(presenter, category), new DeleteCategoryErrorConsumer(presenter));
    }
}
