/*
 * Implements WhatsNewDao on Room for the whats_new table, whose rows carry id, type and
 * time_update. The constructor prepares one insertion adapter and two reusable delete statements
 * that later writes borrow, and each write runs inside its own transaction on the shared
 * RoomDatabase. Reads build a RoomSQLiteQuery up front and return a Single whose callable runs the
 * query and maps each cursor row into a WhatsNewEntity.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.entity.user.WhatsNewEntity;

@SuppressWarnings("unchecked")
public final class WhatsNewDao_Impl extends WhatsNewDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so an incoming row that clashes with an existing unique key
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<WhatsNewEntity> __insertionAdapterOfWhatsNewEntity;

  /**
   * Statement for wiping the table; acquire and release pair up around each use so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhatsNew;

  /**
   * Statement deleting the rows that match both a type and an id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhatsNewItem;

  public WhatsNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWhatsNewEntity = new EntityInsertionAdapter<WhatsNewEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `whats_new` (`id`,`type`,`time_update`) VALUES (?,?,?)";
      }

      // Binds in the column order of the INSERT text: id at 1, type at 2 (SQL NULL when absent),
      // time_update at 3.
      @Override
      public void bind(SupportSQLiteStatement statement, WhatsNewEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        statement.bindLong(3, value.getTimeUpdate());
      }
    };
    this.__preparedStmtOfDeleteWhatsNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from whats_new";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhatsNewItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from whats_new where type = ? and id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction, so either every row is committed or, if the adapter
   * throws, none is; an empty list commits nothing.
   */
  @Override
  public void saveWhatsNew(List<WhatsNewEntity> data) {
    // Fails fast when called from inside a suspending transaction, where a blocking transaction
    // must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWhatsNewEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhatsNew() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhatsNew.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteWhatsNew.release(_stmt);
    }
  }

  @Override
  public void deleteWhatsNewItem(String type, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhatsNewItem.acquire();
    // A null type binds SQL NULL, and "type = NULL" never matches, so a null type deletes nothing.
    if (type == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, type);
    }
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWhatsNewItem.release(_stmt);
    }
  }

  @Override
  public Single<List<WhatsNewEntity>> getAllWhatsNew() {
    final String _sql = "select * from whats_new";
    // Pooled query with zero arguments; it is released from the callable's finalize, not after
    // call, so every subscription to the Single can rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WhatsNewEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<WhatsNewEntity> call() throws Exception {
        // The query runs at subscription time, not when getAllWhatsNew is called; the cursor is
        // closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<WhatsNewEntity> _result = new ArrayList<WhatsNewEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WhatsNewEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            // type is nullable, so a NULL column stays null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            _item = new WhatsNewEntity(_tmpId,_tmpType,_tmpTimeUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<WhatsNewEntity>> getWhatsNew(String type) {
    final String _sql = "select * from whats_new where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds NULL and the equality match finds no rows, so the Single emits an empty
    // list.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return RxRoom.createSingle(new Callable<List<WhatsNewEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<WhatsNewEntity> call() throws Exception {
        // Same row mapping as getAllWhatsNew, restricted to rows whose type equals the bound
        // argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_update");
          final List<WhatsNewEntity> _result = new ArrayList<WhatsNewEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WhatsNewEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            _item = new WhatsNewEntity(_tmpId,_tmpType,_tmpTimeUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
