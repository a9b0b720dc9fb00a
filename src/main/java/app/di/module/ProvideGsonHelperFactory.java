/*
 * Delegates to AppModule.provideGson(), which returns a new AuthPlaceholder on each call; it needs
 * no other provider.
 */
package app.di.module;

import app.auth.AuthPlaceholder;

public final class ProvideGsonHelperFactory implements javax.inject.Provider {

  public final AppModule module;

  public ProvideGsonHelperFactory(AppModule module) {
    this.module = module;
  }

  public static AuthPlaceholder provideGsonHelper(AppModule instance) {
    return instance.provideGson();
  }

  @Override
  public AuthPlaceholder get() {
    return provideGsonHelper(module);
  }
}
