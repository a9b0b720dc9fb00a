/*
 * Loads expense statistics for an optional date range and hands them to the view. The first attach
 * loads with no bounds. loadStatistics shows progress, clears the sections, builds the request
 * parameters and runs the API call on the io scheduler. The JSON response is then mapped by
 * StatisticsResponseMapper and delivered on the main thread to the loaded or error consumer. The
 * constructor injects dataSource and formatter, so both are set before onFirstViewAttach can run.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.statistics;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import retrofit2.Response;

import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.StatisticsResponseMapper;
import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import app.calculator.statistics.StatisticsErrorConsumer;
import app.calculator.statistics.StatisticsLoadedConsumer;
import app.calculator.statistics.StatisticsView;
import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorStatisticsPresenter extends BasePresenter<StatisticsView> {

	public ExpenseRepository dataSource;
	public CalculatorHelper formatter;

	public CalculatorStatisticsPresenter() {
		((InjectorComponentImpl) App.getAppComponent()).injectCalculatorStatisticsPresenter(this);
	}

	@Override
	public void onFirstViewAttach() {
		// With both bounds null, the request carries only the repository's base parameters.
		loadStatistics(null, null);
	}

	public final void loadStatistics(Long dateFrom, Long dateTo) {
		getViewState().showProgress();
		getViewState().hideAll();
		// The start date is sent in seconds, the end date is converted by the formatter
		dateFrom = dateFrom == null ? null : dateFrom / 1000L;
		dateTo = dateTo == null ? null : formatter.endOfDay(dateTo);
		CalculatorRepository repository = dataSource.service;
		Map<String, String> params = repository.baseParams();
		// A bound that is null is left out of the map entirely rather than sent empty, so either
		// end of the range can be open.
		if (dateFrom != null) {
			params.put("date_start", dateFrom.toString());
		}
		if (dateTo != null) {
			params.put("date_end", dateTo.toString());
		}
		io.reactivex.Single<Response<com.google.gson.JsonObject>> request = repository.api.getStatistics(params);
		// subscribeOn puts the HTTP call and the flatMap mapping on the io scheduler, and
		// observeOn moves only the consumers to the main thread, where they can touch the view.
		request
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.flatMap(new StatisticsResponseMapper(repository))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new StatisticsLoadedConsumer(this),
						new StatisticsErrorConsumer(this)
				);
	}
}
