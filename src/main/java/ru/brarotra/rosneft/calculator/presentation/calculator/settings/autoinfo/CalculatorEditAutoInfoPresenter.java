/*
 * Holds the car's volume and average for the edit screen and tracks whether they differ from the
 * starting values. The constructor parses the two strings into initial and current values. Each
 * update method re-parses one field and shows or hides the save button based on hasChanges.
 * applyChanges sends both current values to the server in the background, with progress and errors
 * handled by helper objects bound to this presenter.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo;

import androidx.annotation.NonNull;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.BaseResponseCheckedMapper;
import app.calculator.expense.service.CalculatorRepository;
import app.di.module.InjectorComponentImpl;
import app.calculator.editautoinfo.view.ApplyAutoInfoConsumer;
import app.calculator.editautoinfo.view.CalculatorEditAutoInfoView;
import app.calculator.editautoinfo.view.HideProgressAction;
import app.calculator.editautoinfo.view.ShowErrorConsumer;
import app.calculator.editautoinfo.view.ShowProgressConsumer;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

/**
 * Контроллер, отвечающий за изменения основных сведений об автомобиле.
 */
public class CalculatorEditAutoInfoPresenter extends BasePresenter<CalculatorEditAutoInfoView> {

	/**
	 * Set only in the constructor, so they stay the reference point for hasChanges.
	 */
	public final Float initialVolume;
	public final Float initialAverage;
	public Float volume;
	public Float average;

	// зависимость для преобразования данных
	@Inject
	public CalculatorHelper formatter;
	// репозиторий по работе с расходом
	@Inject
	public ExpenseRepository repository;
	// зависимость для работы с потоками данных
	@Inject
	public AuthPlaceholder scheduler;

	public CalculatorEditAutoInfoPresenter(final String volume, final String average) {
		((InjectorComponentImpl) App.getAppComponent()).injectCalculatorEditAutoInfoPresenter(this);
		initialVolume = formatter.parseFloatSafe(volume);
		initialAverage = formatter.parseAmount(average);

		this.volume = initialVolume;
		this.average = initialAverage;
	}

	/**
	 * Первоначальный вывод данных об автомобиле.
	 */
	@Override
	public void onFirstViewAttach() {
		// The text comes from the initial values, formatted as a whole number and as a price.
		getViewState().showAutoInfo(
				formatter.formatWholeNumber(initialVolume),
				formatter.formatPrice(initialAverage));
	}

	/**
	 * Обработка изменения обьема автомобиля.
	 */
	public void updateVolume(@NonNull final String newValue) {
		volume = formatter.parseFloatSafe(newValue);
		// Both fields are compared, so putting this one back leaves the button shown if the other
		// still differs.
		if (hasChanges()) {
			getViewState().showSaveButton();
		} else {
			getViewState().hideSaveButton();
		}
	}

	/**
	 * Обработка изменения расхода автомобиля.
	 */
	public void updateAverage(@NonNull final String newValue) {
		average = formatter.parseFloatSafe(newValue);
		if (hasChanges()) {
			getViewState().showSaveButton();
		} else {
			getViewState().hideSaveButton();
		}
	}

	/**
	 * Сохранение изменений об автомобиле.
	 */
	@SuppressWarnings("unchecked")
	public void applyChanges() {
		CalculatorRepository calculatorRepository = repository.service;
		// базовые параметры запроса дополняются данными об автомобиле
		Map<String, String> params = calculatorRepository.baseParams();
		params.put("volume", volume.toString());
		params.put("average", average.toString());
		io.reactivex.Single<retrofit2.Response<com.google.gson.JsonObject>> request = calculatorRepository.api.updateAutoInfo(params);
		// Runs the request on the io scheduler and passes the response through
		// BaseResponseCheckedMapper before results reach the main thread.
		io.reactivex.Single mapped = request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new BaseResponseCheckedMapper(calculatorRepository));
		// doAfterTerminate hides progress after both success and error; success goes to
		// ApplyAutoInfoConsumer and failure goes to ShowErrorConsumer.
		mapped.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new ShowProgressConsumer(this))
				.doAfterTerminate(new HideProgressAction(this))
				.subscribe(new ApplyAutoInfoConsumer(this), new ShowErrorConsumer(this));
	}

	/**
	 * Проверка на наличие изменений в данных об автомобиле.
	 */
	public final boolean hasChanges() {
		// Float.equals compares the stored values, so equal numbers parsed from differently
		// written text count as unchanged.
		return !initialVolume.equals(volume) || !initialAverage.equals(average);
	}
}
