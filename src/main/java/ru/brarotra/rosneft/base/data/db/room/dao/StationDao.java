/*
 * Declares the persistence operations for Station rows: bulk inserts, lookups and counts delivered
 * as RxJava Single values, and deletions by entity, id or id list.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Single;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Station;

public interface StationDao {

    void insert(Station... stations);

    void insertList(List<Station> stations);

    /**
     * Получение конкретной АЗС
     *
     * @param id - id АЗС
     */
    Single<Station> get(int id);

    /**
     * Runs a caller-built SupportSQLiteQuery, so the SQL text and its arguments come entirely from
     * the caller.
     */
    Single<List<Station>> findStations(SupportSQLiteQuery query);


    Single<List<Station>> getAll();

    Single<List<Station>> getByIds(List<Integer> id);

    void delete(Station... stations);

    void deleteList(List<Station> stations);

    void deleteById(int id);

    int deleteByIds(List<Integer> id);

    void deleteAll();

    Single<Integer> getCount();
}
