/*
 * Supplies the ApiService from the module's provideApiService on each get; DaggerAppComponent
 * wraps it in DoubleCheck to share one instance.
 */
package app.di;

import javax.inject.Provider;

import app.data.api.ApiService;

public final class LocationSourceProvider implements Provider<ApiService> {

    public final ProvidersModule module;

    public LocationSourceProvider(ProvidersModule module) {
        this.module = module;
    }

    public static ApiService provideInstance(ProvidersModule module) {
        return module.provideApiService();
    }

    @Override
    public ApiService get() {
        return provideInstance(module);
    }
}
