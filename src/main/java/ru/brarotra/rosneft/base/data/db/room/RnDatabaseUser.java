package ru.brarotra.rosneft.base.data.db.room;

import app.wiring.l_2;

import ru.brarotra.rosneft.base.data.db.room.dao.FavoriteDao;
import ru.brarotra.rosneft.base.data.db.room.dao.WhatsNewDao;

public abstract class RnDatabaseUser extends l_2 {
    public static final String DATABASE_NAME = "petrolapp_user.db";

    public abstract FavoriteDao favoriteDao();
    public abstract WhatsNewDao whatsNewDao();

    /**
     * The table must match createAllTables exactly, or schema validation fails after upgrading
     * from version 1.
     */
    public static final e.y.s.a MIGRATION_1_2 = new e.y.s.a(1, 2) {
        @Override
        public void migrate(e.a0.a.b database) {
            database.g("CREATE TABLE IF NOT EXISTS `whats_new` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `time_update` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        }
    };

}
