/*
 * Supplies the AnalyticsTracker from the module's provideStorage on every get; DaggerAppComponent
 * wraps it in DoubleCheck so the module is asked only once.
 */
package app.di;

import javax.inject.Provider;

import app.filter.AnalyticsTracker;

public final class AppSettingsProvider implements Provider<AnalyticsTracker> {

    public final ProvidersModule module;

    public AppSettingsProvider(ProvidersModule module) {
        this.module = module;
    }

    public static AnalyticsTracker provideInstance(ProvidersModule module) {
        return module.provideStorage();
    }

    @Override
    public AnalyticsTracker get() {
        return provideInstance(module);
    }
}
