/*
 * Deferred work that, when called, deletes the favorite with the held id from the user database
 * and then reports true, on whatever thread invokes it.
 */
package app.data.repository;

import java.util.concurrent.Callable;

/*
* Deletes favorite station task
* */
public final class FavoriteDeleteTask implements Callable {
    public final StationSyncRepository owner;
    public final int favoriteId;

    public FavoriteDeleteTask(StationSyncRepository stationSyncRepository, int favoriteId) {
        this.owner = stationSyncRepository;
        this.favoriteId = favoriteId;
    }

    @Override
    public final Object call() {
        BaseRepository stationSyncRepository = this.owner;
        int favoriteId = this.favoriteId;

        stationSyncRepository.databaseUser.favoriteDao()
                .deleteFavoriteById(favoriteId);

        // True is returned whether or not a row matched the id.
        return true;
    }
}
