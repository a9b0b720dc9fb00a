/*
 * Supplies the StubRepository from the module's provideEventsRepository on each get; caching comes
 * from the DoubleCheck wrapper in DaggerAppComponent.
 */
package app.di;

import javax.inject.Provider;

import app.data.repository.StubRepository;

public final class EventsRepositoryProvider implements Provider<StubRepository> {

    public final ProvidersModule module;

    public EventsRepositoryProvider(ProvidersModule module) {
        this.module = module;
    }

    public static StubRepository provideInstance(ProvidersModule module) {
        return module.provideEventsRepository();
    }

    @Override
    public StubRepository get() {
        return provideInstance(module);
    }
}
