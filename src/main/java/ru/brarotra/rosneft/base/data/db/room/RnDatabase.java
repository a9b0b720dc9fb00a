/*
 * Abstract Room database that exposes DAOs for stations, petroleum refineries, partners and
 * partner points, while the concrete subclass supplies their implementations.
 */
package ru.brarotra.rosneft.base.data.db.room;

import androidx.room.RoomDatabase;

import ru.brarotra.rosneft.base.data.db.room.dao.PartnerDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PartnerPointDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PetroleumRefineryDao;
import ru.brarotra.rosneft.base.data.db.room.dao.StationDao;

public abstract class RnDatabase extends RoomDatabase {
    /**
     * File name of this database, separate from the petrolapp_user.db file that RnDatabaseUser
     * uses.
     */
    public static final String DATABASE_NAME = "petrolapp_all.db";

    public abstract StationDao stationDao();
    public abstract PetroleumRefineryDao petroleumRefineryDao();
    public abstract PartnerDao partnerDao();
    public abstract PartnerPointDao partnerPointDao();
}
