/*
 * Implements PartnerPointDao over Room on the Point table. Writes run at once on the caller's
 * thread. Inserts and entity deletes go through adapters built in the constructor, the fixed
 * deletes through two shared statements, and deleteByIds through a statement sized to its list.
 * Each write runs in a transaction committed only after the statement succeeds. Reads bind a
 * RoomSQLiteQuery when called and pass it to createListSingle or to get's own Callable, which
 * RxRoom runs on each subscription. readPoint turns every row into a Point.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.entity.Partner;

/**
 * Room access to the Point table (Partner.Point rows). Writes run in their own transaction and
 * block the caller. Reads return a Single that queries when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartnerPointDao_Impl implements PartnerPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Partner.Point> __insertionAdapterOfPoint;

  private final EntityDeletionOrUpdateAdapter<Partner.Point> __deletionAdapterOfPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PartnerPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that conflicts on a key is replaced instead of aborting the insert.
    this.__insertionAdapterOfPoint = new EntityInsertionAdapter<Partner.Point>(__db) {
      @Override
      public String createQuery() {
        // Bind indices 1 to 5 follow this column order.
        return "INSERT OR REPLACE INTO `Point` (`pointId`,`partnerId`,`address`,`lat`,`lng`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partner.Point value) {
        // Only address is checked for null. The ids and coordinates are bound directly as numbers.
        stmt.bindLong(1, value.pointId);
        stmt.bindLong(2, value.partnerId);
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        stmt.bindDouble(4, value.lat);
        stmt.bindDouble(5, value.lng);
      }
    };
    // Matches on pointId alone, so a Point that carries just the right id is enough to delete its
    // row.
    this.__deletionAdapterOfPoint = new EntityDeletionOrUpdateAdapter<Partner.Point>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Point` WHERE `pointId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partner.Point value) {
        stmt.bindLong(1, value.pointId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Point where pointId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Point";
        return _query;
      }
    };
  }

  /**
   * Every column is a primitive or a String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Partner.Point... points) {
    // Room's guard against calling this blocking write from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All points go in one transaction, so if any insert throws, none of them is kept.
      __insertionAdapterOfPoint.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Partner.Point> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoint.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Partner.Point... points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per point, and points with no matching row are passed
      // over.
      __deletionAdapterOfPoint.handleMultiple(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteList(final List<Partner.Point> points) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of the rows deleted: 3 points, one of them not stored, give 2.
      _total += __deletionAdapterOfPoint.handleMultiple(points);
      __db.setTransactionSuccessful();
      // Returned from inside try, but the finally's endTransaction commits before the caller gets
      // the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is freed even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int deleteByIds(final List<Integer> pointIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from Point where pointId in (");
    final int _inputSize = pointIds.size();
    // Appends one "?" per id, comma separated: 3 ids give "delete from Point where pointId in
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on each call because the placeholder count follows the list size, so a
    // shared statement cannot serve it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : pointIds) {
      // A null id binds NULL, and pointId IN (NULL) matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    int _result;
    __db.beginTransaction();
    try {
      // The number of rows deleted, returned once the transaction has ended.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // One shared statement with no arguments, reused by every deleteAll, which empties the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Partner.Point>> getAll() {
    // No arguments, so no bind slots. An empty table emits an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Point", 0);
    return createListSingle(_statement);
  }

  /**
   * An unknown id fails the Single with EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<Partner.Point> get(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Point where pointId=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Partner.Point>() {
      @Override
      public Partner.Point call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Partner.Point _result;
          // Only the first row is read. With no row, _result stays null and the next check turns
          // it into the error.
          if (_cursor.moveToFirst()) {
            _result = readPoint(_cursor);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the pooled query when the Callable is garbage-collected. Until then, each
        // subscription reruns it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Partner.Point>> getByIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from Point where pointId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    // Slots follow the list: ids [4, 9] give "in (?,?)", with 4 in slot 1 and 9 in slot 2.
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Rows come back in the database's order, not the list's, and an id with no row is simply
    // absent.
    return createListSingle(_statement);
  }

  @Override
  public Single<List<Partner.Point>> findPointsByPartnerId(final int id) {
    // All points of one partner. A partner with none emits an empty list, not an error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Point where partnerId=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return createListSingle(_statement);
  }

  // Maps every row of the statement's result; an empty result gives an empty list.
  private Single<List<Partner.Point>> createListSingle(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<List<Partner.Point>>() {
      @Override
      public List<Partner.Point> call() throws Exception {
        // The query runs here, on the thread that subscribes, and not when the Dao method is
        // called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count so the list does not regrow.
          final List<Partner.Point> _result = new ArrayList<Partner.Point>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readPoint(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  private Partner.Point readPoint(Cursor _cursor) {
    // Indices are looked up by name for each row, so any column order from select * works. A
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
    final Partner.Point _item = new Partner.Point();
    _item.pointId = _cursor.getInt(_cursorIndexOfPointId);
    _item.partnerId = _cursor.getInt(_cursorIndexOfPartnerId);
    // A NULL address stays null instead of becoming an empty string.
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _item.address = null;
    } else {
      _item.address = _cursor.getString(_cursorIndexOfAddress);
    }
    _item.lat = _cursor.getFloat(_cursorIndexOfLat);
    _item.lng = _cursor.getFloat(_cursorIndexOfLng);
    return _item;
  }
}
