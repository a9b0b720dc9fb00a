/*
 * Supplies the StationSyncRepository from the module's provideGateway on each get;
 * DaggerAppComponent wraps it in DoubleCheck so all consumers share it.
 */
package app.di;

import javax.inject.Provider;

import app.data.repository.StationSyncRepository;

public final class PointsRepositoryProvider implements Provider<StationSyncRepository> {

    public final ProvidersModule module;

    public PointsRepositoryProvider(ProvidersModule module) {
        this.module = module;
    }

    public static StationSyncRepository provideInstance(ProvidersModule module) {
        return module.provideGateway();
    }

    @Override
    public StationSyncRepository get() {
        return provideInstance(module);
    }
}
