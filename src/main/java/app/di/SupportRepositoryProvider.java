/*
 * Supplies the PushTokenRepository from the module's provideLocalRepository on each get;
 * DaggerAppComponent wraps it in DoubleCheck so all consumers share it.
 */
package app.di;

import javax.inject.Provider;

import app.data.repository.PushTokenRepository;

public final class SupportRepositoryProvider implements Provider<PushTokenRepository> {

    public final ProvidersModule module;

    public SupportRepositoryProvider(ProvidersModule module) {
        this.module = module;
    }

    public static PushTokenRepository provideInstance(ProvidersModule module) {
        return module.provideLocalRepository();
    }

    @Override
    public PushTokenRepository get() {
        return provideInstance(module);
    }
}
