/*
 * Builds SocialAuthManager through AppModule.provideSocialRepository from a ResourceProvider and
 * an ExpenseRepository, each taken from its provider on every get().
 */
package app.di.module;

import app.auth.ResourceProvider;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;

public final class ProvideSocialRepositoryFactory implements javax.inject.Provider {

  public final AppModule module;

  public final javax.inject.Provider<ResourceProvider> settingsStorageProvider;

  /**
   * In InjectorComponentImpl, this is the same provider that supplies ExpenseRepository to the
   * presenters, so the manager shares their instance.
   */
  public final javax.inject.Provider<ExpenseRepository> expenseRepositoryProvider;

  public ProvideSocialRepositoryFactory(AppModule module,
      javax.inject.Provider<ResourceProvider> settingsStorageProvider,
      javax.inject.Provider<ExpenseRepository> expenseRepositoryProvider) {
    this.module = module;
    this.settingsStorageProvider = settingsStorageProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
  }

  public static SocialAuthManager provideSocialRepository(
      AppModule instance, ResourceProvider settingsStorage,
      ExpenseRepository expenseRepository) {
    return instance.provideSocialRepository(settingsStorage, expenseRepository);
  }

  /**
   * The ResourceProvider is fetched first, so on a fresh component the Context is read and the
   * ResourceProvider built before the ExpenseRepository chain starts.
   */
  @Override
  public SocialAuthManager get() {
    return provideSocialRepository(module, settingsStorageProvider.get(),
        expenseRepositoryProvider.get());
  }
}
