/*
 * Supplies the RnDatabaseUser from the module's provideRnDatabaseUser on each get;
 * DaggerAppComponent's DoubleCheck wrapper keeps one shared user database.
 */
package app.di;

import javax.inject.Provider;

import ru.brarotra.rosneft.base.data.db.room.RnDatabaseUser;

public final class UserDatabaseProvider implements Provider<RnDatabaseUser> {

    public final ProvidersModule module;

    public UserDatabaseProvider(ProvidersModule module) {
        this.module = module;
    }

    public static RnDatabaseUser provideInstance(ProvidersModule module) {
        return module.provideRnDatabaseUser();
    }

    @Override
    public RnDatabaseUser get() {
        return provideInstance(module);
    }
}
