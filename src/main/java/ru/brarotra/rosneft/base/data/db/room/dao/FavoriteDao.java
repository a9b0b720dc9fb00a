/*
 * Room data access contract for favorite stations. Its reads are RxJava Singles that query when
 * subscribed, while insert and deleteFavoriteById run at once.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import io.reactivex.Single;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Station;

/**
 * Favorite stations of the user, kept in the user database by station id.
 */
public interface FavoriteDao {

    Single<List<Integer>> getFavoriteIds();

    void insert(Station.Favorite favorite);

    void deleteFavoriteById(int stationId);

    /**
     * Emits the number of favorite rows for the station: 1 when it is a favorite, else 0.
     */
    Single<Integer> isInFavorite(int stationId);
}
