package app.di.module;

import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;

public final class ProvideSettingsStorageFactory implements j.a.a {

  public final AppModule module;

  public final j.a.a<ResourceProvider> contextProvider;

  /**
   * Despite the parameter name, this provider supplies a ResourceProvider, not an android Context.
   */
  public ProvideSettingsStorageFactory(
      AppModule module, j.a.a<ResourceProvider> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CalculatorHelper provideSettingsStorage(
      AppModule instance, ResourceProvider context) {
    return instance.provideSettingsStorage(context);
  }

  @Override
  public CalculatorHelper get() {
    return provideSettingsStorage(module, contextProvider.get());
  }
}
