/*
 * Abstract Room database for user data that exposes the favorite and whats-new DAOs and the
 * migration from schema version 1 to 2.
 */
package ru.brarotra.rosneft.base.data.db.room;

import androidx.room.RoomDatabase;

import ru.brarotra.rosneft.base.data.db.room.dao.FavoriteDao;
import ru.brarotra.rosneft.base.data.db.room.dao.WhatsNewDao;

public abstract class RnDatabaseUser extends RoomDatabase {
    public static final String DATABASE_NAME = "petrolapp_user.db";

    public abstract FavoriteDao favoriteDao();
    public abstract WhatsNewDao whatsNewDao();

    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            // This statement must match the whats_new table that the open helper creates and
            // validates, or a migrated database fails schema validation.
            database.execSQL("CREATE TABLE IF NOT EXISTS `whats_new` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `time_update` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        }
    };

}
