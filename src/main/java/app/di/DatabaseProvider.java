/*
 * Supplies the RnDatabase from the module's provideRnDatabase on each get; DaggerAppComponent's
 * DoubleCheck wrapper keeps one shared database.
 */
package app.di;

import javax.inject.Provider;

import ru.brarotra.rosneft.base.data.db.room.RnDatabase;

public final class DatabaseProvider implements Provider<RnDatabase> {

    public final ProvidersModule module;

    public DatabaseProvider(ProvidersModule module) {
        this.module = module;
    }

    public static RnDatabase provideInstance(ProvidersModule module) {
        return module.provideRnDatabase();
    }

    @Override
    public RnDatabase get() {
        return provideInstance(module);
    }
}
