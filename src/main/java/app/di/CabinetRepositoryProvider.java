/*
 * Supplies the CabinetInfoRepository from the module's provideRepository on each get; the
 * DoubleCheck wrapper in DaggerAppComponent makes that a single shared instance.
 */
package app.di;

import javax.inject.Provider;

import app.data.repository.CabinetInfoRepository;

public final class CabinetRepositoryProvider implements Provider<CabinetInfoRepository> {

    public final ProvidersModule module;

    public CabinetRepositoryProvider(ProvidersModule module) {
        this.module = module;
    }

    public static CabinetInfoRepository provideInstance(ProvidersModule module) {
        return module.provideRepository();
    }

    @Override
    public CabinetInfoRepository get() {
        return provideInstance(module);
    }
}
