/*
 * Room data access contract for refineries. List writes return directly, while lookups, the full
 * list and the row count are RxJava Singles that run when subscribed.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import io.reactivex.Single;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;

/**
 * Writes and reads for PetroleumRefinery rows; reads are exposed as RxJava Single values.
 */
public interface PetroleumRefineryDao {

    void insertList(List<PetroleumRefinery> refineries);

    void deleteList(List<PetroleumRefinery> refineries);

    Single<PetroleumRefinery> get(int id);

    Single<List<PetroleumRefinery>> getAll();

    Single<Integer> getCount();
}
