/*
 * Builds an ExpenseRepository through AppModule.provideExpenseRepository from a
 * CalculatorRepository and a CalculatorPrefs, each fetched from its provider on every get().
 */
package app.di.module;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.CalculatorRepository;
import app.preferences.CalculatorPrefs;

public final class ProvideExpenseRepositoryFactory implements javax.inject.Provider {

  public final AppModule module;

  public final javax.inject.Provider<CalculatorRepository> apiServiceProvider;

  public final javax.inject.Provider<CalculatorPrefs> storageProvider;

  public ProvideExpenseRepositoryFactory(AppModule module,
      javax.inject.Provider<CalculatorRepository> apiServiceProvider,
      javax.inject.Provider<CalculatorPrefs> storageProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  public static ExpenseRepository provideExpenseRepository(
      AppModule instance,
      CalculatorRepository calculatorRepository,
      CalculatorPrefs storage) {
    return instance.provideExpenseRepository(calculatorRepository, storage);
  }

  /**
   * apiServiceProvider.get() runs first and, when it builds CalculatorRepository, already fetches
   * CalculatorPrefs. With the memoized storage provider, the second storageProvider.get() here
   * returns that same instance.
   */
  @Override
  public ExpenseRepository get() {
    return provideExpenseRepository(module, apiServiceProvider.get(), storageProvider.get());
  }
}
