/*
 * Produces a CalculatorRepository by taking an AuthPlaceholder and a CalculatorPrefs from the
 * providers it was given and passing them to AppModule.provideApiService. The factory caches
 * nothing itself; in InjectorComponentImpl, the DoubleCheck wrapper around it does.
 */
package app.di.module;

import app.auth.AuthPlaceholder;
import app.calculator.expense.service.CalculatorRepository;
import app.preferences.CalculatorPrefs;

public final class ProvideApiServiceFactory implements javax.inject.Provider {

  public final AppModule module;

  public final javax.inject.Provider<AuthPlaceholder> gsonHelperProvider;

  public final javax.inject.Provider<CalculatorPrefs> storageProvider;

  public ProvideApiServiceFactory(AppModule module,
      javax.inject.Provider<AuthPlaceholder> gsonHelperProvider,
      javax.inject.Provider<CalculatorPrefs> storageProvider) {
    this.module = module;
    this.gsonHelperProvider = gsonHelperProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Static form that get() delegates to; it takes its inputs as plain arguments instead of
   * providers.
   */
  public static CalculatorRepository provideApiService(
      AppModule instance, AuthPlaceholder gsonHelper, CalculatorPrefs storage) {
    return instance.provideApiService(gsonHelper, storage);
  }

  @Override
  public CalculatorRepository get() {
    // Arguments are evaluated left to right, so the AuthPlaceholder is fetched before
    // CalculatorPrefs.
    return provideApiService(module, gsonHelperProvider.get(), storageProvider.get());
  }
}
