/*
 * Implements FavoriteDao over Room on the Favorite table. insert and deleteFavoriteById run at
 * once on the caller's thread, each inside a transaction marked successful only after the write,
 * so a failure rolls it back. getFavoriteIds and isInFavorite bind their query when called and run
 * it in a Callable that RxRoom.createSingle invokes on each subscription. The Callable's finalize
 * releases the query.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.entity.Station;

/**
 * Room DAO for the Favorite table. Every write runs inside its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Station.Favorite> __insertionAdapterOfFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteById;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adding a station that is already a favorite replaces its row, so it is kept once.
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Station.Favorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Favorite` (`stationId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Station.Favorite value) {
        // A null stationId is written as SQL NULL instead of failing the bind.
        if (value.stationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.stationId);
        }
      }
    };
    // Compiled once and lent out through acquire and release. A caller that finds it in use gets a
    // new statement instead.
    this.__preparedStmtOfDeleteFavoriteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Favorite where stationId = ?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Station.Favorite favorite) {
    // Room's guard against calling this blocking write from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorite);
      // Without this mark endTransaction rolls back. If insert throws, the finally ends the
      // transaction unmarked and nothing is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteById(final int stationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after endTransaction, so the statement goes back to the pool even
      // when the delete throws.
      __preparedStmtOfDeleteFavoriteById.release(_stmt);
    }
  }

  @Override
  public Single<List<Integer>> getFavoriteIds() {
    // Acquired once per call, and every subscription to the returned Single reruns this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select stationId from Favorite", 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL stationId row gives a null entry, so the list can hold nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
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
  public Single<Integer> isInFavorite(final int stationId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select COUNT(*) from Favorite where stationId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so a station that is not a favorite emits 0 instead of
          // an error.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // RxJava Singles cannot emit null, so a missing value fails the Single with
          // EmptyResultSetException.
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
}
