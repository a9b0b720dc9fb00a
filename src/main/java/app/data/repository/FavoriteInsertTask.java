/*
 * Deferred work that, when called, stores a Station.Favorite built from the held station id in the
 * user database's favorite table and reports true.
 */
package app.data.repository;

import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.entity.Station;

/*
* Inserts favorite station task
* */
public final class FavoriteInsertTask implements Callable {
    public final StationSyncRepository owner;
    public final int stationId;

    public FavoriteInsertTask(StationSyncRepository stationSyncRepository, int stationId) {
        this.owner = stationSyncRepository;
        this.stationId = stationId;
    }

    @Override
    public final Object call() {
        BaseRepository stationSyncRepository = this.owner;
        int stationId = this.stationId;

        // A repeated id behaves however the DAO's insert resolves conflicts.
        stationSyncRepository.databaseUser.favoriteDao()
                .insert(new Station.Favorite(Integer.valueOf(stationId)));

        return true;
    }
}
