package app.di.module;

import app.auth.ResourceProvider;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;

public final class ProvideSocialRepositoryFactory implements j.a.a {

  public final AppModule module;

  public final j.a.a<ResourceProvider> settingsStorageProvider;

  public final j.a.a<ExpenseRepository> expenseRepositoryProvider;

  /**
   * Holds providers rather than instances, so dependencies are resolved on each get(), not at
   * construction.
   */
  public ProvideSocialRepositoryFactory(AppModule module,
      j.a.a<ResourceProvider> settingsStorageProvider,
      j.a.a<ExpenseRepository> expenseRepositoryProvider) {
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
   * The settings storage is fetched before the expense repository, on every call.
   */
  @Override
  public SocialAuthManager get() {
    return provideSocialRepository(module, settingsStorageProvider.get(),
        expenseRepositoryProvider.get());
  }
}
