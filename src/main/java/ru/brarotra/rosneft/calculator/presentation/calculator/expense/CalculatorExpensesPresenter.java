/*
 * Drives the expenses list screen: it loads expenses page by page, groups them by local calendar
 * day and flattens the groups into time headers, day headers and expense rows. The first page, and
 * any page after refresh clears the cursor, starts with a server synchronization call before
 * expenses are fetched; later pages ask the repository for items after lastId. expensesByDate and
 * lastId are shared state: groupByDay fills the map, buildListItems reads it and moves lastId to
 * the last listed expense, and loadExpenses uses lastId to pick between the two request paths. It
 * also loads diagram data for the current filter and, on first attach, subscribes to reload events
 * and checks the stored sync state.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.calculator.expense.DiagramConsumer;
import app.calculator.expense.ErrorCodeHandler;
import app.calculator.expense.ExpensesFetchMapper;
import app.calculator.expense.ExpensesLoadedHandler;
import app.calculator.expense.ExpensesView;
import app.calculator.expense.LoadErrorHandler;
import app.calculator.expense.ReloadConsumer;
import app.calculator.expense.SyncStateHandler;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.LkSyncMapper;
import app.calculator.expense.service.BaseResponseStrictMapper;
import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.ExpenseDiagramMapper;
import app.di.module.InjectorComponentImpl;
import app.preferences.CalculatorPrefs;
import app.prefs.AppPrefs;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.HeaderListItem;
import ru.brarotra.rosneft.calculator.data.entities.ListItem;
import ru.brarotra.rosneft.calculator.data.entities.TimeHeaderListItem;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseListItem;
import ru.brarotra.rosneft.calculator.data.entities.filter.CalculatorFilter;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpensesPresenter extends BasePresenter<ExpensesView> {
    @Inject
    public ExpenseRepository expenseRepository;

    @Inject
    public CalculatorHelper dateHelper;

    @Inject
    public ResourceProvider resources;

    @Inject
    public CalculatorPrefs preferences;

    /**
     * Day-start timestamps in milliseconds, ordered newest first by the reversed comparator, each
     * mapped to that day's expenses; the LinkedHashSet keeps arrival order and skips an expense
     * equal to one already stored.
     */
    public TreeMap<Long, LinkedHashSet<ExpenseEntity>> expensesByDate = new TreeMap<>(Collections.reverseOrder());
    /**
     * Paging cursor: null means nothing has been listed yet, so the next loadExpenses takes the
     * synchronization path.
     */
    public Long lastId = null;
    public boolean isLoading = false;

    /**
     * The injected fields are filled here, so they are set before any other method of this
     * presenter runs.
     */
    public CalculatorExpensesPresenter() {
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpensesPresenter(this);
    }

    /**
     * Walks days newest first and emits a date header per day, then one row per expense. A time
     * header goes before the first day (planned if that day is in the future, last otherwise) and
     * before the first non-future day that follows a future one. Example with future days D3 and
     * D2 and past day D1: planned, D3, its rows, D2, its rows, last, D1, its rows. An empty map
     * gives an empty list and leaves lastId unchanged.
     */
    public final List<ListItem> buildListItems() {
        ArrayList<ListItem> result = new ArrayList<>();
        Long lastDate = null;
        for(Long date : expensesByDate.keySet()) {
            if(lastDate == null && dateHelper.isInFuture(date)) {
                result.add(new TimeHeaderListItem(resources.getString(R.string.calculator_planned_expenses)));
            } else if(lastDate == null && !dateHelper.isInFuture(date)) {
                result.add(new TimeHeaderListItem(resources.getString(R.string.calculator_last_expenses)));
            } else if(lastDate != null && dateHelper.isInFuture(lastDate) && !dateHelper.isInFuture(date)) {
                result.add(new TimeHeaderListItem(resources.getString(R.string.calculator_last_expenses)));
            }

            HeaderListItem headerItem = new HeaderListItem(dateHelper.dateFormat.format(date));
            result.add(headerItem);
            for(ExpenseEntity expenseEntity : expensesByDate.get(date)) {
                result.add(new ExpenseListItem(expenseEntity));
                // Overwritten for every row, so after the loop lastId holds the id of the final
                // expense of the oldest day, which is the cursor for the next page.
                lastId = expenseEntity.getId();
            }

            lastDate = date;
        }

        return result;
    }

    /**
     * isFirst only controls the full loading indicator; refresh passes false.
     */
    public final void loadExpenses(boolean isFirst) {
        if(isFirst)
            showLoading();

        getViewState().showEmpty();
        getViewState().removeOnScrollListener();

        // A non-null cursor means a further page, which shows the pagination bar instead.
        if(lastId != null)
            getViewState().showPaginationProgressBar();

        // First page: synchronize on the io scheduler and map the response strictly, then on the
        // main thread check error codes and fetch the expenses; the second observeOn brings the
        // fetched result back to the main thread. Later pages fetch after lastId with the other
        // three arguments null. Both paths report to the same success and error handlers.
        if(lastId == null) {
            CalculatorRepository calculatorRepository = expenseRepository.service;
            // The card token from app preferences is sent under the "token" key alongside the base
            // parameters.
            String token = AppPrefs.getCardToken();
            Map<String, String> params = calculatorRepository.baseParams();
            params.put("token", token);
            calculatorRepository.api.synchronizeLk(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap(new BaseResponseStrictMapper(calculatorRepository))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSuccess(new ErrorCodeHandler(this))
                    .flatMap(new ExpensesFetchMapper(this))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ExpensesLoadedHandler(this), new LoadErrorHandler(this));
        } else
            expenseRepository.loadExpenses(lastId, null, null, null)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ExpensesLoadedHandler(this), new LoadErrorHandler(this));
    }

    /**
     * Replaces the map instead of clearing it and drops the cursor, so the next load synchronizes
     * again and rebuilds the list without the full loading indicator.
     */
    public void refresh() {
        expensesByDate = new TreeMap<>(Collections.reverseOrder());
        lastId = null;
        isLoading = false;

        loadExpenses(false);
    }

    /**
     * Adds each expense to the set for its local day, creating the set on first use; an empty list
     * changes nothing. Calendar.getInstance uses the device's default time zone, so expenses at
     * 09:00 and 21:30 of the same local day share one key.
     */
    public final void groupByDay(List<ExpenseEntity> orders) {
        for(ExpenseEntity expenseEntity : orders) {
            // expense dates are in seconds; expenses are grouped by the start of their day
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(expenseEntity.getDate() * 1000L);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Long today = calendar.getTimeInMillis();

            if(expensesByDate.containsKey(today)) {
                expensesByDate.get(today).add(expenseEntity);
            } else {
                expensesByDate.put(today, new LinkedHashSet<>());
                expensesByDate.get(today).add(expenseEntity);
            }
        }
    }

    /**
     * Sends the base parameters plus the current filter's map, or the base parameters alone when
     * no filter is set. It requests the diagram on the io scheduler and hands the mapped result to
     * DiagramConsumer on the main thread; failures are only printed.
     */
    public final void loadByFilter() {
        CalculatorRepository calculatorRepository = expenseRepository.service;
        CalculatorFilter filter = expenseRepository.filter;
        Map<String, String> params = calculatorRepository.baseParams();
        if(filter != null)
            params.putAll(filter.toMap());

        calculatorRepository.api.getExpenseDiagram(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new ExpenseDiagramMapper(calculatorRepository))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DiagramConsumer(this), e -> ((Throwable) e).printStackTrace());
    }

    /**
     * Runs when the first view attaches: sets up the views, listens for reload events, starts the
     * first load with the full indicator and then checks the stored sync state.
     */
    @Override
    public void onFirstViewAttach() {
        getViewState().initViews();
        expenseRepository.refreshSubject.subscribe(new ReloadConsumer(this));
            loadExpenses(true);

        // A missing key reads as the unknown value.
        String isSyncActive = preferences.preferences.getString(
                "ru.brarotra.calculator.preference.is_sync_active",
                "ru.brarotra.calculator.preference.is_sync_unknown");

            Boolean isActive = null;
            // Only the two known values give true or false; any other string falls through default
            // into the unknown case and gives null.
            switch (isSyncActive) {
                case "ru.brarotra.calculator.preference.is_active":
                    isActive = true;

                    break;
                case "ru.brarotra.calculator.preference.is_sync_non_active":
                    isActive = false;

                    break;
                default:
                case "ru.brarotra.calculator.preference.is_sync_unknown":
                    isActive = null;

                    break;
            }

            // the sync settings are requested only while the sync state is unknown
            if(isActive == null)
                expenseRepository.service.loadSettings()
                        .map(LkSyncMapper.INSTANCE)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SyncStateHandler(this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
    }
}
