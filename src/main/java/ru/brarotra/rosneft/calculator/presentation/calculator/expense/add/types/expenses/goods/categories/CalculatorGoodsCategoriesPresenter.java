/*
 * Loads goods categories page by page for the categories screen. It also holds the deleted and
 * renamed flags the activity reads on back press to choose its result. On first attach it sets up
 * the views and requests the first page. Later pages come from the activity's endless-scroll
 * listener, which calls loadCategories again.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.ExpenseGoodsListMapper;
import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import app.auth.AuthPlaceholder;
import app.calculator.category.view.CategoriesView;
import app.calculator.category.view.GoodsLoadedConsumer;
import app.calculator.category.view.LoadErrorConsumer;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorGoodsCategoriesPresenter extends BasePresenter<CategoriesView> {

    public ExpenseRepository repository;
    public AuthPlaceholder subscriptionHolder;
    /**
     * While null, loadCategories shows the full progress indicator and sends no last_id, so the
     * request is treated as a first page.
     */
    public Long lastId;
    /**
     * The activity's onBackPressed reads these two flags, checking deleted before renamed.
     */
    public boolean deleted = false;
    public boolean renamed = false;
    public CalculatorGoodsCategoryEntity category;

    public CalculatorGoodsCategoriesPresenter(CalculatorGoodsCategoryEntity category) {
        this.category = category;
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorGoodsCategoriesPresenter(this);
    }

    @Override
    public void onFirstViewAttach() {
        getViewState().initInitViews(category);
        loadCategories();
    }

    public final void loadCategories() {
        if (lastId == null) {
            getViewState().showProgress();
        }
        // The load-more listener is detached before every request, so scrolling cannot start
        // another load while this one is pending.
        getViewState().removeOnLoadMoreListener();
        CalculatorRepository calculatorRepository = repository.service;
        Map<String, String> params = calculatorRepository.baseParams();
        // Next pages are requested starting after the last loaded id
        if (lastId != null) {
            ((HashMap) params).put("last_id", lastId.toString());
        }
        io.reactivex.Single<Response<com.google.gson.JsonObject>> request = calculatorRepository.api.getGoodsCategories(params);
        // The request runs on the io scheduler and its response passes through
        // ExpenseGoodsListMapper. The outcome arrives on the main thread at GoodsLoadedConsumer
        // or, on failure, LoadErrorConsumer, both built with this presenter.
        io.reactivex.Single mapped = request.subscribeOn(Schedulers.io()).flatMap(new ExpenseGoodsListMapper(calculatorRepository));
        mapped.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GoodsLoadedConsumer(this),
                        new LoadErrorConsumer(this));
    }
}
