/*
 * Builds CalculatorPrefs by taking a Context from contextProvider and passing it to
 * AppModule.provideLocalStorage.
 */
package app.di.module;

import android.content.Context;

import app.preferences.CalculatorPrefs;

public final class ProvideLocalStorageFactory implements javax.inject.Provider {

  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public ProvideLocalStorageFactory(
      AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CalculatorPrefs provideLocalStorage(AppModule instance, Context context) {
    return instance.provideLocalStorage(context);
  }

  /**
   * Each get() asks contextProvider again. If that provider throws because the context is missing,
   * the exception passes straight through here.
   */
  @Override
  public CalculatorPrefs get() {
    return provideLocalStorage(module, contextProvider.get());
  }
}
