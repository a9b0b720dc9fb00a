package app.di;

import javax.inject.Provider;

import app.data.repository.EventSyncRepository;

/**
 * No caching here: repeated get() calls reach provideEventsRepository again unless wrapped, as the
 * component does.
 */
public final class EventsRepositoryProvider implements Provider<EventSyncRepository> {

    public final ProvidersModule module;

    public EventsRepositoryProvider(ProvidersModule module) {
        this.module = module;
    }

    public static EventSyncRepository provideInstance(ProvidersModule module) {
        return module.provideEventsRepository();
    }

    @Override
    public EventSyncRepository get() {
        return provideInstance(module);
    }
}
