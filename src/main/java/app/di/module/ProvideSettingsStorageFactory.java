/*
 * Builds CalculatorHelper from a ResourceProvider, which it fetches on each get() and passes to
 * AppModule.provideSettingsStorage.
 */
package app.di.module;

import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;

public final class ProvideSettingsStorageFactory implements javax.inject.Provider {

  public final AppModule module;

  /**
   * Supplies a ResourceProvider; in InjectorComponentImpl, this is the memoized provider that also
   * feeds SocialAuthManager.
   */
  public final javax.inject.Provider<ResourceProvider> contextProvider;

  public ProvideSettingsStorageFactory(
      AppModule module, javax.inject.Provider<ResourceProvider> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CalculatorHelper provideSettingsStorage(
      AppModule instance, ResourceProvider context) {
    return instance.provideSettingsStorage(context);
  }

  /**
   * Nothing is cached here, so without an outer memoizing wrapper every call would create a new
   * CalculatorHelper.
   */
  @Override
  public CalculatorHelper get() {
    return provideSettingsStorage(module, contextProvider.get());
  }
}
