/*
 * Room data access contract for Partner rows. Writes take entities, whole lists or ids and return
 * their result directly. Every read is an RxJava Single, from single lookups to category searches
 * and partners joined with their points.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import io.reactivex.Single;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;

/**
 * Writes and reads for Partner rows; reads are exposed as RxJava Single values.
 */
public interface PartnerDao {

    void insert(Partner... items);

    void insertList(List<Partner> partners);

    void delete(Partner... items);

    void deleteList(List<Partner> partners);

    void deleteById(int id);

    int deleteByIds(List<Integer> pointIds);

    void deleteAll();

    Single<List<Partner>> getAll();

    Single<Partner> get(int id);

    Single<List<Partner>> getByIds(List<Integer> ids);

    Single<List<Integer>> findAllCategoriesId();

    Single<PartnerWithPoint> getPartnerWithPoint(int id);

    Single<List<PartnerWithPoint>> findPartnerWithPointByCategories(List<Integer> categories);

    Single<List<Partner>> findPartnersByCategory(int categoryId);
}
