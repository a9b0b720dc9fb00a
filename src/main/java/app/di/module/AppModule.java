/*
 * Builds each calculator dependency with new on every call and keeps no instances itself.
 * InjectorComponentImpl wraps each of these methods in a memoizing provider, which is what turns
 * them into single shared objects. The context field reaches CalculatorPrefs and ResourceProvider
 * through ProvideContextFactory.
 */
package app.di.module;

import android.content.Context;

import com.google.gson.Gson;

import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;
import app.calculator.expense.service.CalculatorRepository;
import app.filter.AnalyticsTracker;
import app.filter.AppCache;
import app.preferences.CalculatorPrefs;

import ru.brarotra.rosneft.App;

public class AppModule {

    /**
     * Read by ProvideContextFactory, which throws a NullPointerException if this field is null
     * when it is first needed.
     */
    public Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public AuthPlaceholder provideGson() {
        return new AuthPlaceholder();
    }

    public CalculatorPrefs provideLocalStorage(Context context) {
        return new CalculatorPrefs(context);
    }

    public CalculatorHelper provideSettingsStorage(ResourceProvider context) {
        return new CalculatorHelper(context);
    }

    public ResourceProvider providePreferences(Context context) {
        return new ResourceProvider(context);
    }

    /**
     * Creates a fresh Gson on each call; behind the memoized provider, that happens once per
     * component.
     */
    public CalculatorRepository provideApiService(AuthPlaceholder gsonHelper, CalculatorPrefs storage) {
          return new CalculatorRepository(gsonHelper, storage, new Gson());
    }

    public ExpenseRepository provideExpenseRepository(CalculatorRepository calculatorRepository, CalculatorPrefs storage) {
        return new ExpenseRepository(calculatorRepository, storage);
    }

    public SocialAuthManager provideSocialRepository(ResourceProvider settingsStorage, ExpenseRepository expenseRepository) {
        return new SocialAuthManager(settingsStorage, expenseRepository);
    }

    /**
     * Builds the AppCache on App.getInstance() rather than on the context field.
     */
    public AnalyticsTracker provideCache() {
        return new AppCache(App.getInstance());
    }

}
