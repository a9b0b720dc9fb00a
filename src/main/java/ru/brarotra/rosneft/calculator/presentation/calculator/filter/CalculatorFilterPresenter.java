/*
 * On the first view attach, injects the presenter's dependencies and makes sure the repository
 * holds a filter object. It then delivers that object on the main thread to FilterLoadedConsumer.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.filter;

import io.reactivex.internal.functions.Functions;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import app.calculator.filter.view.FilterLoadedConsumer;
import app.calculator.filter.view.FilterView;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.filter.CalculatorFilter;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorFilterPresenter extends BasePresenter<FilterView> {

    /**
     * Holds milliseconds, since the activity divides this value by 1000 when saving.
     */
    public Long dateFrom;
    public Long dateTo;

    public ExpenseRepository filterSaver;
    public AuthPlaceholder scheduler;
    public CalculatorHelper converter;

    @Override
    public void onFirstViewAttach() {
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorFilterPresenter(this);
        ExpenseRepository filterSaver = this.filterSaver;
        // Single.just rejects a null item, so a missing filter is first replaced by a new
        // CalculatorFilter. That object stays on the repository for later reads.
        if (filterSaver.filter == null) {
            filterSaver.filter = new CalculatorFilter();
        }
        io.reactivex.Single filterSingle = io.reactivex.Single.just(filterSaver.filter);
        filterSingle.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FilterLoadedConsumer(this), Functions.ON_ERROR_MISSING);
    }

}
