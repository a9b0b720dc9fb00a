/*
 * Wraps the calculator's expense and social-login endpoints as RxJava Singles and holds two pieces
 * of state that every caller of the same instance shares: a list filter created on first use and a
 * PublishSubject used as a refresh signal. Each request method takes the map from
 * service.baseParams(), adds its own fields, calls the matching service.api endpoint and passes
 * the response to a mapper built with the same CalculatorRepository. saveFilter has to run before
 * loadExpenses for any filter fields to be sent. refresh only reaches observers that are already
 * subscribed to refreshSubject.
 */
package app.calculator.expense.api;

import java.util.Map;

import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.ExpenseAddMapper;
import app.calculator.expense.service.ExpenseGoodsAddMapper;
import app.calculator.expense.service.ExpenseListMapper;
import app.calculator.expense.service.ExpenseServicesAddMapper;
import app.calculator.expense.service.SocialAuthResponseEnvelopeMapper;
import app.calculator.expense.service.SocialAuthResponseMapper;
import app.preferences.CalculatorPrefs;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseGoodsAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseListEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseServicesAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.data.entities.filter.CalculatorFilter;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

// Every request starts from the service's base parameters, runs on the io scheduler
// and maps the raw response to an entity.
public class ExpenseRepository {

    /**
     * Emits TRUE on each refresh() call. A PublishSubject does not replay, so an observer that
     * subscribes after refresh() has run misses that signal.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> refreshSubject = io.reactivex.subjects.PublishSubject.create();
    public final CalculatorPrefs prefs;
    public final CalculatorRepository service;
    /**
     * Null until the first saveFilter call; after that the same object is reused and mutated.
     * InjectorComponentImpl hands one ExpenseRepository to every target, so a filter saved from
     * one screen applies to lists loaded from another.
     */
    public CalculatorFilter filter;

    public ExpenseRepository(CalculatorRepository calculatorRepository, CalculatorPrefs storage) {
        this.service = calculatorRepository;
        this.prefs = storage;
    }

    /**
     * The request map is built when this method is called, not when the Single is subscribed.
     * Because putAll runs after baseParams, a key present in both keeps the expense's value.
     */
    public io.reactivex.Single<CalculatorExpenseAddEntity> saveExpense(ExpenseEntity expense) {
        Map<String, String> params = service.baseParams();
        params.putAll(expense.toMap());
        return service.api.addExpense(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ExpenseAddMapper(service));
    }

    /**
     * Same pattern as saveExpense, using the goods category's fields, the addGoodsExpense endpoint
     * and ExpenseGoodsAddMapper.
     */
    public io.reactivex.Single<CalculatorExpenseGoodsAddEntity> addGoodsExpense(CalculatorGoodsCategoryEntity goods) {
        Map<String, String> params = service.baseParams();
        params.putAll(goods.toMap());
        return service.api.addGoodsExpense(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ExpenseGoodsAddMapper(service));
    }

    /**
     * Services-job counterpart of addGoodsExpense, using addServicesExpense and
     * ExpenseServicesAddMapper.
     */
    public io.reactivex.Single<CalculatorExpenseServicesAddEntity> addServicesExpense(CalculatorServicesJobCategoryEntity job) {
        Map<String, String> params = service.baseParams();
        params.putAll(job.toMap());
        return service.api.addServicesExpense(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ExpenseServicesAddMapper(service));
    }

    /**
     * Example: lasd_id 120 with a saved filter sends the base params, last_id="120" and the
     * filter's map; lasd_id null with no saved filter sends the base params alone.
     */
    public io.reactivex.Single<CalculatorExpenseListEntity> loadExpenses(Long lasd_id, Long date_start, Long date_end, Integer type) {
        // Reading the field once keeps the null check and the putAll on the same reference.
        // Entries are copied into params, so a later saveFilter call does not alter a Single that
        // is already built.
        CalculatorFilter filter = this.filter;
        Map<String, String> params = service.baseParams();
        if (lasd_id != null) {
            params.put("last_id", lasd_id.toString());
        }
        // Filter entries go in after last_id, so a last_id key in the filter's map would replace
        // it.
        if (filter != null) {
            params.putAll(filter.toMap());
        }
        return service.api.getExpenses(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ExpenseListMapper(service));
    }

    /**
     * The token goes unchanged under social_token, and social_type carries the network id as a
     * string; for example, an id of 2 is sent as "2".
     */
    public io.reactivex.Single<SocialAuthResponseEntity> loadSocialAuth(String token, SocialAuthManager.SocialNetwork socialNetwork) {
        Map<String, String> params = service.baseParams();
        params.put("social_token", token);
        params.put("social_type", Integer.valueOf(socialNetwork.id).toString());
        return service.api.socialAuth(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new SocialAuthResponseMapper(service));
    }

    /**
     * Sends only social_type, with no token, to socialAuthByType. Unlike loadSocialAuth, it parses
     * the reply with SocialAuthResponseEnvelopeMapper.
     */
    public io.reactivex.Single<SocialAuthResponseEntity> unbind(SocialAuthManager.SocialNetwork socialNetwork) {
        Map<String, String> params = service.baseParams();
        params.put("social_type", Integer.valueOf(socialNetwork.id).toString());
        return service.api.socialAuthByType(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new SocialAuthResponseEnvelopeMapper(service));
    }

    /**
     * Creates the filter on first use, then passes all three values to its setters on every call,
     * null included. Each call therefore hands over every value, not only the non-null ones.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public void saveFilter(Long date_start, Long date_end, Integer type) {
        if (filter == null)
            filter = new CalculatorFilter();

            filter.setDateStart(date_start);
            filter.setDateEnd(date_end);
            filter.setType(type);

    }


    /**
     * Delivers TRUE to the current subscribers of refreshSubject; no request is made here.
     */
    public void refresh() {
        refreshSubject.onNext(Boolean.TRUE);
    }

}
