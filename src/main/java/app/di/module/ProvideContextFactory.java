/*
 * Provider that returns the AppModule's context field, reading it on each get(). When the field is
 * null, it throws a NullPointerException instead of returning null.
 */
package app.di.module;

import android.content.Context;

public final class ProvideContextFactory implements javax.inject.Provider {

  public final AppModule module;

  public ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Context instance = module.context;
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
