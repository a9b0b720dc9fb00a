/*
 * Declares storage operations on Partner.Point records: single and list inserts and deletes,
 * deletes by one id, by several ids or of all rows, and RxJava Single reads of all points, by id,
 * by id list or by partner id.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import io.reactivex.Single;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Partner;

public interface PartnerPointDao {

    void insert(Partner.Point... points);

    void insertList(List<Partner.Point> points);

    void delete(Partner.Point... points);

    int deleteList(List<Partner.Point> points);

    void deleteById(int id);

    int deleteByIds(List<Integer> pointIds);

    void deleteAll();

    Single<List<Partner.Point>> getAll();

    Single<Partner.Point> get(int id);

    Single<List<Partner.Point>> getByIds(List<Integer> ids);

    Single<List<Partner.Point>> findPointsByPartnerId(int id);

}
