/*
 * Supplies the LocationTracker from the module's provideCacheSource on each get; the DoubleCheck
 * wrapper in DaggerAppComponent turns it into one shared tracker.
 */
package app.di;

import javax.inject.Provider;

import app.common.location.LocationTracker;

public final class LocationTrackerManagerProvider implements Provider<LocationTracker> {

    public final ProvidersModule module;

    public LocationTrackerManagerProvider(ProvidersModule module) {
        this.module = module;
    }

    public static LocationTracker provideInstance(ProvidersModule module) {
        return module.provideCacheSource();
    }

    @Override
    public LocationTracker get() {
        return provideInstance(module);
    }
}
