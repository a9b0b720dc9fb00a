package app.di.module;

import android.content.Context;

import app.auth.ResourceProvider;

public final class ProvidePreferencesFactory implements j.a.a {

  public final AppModule module;

  public final j.a.a<Context> contextProvider;

  /**
   * In the component this shares contextProvider with ProvideLocalStorageFactory, so both receive
   * the same provider.
   */
  public ProvidePreferencesFactory(AppModule module, j.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourceProvider providePreferences(AppModule instance, Context context) {
    return instance.providePreferences(context);
  }

  @Override
  public ResourceProvider get() {
    return providePreferences(module, contextProvider.get());
  }
}
