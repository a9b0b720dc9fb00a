/*
 * Implements PetroleumRefineryDao over Room on the PetroleumRefinery table. One RnConverters
 * instance turns oilProducts into a single text column when the insertion adapter binds a row, and
 * back when readRefinery reads one. Writes run at once inside a transaction committed only after
 * the adapter succeeds. get, getAll and getCount bind their query when called and run it in a
 * Callable on each subscription, with get and getAll sharing readRefinery for the row mapping.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.db.room.RnConverters;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;

/**
 * Room access to the PetroleumRefinery table. The oilProducts list is stored as JSON text through
 * RnConverters. Writes run in their own transaction and block the caller. Reads return a Single
 * that queries when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetroleumRefineryDao_Impl implements PetroleumRefineryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetroleumRefinery> __insertionAdapterOfPetroleumRefinery;

  private final RnConverters __rnConverters = new RnConverters();

  private final EntityDeletionOrUpdateAdapter<PetroleumRefinery> __deletionAdapterOfPetroleumRefinery;

  public PetroleumRefineryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a conflicting row, so reloading the same refineries overwrites
    // them instead of failing.
    this.__insertionAdapterOfPetroleumRefinery = new EntityInsertionAdapter<PetroleumRefinery>(__db) {
      @Override
      public String createQuery() {
        // Bind indices 1 to 6 follow this column order.
        return "INSERT OR REPLACE INTO `PetroleumRefinery` (`id`,`name`,`address`,`lat`,`lng`,`oilProducts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetroleumRefinery value) {
        // id, lat and lng are bound directly as numbers, while name and address become NULL when
        // null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        stmt.bindDouble(4, value.lat);
        stmt.bindDouble(5, value.lng);
        // Converted before binding. A null result from the converter is stored as NULL.
        final String _tmp = __rnConverters.fromOilProducts(value.oilProducts);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    // Matches on id only, so the other fields of the passed refinery do not matter.
    this.__deletionAdapterOfPetroleumRefinery = new EntityDeletionOrUpdateAdapter<PetroleumRefinery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PetroleumRefinery` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetroleumRefinery value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * RnConverters is created here, not provided to the builder, so none is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertList(final List<PetroleumRefinery> refineries) {
    // Room's guard against calling this blocking write from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if one row throws, none is kept.
      __insertionAdapterOfPetroleumRefinery.insert(refineries);
      // Marked only after every row is written. endTransaction without this mark rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<PetroleumRefinery> refineries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per refinery. Rows not found are skipped, and the deleted count that
      // handleMultiple returns is dropped.
      __deletionAdapterOfPetroleumRefinery.handleMultiple(refineries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An unknown id fails the Single with EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<PetroleumRefinery> get(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from PetroleumRefinery where id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PetroleumRefinery>() {
      @Override
      public PetroleumRefinery call() throws Exception {
        // The query runs on the subscribing thread each time the Single is subscribed, not when
        // get is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PetroleumRefinery _result;
          // Only the first row is read. With no row, _result stays null and becomes the error
          // below.
          if (_cursor.moveToFirst()) {
            _result = readRefinery(_cursor);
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
        // Releases the pooled query once the Callable is garbage-collected. Until then, every
        // subscription reruns it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PetroleumRefinery>> getAll() {
    // No arguments. An empty table emits an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from PetroleumRefinery", 0);
    return RxRoom.createSingle(new Callable<List<PetroleumRefinery>>() {
      @Override
      public List<PetroleumRefinery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list does not regrow.
          final List<PetroleumRefinery> _result = new ArrayList<PetroleumRefinery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readRefinery(_cursor));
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

  @Override
  public Single<Integer> getCount() {
    // COUNT(*) always yields one row, so an empty table emits 0 instead of an error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select COUNT(*) from PetroleumRefinery", 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // Guard for a missing or NULL count, because a Single cannot carry null.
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
        _statement.release();
      }
    });
  }

  private PetroleumRefinery readRefinery(Cursor _cursor) {
    // Indices are looked up by name for each row, so the column order of select * does not matter.
    // A missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
    final int _cursorIndexOfOilProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "oilProducts");
    final PetroleumRefinery _item = new PetroleumRefinery();
    _item.id = _cursor.getInt(_cursorIndexOfId);
    // A NULL name or address stays null.
    if (_cursor.isNull(_cursorIndexOfName)) {
      _item.name = null;
    } else {
      _item.name = _cursor.getString(_cursorIndexOfName);
    }
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _item.address = null;
    } else {
      _item.address = _cursor.getString(_cursorIndexOfAddress);
    }
    _item.lat = _cursor.getFloat(_cursorIndexOfLat);
    _item.lng = _cursor.getFloat(_cursorIndexOfLng);
    // A NULL oilProducts column hands null to the converter, and the field gets whatever
    // toOilProducts returns for it.
    final String _tmp = _cursor.isNull(_cursorIndexOfOilProducts) ? null : _cursor.getString(_cursorIndexOfOilProducts);
    _item.oilProducts = __rnConverters.toOilProducts(_tmp);
    return _item;
  }
}
