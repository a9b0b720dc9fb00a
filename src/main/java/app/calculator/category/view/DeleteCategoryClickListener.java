/*
 * Confirms deletion of a category. It builds request parameters from the repository's base
 * parameters plus the category id and calls the delete endpoint directly on the API, on the io
 * scheduler. Each response passes through BaseResponseTypedMapper in a flatMap before reaching the
 * main thread. There, DeleteSuccessConsumer updates presenter flags and the list, or ErrorConsumer
 * hides progress and shows an error.
 */
package app.calculator.category.view;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.BaseResponseTypedMapper;
import app.calculator.expense.service.CalculatorRepository;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class DeleteCategoryClickListener implements DialogInterface.OnClickListener {
    public final CalculatorGoodsCategoriesActivity activity;
    public final CalculatorGoodsCategoryEntity entity;

    public DeleteCategoryClickListener(CalculatorGoodsCategoriesActivity activity, CalculatorGoodsCategoryEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorGoodsCategoriesActivity activity = DeleteCategoryClickListener.this.activity;
        CalculatorGoodsCategoryEntity entity = DeleteCategoryClickListener.this.entity;
        CalculatorGoodsCategoriesPresenter presenter = activity.presenter;
        ExpenseRepository repository = presenter.repository;
        // The entity must have an id: a null id makes id.toString() throw before any request is
        // made.
        Long id = entity.getId();
        CalculatorRepository calculatorRepository = repository.service;
        // Default request parameters plus the id of the category to delete
        Map<String, String> params = calculatorRepository.baseParams();
        String idValue = id.toString();
        ((HashMap) params).put("id", idValue);
        io.reactivex.Single<Response<com.google.gson.JsonObject>> request = calculatorRepository.api.deleteGoods(params);
        // subscribeOn places the network call on the io scheduler, and flatMap passes each raw
        // Retrofit response through BaseResponseTypedMapper, whose returned Single supplies what
        // the consumers receive.
        io.reactivex.Single mapped = request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new BaseResponseTypedMapper(calculatorRepository))
                .doOnSubscribe(new ShowProgressOnSubscribeConsumer(presenter));
        // Results are observed on the main thread because both consumers change the view state.
        mapped.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteSuccessConsumer(presenter, entity),
                        new ErrorConsumer(presenter));
    }
}
