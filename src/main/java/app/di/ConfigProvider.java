/*
 * Supplies the PushListener from the module's provideAnalytics on each get; DaggerAppComponent
 * caches it through DoubleCheck.
 */
package app.di;

import javax.inject.Provider;

import app.push.PushListener;

public final class ConfigProvider implements Provider<PushListener> {

    public final ProvidersModule module;

    public ConfigProvider(ProvidersModule module) {
        this.module = module;
    }

    public static PushListener provideInstance(ProvidersModule module) {
        return module.provideAnalytics();
    }

    @Override
    public PushListener get() {
        return provideInstance(module);
    }
}
