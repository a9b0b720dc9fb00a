package app.data.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import ru.brarotra.rosneft.base.data.db.room.SqlBuilder;

/*
* Queries stations with the given ids, filtered by fields
* */
public final class StationsQueryMapper implements i.a.s.f_2 {
    public final StationSyncRepository owner;
    public final HashSet favoriteIds;
    public final String nonEmptyField;

    public StationsQueryMapper(
            StationSyncRepository stationSyncRepository,
            HashSet favoritesSet,
            String nonEmptyField) {

        this.owner = stationSyncRepository;
        this.favoriteIds = favoritesSet;
        this.nonEmptyField = nonEmptyField;
    }

    /**
     * Looks up stations whose id is in the incoming set; an empty set skips the database and emits
     * k.h.h_2.a_4 at once.
     */
    @Override
    public final Object apply(Object obj) {
        BaseRepository stationSyncRepository = this.owner;
        HashSet favorites = this.favoriteIds;
        String fieldName = this.nonEmptyField;
        Collection ids = (HashSet) obj;

        i.a.l_2 observable;
        if (!ids.isEmpty()) {
            // The favorites set is passed to whereFieldsTrue, so its elements act as field names;
            // both sets are copied into lists for the builder.
            observable = stationSyncRepository.database.stationDao()
                    .findStations(
                            new SqlBuilder("SELECT * FROM Station")
                                    .whereFieldsTrue(new ArrayList<>(favorites))
                                    .whereInIntArray("id", new ArrayList<>(ids))
                                    .whereFieldNotEmpty(fieldName)
                                    .build()
                    );
        } else {
            observable = new i.a.t.e.c.i_2<>(k.h.h_2.a_4);
        }

        return observable;
    }
}
