/*
 * Loads services/jobs categories page by page and keeps the flags the categories screen returns
 * when the user goes back. On first attach it sets up the view with the incoming selection and
 * requests the first page. Later pages are requested by the activity's load-more listener.
 * categoryDeleted and nameChanged start false and are read by the activity's onBackPressed, and
 * selectedCategory supplies the name for the rename result.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.InjectViewState;

import retrofit2.Response;

import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.ExpenseServicesListMapper;
import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import app.calculator.expense.servicecategories.CategoriesLoadedConsumer;
import app.calculator.expense.servicecategories.CategoryView;
import app.calculator.expense.servicecategories.DeleteCategoryErrorConsumer;
import app.auth.AuthPlaceholder;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

@InjectViewState
public class CalculatorServicesJobCategoriesPresenter extends BasePresenter<CategoryView> {

    @Inject public ExpenseRepository expenseRepository;
    @Inject public AuthPlaceholder schedulers;
    /**
     * A null value marks the first request: full progress is shown and no "last_id" is sent.
     */
    public Long lastId;
    public CalculatorServicesJobCategoryEntity selectedCategory;
    public boolean categoryDeleted = false;
    public boolean nameChanged = false;

    public CalculatorServicesJobCategoriesPresenter(CalculatorServicesJobCategoryEntity selectedCategory) {
        this.selectedCategory = selectedCategory;
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorServicesJobCategoriesPresenter(this);
    }

    public final void loadCategories() {
        if (lastId == null) getViewState().showProgress();
        // Detaching the load-more listener first keeps scrolling from starting another load on top
        // of this one.
        getViewState().removeOnLoadMoreListener();
        CalculatorRepository calculatorRepository = expenseRepository.service;
        Map<String, String> params = calculatorRepository.baseParams();
        // baseParams must return a HashMap, or this cast fails. Example: lastId 42 adds "last_id"
        // = "42" to the base params; with lastId null only the base params are sent.
        if (lastId != null) {
            ((HashMap) params).put("last_id", lastId.toString());
        }
        io.reactivex.Single<Response<com.google.gson.JsonObject>> request = calculatorRepository.api.getServiceCategories(params);
        // The request runs on the io scheduler, and ExpenseServicesListMapper turns the raw JSON
        // response into the category result. That result is observed on the main thread and goes
        // to CategoriesLoadedConsumer on success or DeleteCategoryErrorConsumer on failure.
        io.reactivex.Single categories = request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ExpenseServicesListMapper(calculatorRepository));
        categories
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoriesLoadedConsumer(this), new DeleteCategoryErrorConsumer(this));
    }

    @Override
    public void onFirstViewAttach() {
        // initViews must run before loadCategories, since the load detaches the paging listener
        // that initViews creates.
        getViewState().initViews(selectedCategory);
        loadCategories();
    }
}
