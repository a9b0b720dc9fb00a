/*
 * Supplies the EmailReceivesRepository from the module's provideSyncRepository on each get; the
 * DoubleCheck wrapper in DaggerAppComponent makes it a single shared instance.
 */
package app.di;

import javax.inject.Provider;

import app.data.repository.EmailReceivesRepository;

public final class SettingsRepositoryProvider implements Provider<EmailReceivesRepository> {

    public final ProvidersModule module;

    public SettingsRepositoryProvider(ProvidersModule module) {
        this.module = module;
    }

    public static EmailReceivesRepository provideInstance(ProvidersModule module) {
        return module.provideSyncRepository();
    }

    @Override
    public EmailReceivesRepository get() {
        return provideInstance(module);
    }
}
