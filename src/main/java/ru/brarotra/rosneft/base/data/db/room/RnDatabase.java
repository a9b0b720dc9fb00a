package ru.brarotra.rosneft.base.data.db.room;

import app.wiring.l_2;

import ru.brarotra.rosneft.base.data.db.room.dao.PartnerDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PartnerPointDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PetroleumRefineryDao;
import ru.brarotra.rosneft.base.data.db.room.dao.StationDao;

public abstract class RnDatabase extends l_2 {
    /**
     * This is a separate file from the user database. Renaming it leaves data under the old name
     * unread.
     */
    public static final String DATABASE_NAME = "petrolapp_all.db";

    public abstract StationDao stationDao();
    public abstract PetroleumRefineryDao petroleumRefineryDao();
    public abstract PartnerDao partnerDao();
    public abstract PartnerPointDao partnerPointDao();
}
