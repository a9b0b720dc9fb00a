/*
 * Builds, for an incoming set of station ids, a database query for the stations with those ids
 * whose columns named in the filter set are true and whose chosen column is not empty, and returns
 * it as a Single of the matching rows.
 */
package app.data.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import ru.brarotra.rosneft.base.data.db.room.SqlBuilder;

/*
* Queries stations with the given ids, filtered by fields
* */
public final class StationsQueryMapper implements io.reactivex.functions.Function {
    public final StationSyncRepository owner;
    /**
     * Passed to whereFieldsTrue as the column names that must hold true; the incoming ids, not
     * this set, filter by id.
     */
    public final HashSet favoriteIds;
    /**
     * Column that must be non-empty in every returned row.
     */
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
     * EmptyList.INSTANCE at once.
     */
    @Override
    public final Object apply(Object obj) {
        BaseRepository stationSyncRepository = this.owner;
        HashSet favorites = this.favoriteIds;
        String fieldName = this.nonEmptyField;
        Collection ids = (HashSet) obj;

        io.reactivex.Single observable;
        if (!ids.isEmpty()) {
            // Each builder call adds one condition to the SELECT before build produces the query
            // text; the sets are copied into ArrayLists for the builder.
            observable = stationSyncRepository.database.stationDao()
                    .findStations(
                            new SqlBuilder("SELECT * FROM Station")
                                    .whereFieldsTrue(new ArrayList<>(favorites))
                                    .whereInIntArray("id", new ArrayList<>(ids))
                                    .whereFieldNotEmpty(fieldName)
                                    .build()
                    );
        } else {
            observable = new io.reactivex.internal.operators.single.SingleJust<>(kotlin.collections.EmptyList.INSTANCE);
        }

        return observable;
    }
}
