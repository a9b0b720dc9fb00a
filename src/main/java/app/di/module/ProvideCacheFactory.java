/*
 * Provider that returns AppModule.provideCache() on each get(), an AppCache built on
 * App.getInstance(); it takes no other providers.
 */
package app.di.module;

import app.filter.AnalyticsTracker;

public final class ProvideCacheFactory implements javax.inject.Provider {

  public final AppModule module;

  public ProvideCacheFactory(AppModule module) {
    this.module = module;
  }

  public static AnalyticsTracker provideCache(AppModule instance) {
    return instance.provideCache();
  }

  @Override
  public AnalyticsTracker get() {
    return provideCache(module);
  }
}
