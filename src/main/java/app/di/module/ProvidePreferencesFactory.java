/*
 * Builds a ResourceProvider from the Context given by contextProvider, through
 * AppModule.providePreferences. InjectorComponentImpl supplies the same memoized Context provider
 * that CalculatorPrefs uses.
 */
package app.di.module;

import android.content.Context;

import app.auth.ResourceProvider;

public final class ProvidePreferencesFactory implements javax.inject.Provider {

  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public ProvidePreferencesFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourceProvider providePreferences(AppModule instance, Context context) {
    return instance.providePreferences(context);
  }

  /**
   * A NullPointerException from a missing context surfaces here on the first get().
   */
  @Override
  public ResourceProvider get() {
    return providePreferences(module, contextProvider.get());
  }
}
