/*
 * Stores and loads Partner rows, and Point rows joined to their Partner, in a Room database,
 * exposing the PartnerDao operations. Writes go through an insert-or-replace adapter, a
 * delete-by-id adapter, two reusable prepared deletes, or a statement compiled per call for id
 * lists. Every write first asserts it is not inside a suspending transaction, then runs between
 * beginTransaction and endTransaction; an exception skips setTransactionSuccessful, so the whole
 * batch rolls back. Reads bind their arguments at once but run the query only when the returned
 * RxJava Single is subscribed. They map each cursor row into entity objects by column name.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;

/**
 * Every method uses the one database handed to the constructor, and the adapter and
 * shared-statement fields are built from that same handle.
 */
public final class PartnerDao_Impl implements PartnerDao {
  /**
   * Database that owns the transactions and connections for every statement and query below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Partner rows and replaces any existing row that has the same id.
   */
  private final EntityInsertionAdapter<Partner> __insertionAdapterOfPartner;

  /**
   * Deletes Partner rows matched only by id, so the other fields of the passed objects do not
   * affect what is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Partner> __deletionAdapterOfPartner;

  /**
   * Reusable statement for deleteById. Each acquire must be matched by a release so that later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement for deleteAll, with the same acquire and release pairing as the
   * delete-by-id statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statement holders here. Their SQL comes from createQuery and is
   * compiled by Room when a statement is first needed.
   */
  public PartnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartner = new EntityInsertionAdapter<Partner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert of an existing id overwrite that row instead of failing. The
        // eight placeholders are filled in column order by bind below.
        return "INSERT OR REPLACE INTO `Partner` (`id`,`name`,`categoryId`,`workHours`,`webSite`,`discountDescription`,`descriptionHtml`,`logo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partner value) {
        // Placeholder indexes are 1-based and must follow the column list in createQuery. Here id
        // is 1 and categoryId is 3, and both are bound without a null check.
        stmt.bindLong(1, value.id);
        // Each String field goes through the same branch: a null field is stored as SQL NULL
        // rather than passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.categoryId);
        if (value.workHours == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.workHours);
        }
        if (value.webSite == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.webSite);
        }
        if (value.discountDescription == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.discountDescription);
        }
        if (value.descriptionHtml == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.descriptionHtml);
        }
        if (value.logo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.logo);
        }
      }
    };
    this.__deletionAdapterOfPartner = new EntityDeletionOrUpdateAdapter<Partner>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes. A Partner whose id is not in the table
        // deletes nothing and raises no error.
        return "DELETE FROM `Partner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partner value) {
        // The id fills the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single placeholder, bound with the caller's id in deleteById.
        final String _query = "delete from Partner where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every Partner row is removed.
        final String _query = "delete from Partner";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, because every column here is bound and read as a plain integer or
   * string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All items are written in one transaction, so if any insert throws, none of them stay. An empty
   * array commits a transaction that changes nothing.
   */
  @Override
  public void insert(final Partner... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartner.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insert, but for a List. A partner that is already stored with the same id is replaced,
   * not duplicated.
   */
  @Override
  public void insertList(final List<Partner> partners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartner.insert(partners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the id-keyed delete once per item inside one transaction. The count of
   * removed rows is discarded.
   */
  @Override
  public void delete(final Partner... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartner.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete, with the same all-or-nothing transaction.
   */
  @Override
  public void deleteList(final List<Partner> partners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartner.handleMultiple(partners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An id with no matching row removes nothing and gives no error, since the affected-row count is
   * ignored.
   */
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The release in the finally block hands it back even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this transaction still uses it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Deletes the Partner rows whose id is in the list and returns how many rows went. The SQL text
   * depends on the list length. For example, [3, 7, 9] builds "delete from Partner where id in
   * (?,?,?)" and binds 3, 7 and 9 at positions 1 to 3.
   */
  @Override
  public int deleteByIds(final List<Integer> pointIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from Partner where id in (");
    final int _inputSize = pointIds.size();
    // Adds one comma-separated "?" for each element of the list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call rather than shared, because the placeholder count changes with
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : pointIds) {
      // A null element is bound as SQL NULL. Because "id IN (NULL)" is never true, it matches no
      // row.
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
      // executeUpdateDelete yields the number of rows removed. Ids that are absent or repeated are
      // not counted extra.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Clears the table in one statement inside a transaction. The shared statement is released after
   * the transaction ends.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns every Partner in the order SQLite scans them, since there is no ORDER BY. An empty
   * table yields an empty list, not an error.
   */
  @Override
  public Single<List<Partner>> getAll() {
    final String _sql = "select * from Partner";
    // The second argument is the number of bound parameters, here 0. RoomSQLiteQuery.acquire may
    // hand back a pooled query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Partner>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Partner> call() throws Exception {
        // Runs the query on the database without copying the cursor and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row. A missing column
          // throws, which fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          // getCount sizes the list up front to the number of rows.
          final List<Partner> _result = new ArrayList<Partner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Partner _item;
            _item = new Partner();
            // id and categoryId are read with getInt and have no null branch. Every String column
            // is null-checked before getString.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            if (_cursor.isNull(_cursorIndexOfWorkHours)) {
              _item.workHours = null;
            } else {
              _item.workHours = _cursor.getString(_cursorIndexOfWorkHours);
            }
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _item.webSite = null;
            } else {
              _item.webSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
              _item.discountDescription = null;
            } else {
              _item.discountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _item.descriptionHtml = null;
            } else {
              _item.descriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _item.logo = null;
            } else {
              _item.logo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Partner> get(final int id) {
    final String _sql = "select * from Partner where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when get is called, not when the Single is subscribed.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Partner>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Partner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final Partner _result;
          // Only the first row is read. Since id is the key that INSERT OR REPLACE uses for
          // conflicts, there is at most one row.
          if(_cursor.moveToFirst()) {
            _result = new Partner();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            if (_cursor.isNull(_cursorIndexOfWorkHours)) {
              _result.workHours = null;
            } else {
              _result.workHours = _cursor.getString(_cursorIndexOfWorkHours);
            }
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _result.webSite = null;
            } else {
              _result.webSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
              _result.discountDescription = null;
            } else {
              _result.discountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _result.descriptionHtml = null;
            } else {
              _result.descriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _result.logo = null;
            } else {
              _result.logo = _cursor.getString(_cursorIndexOfLogo);
            }
          } else {
            _result = null;
          }
          // Turns the no-row case into an error that carries the SQL text, because a Single cannot
          // emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Fetches the Partners whose ids are in the list, in table scan order rather than list order.
   * Ids with no row are left out, and a repeated id such as [5, 5] still returns partner 5 once,
   * because IN tests membership.
   */
  @Override
  public Single<List<Partner>> getByIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from Partner where id in (");
    final int _inputSize = ids.size();
    // One placeholder per element, so the statement below is acquired with exactly that many
    // arguments. For example, [2, 5] gives "in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        // Null elements are bound as SQL NULL and match nothing.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<Partner>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Partner> call() throws Exception {
        // Runs the IN query that was bound when getByIds was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final List<Partner> _result = new ArrayList<Partner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Partner _item_1;
            _item_1 = new Partner();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            if (_cursor.isNull(_cursorIndexOfWorkHours)) {
              _item_1.workHours = null;
            } else {
              _item_1.workHours = _cursor.getString(_cursorIndexOfWorkHours);
            }
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _item_1.webSite = null;
            } else {
              _item_1.webSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
              _item_1.discountDescription = null;
            } else {
              _item_1.discountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _item_1.descriptionHtml = null;
            } else {
              _item_1.descriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _item_1.logo = null;
            } else {
              _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Lists each categoryId used by at least one Partner, once each, in no set order. An empty table
   * gives an empty list.
   */
  @Override
  public Single<List<Integer>> findAllCategoriesId() {
    final String _sql = "select distinct categoryId from Partner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Only one column is selected, so it is read by position 0. A NULL categoryId comes
            // back as a null element.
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
    });
  }

  /**
   * The argument is matched against Point.pointId, so it selects a point and then attaches that
   * point's partner. An unknown point id makes the Single fail with EmptyResultSetException.
   */
  @Override
  public Single<PartnerWithPoint> getPartnerWithPoint(final int id) {
    // Starts from Point and left-joins Partner, so a point whose partnerId matches no Partner
    // still gives a row with every Partner column NULL.
    final String _sql = "select * from Point left join Partner on Partner.id = Point.partnerId where Point.pointId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PartnerWithPoint>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PartnerWithPoint call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Point and Partner columns are found by name in one combined row: pointId, partnerId,
          // address, lat and lng for the point, and the Partner columns as elsewhere.
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final PartnerWithPoint _result;
          if(_cursor.moveToFirst()) {
            final Partner.Point _tmpPoint;
            // The Point object is left null only when all five of its columns are NULL. One
            // non-null column is enough to build it.
            if (! (_cursor.isNull(_cursorIndexOfPointId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng))) {
              _tmpPoint = new Partner.Point();
              _tmpPoint.pointId = _cursor.getInt(_cursorIndexOfPointId);
              _tmpPoint.partnerId = _cursor.getInt(_cursorIndexOfPartnerId);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpPoint.address = null;
              } else {
                _tmpPoint.address = _cursor.getString(_cursorIndexOfAddress);
              }
              // lat and lng are read as floats and have no null branch.
              _tmpPoint.lat = _cursor.getFloat(_cursorIndexOfLat);
              _tmpPoint.lng = _cursor.getFloat(_cursorIndexOfLng);
            } else {
              _tmpPoint = null;
            }
            final Partner _tmpPartner;
            // All eight Partner columns are NULL exactly when the left join found no partner. In
            // that case the result's partner is null while its point stays filled in.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWorkHours) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfDiscountDescription) && _cursor.isNull(_cursorIndexOfDescriptionHtml) && _cursor.isNull(_cursorIndexOfLogo))) {
              _tmpPartner = new Partner();
              _tmpPartner.id = _cursor.getInt(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPartner.name = null;
              } else {
                _tmpPartner.name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpPartner.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              if (_cursor.isNull(_cursorIndexOfWorkHours)) {
                _tmpPartner.workHours = null;
              } else {
                _tmpPartner.workHours = _cursor.getString(_cursorIndexOfWorkHours);
              }
              if (_cursor.isNull(_cursorIndexOfWebSite)) {
                _tmpPartner.webSite = null;
              } else {
                _tmpPartner.webSite = _cursor.getString(_cursorIndexOfWebSite);
              }
              if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
                _tmpPartner.discountDescription = null;
              } else {
                _tmpPartner.discountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
              }
              if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpPartner.descriptionHtml = null;
              } else {
                _tmpPartner.descriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpPartner.logo = null;
              } else {
                _tmpPartner.logo = _cursor.getString(_cursorIndexOfLogo);
              }
            } else {
              _tmpPartner = null;
            }
            // Only the first joined row is used. One wrapper holds the point and partner, either
            // of which may be null.
            _result = new PartnerWithPoint();
            _result.point = _tmpPoint;
            _result.partner = _tmpPartner;
          } else {
            _result = null;
          }
          // No Point with that pointId means no row, and this becomes an error on the Single.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<PartnerWithPoint>> findPartnerWithPointByCategories(
      final List<Integer> categories) {
    StringBuilder _stringBuilder = new StringBuilder();
    // The filter is on a Partner column. Points with no matching partner have a NULL categoryId,
    // which fails the IN test, so they drop out despite the left join.
    _stringBuilder.append("select * from Point left join Partner on Partner.id = Point.partnerId where Partner.categoryId in (");
    final int _inputSize = categories.size();
    // For example, categories [1, 4] produce "in (?,?)", bound with 1 and 4 at positions 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (Integer _item : categories) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<PartnerWithPoint>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PartnerWithPoint> call() throws Exception {
        // Runs the join bound with the category list, and builds a wrapper for each row using the
        // same all-NULL rules as getPartnerWithPoint.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final List<PartnerWithPoint> _result = new ArrayList<PartnerWithPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartnerWithPoint _item_1;
            final Partner.Point _tmpPoint;
            // A Point is built unless all five of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfPointId) && _cursor.isNull(_cursorIndexOfPartnerId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng))) {
              _tmpPoint = new Partner.Point();
              _tmpPoint.pointId = _cursor.getInt(_cursorIndexOfPointId);
              _tmpPoint.partnerId = _cursor.getInt(_cursorIndexOfPartnerId);
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpPoint.address = null;
              } else {
                _tmpPoint.address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpPoint.lat = _cursor.getFloat(_cursorIndexOfLat);
              _tmpPoint.lng = _cursor.getFloat(_cursorIndexOfLng);
            } else {
              _tmpPoint = null;
            }
            final Partner _tmpPartner;
            // A Partner is built unless all eight of its columns are NULL. After the category
            // filter, kept rows have a non-NULL categoryId.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfWorkHours) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfDiscountDescription) && _cursor.isNull(_cursorIndexOfDescriptionHtml) && _cursor.isNull(_cursorIndexOfLogo))) {
              _tmpPartner = new Partner();
              _tmpPartner.id = _cursor.getInt(_cursorIndexOfId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPartner.name = null;
              } else {
                _tmpPartner.name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpPartner.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              if (_cursor.isNull(_cursorIndexOfWorkHours)) {
                _tmpPartner.workHours = null;
              } else {
                _tmpPartner.workHours = _cursor.getString(_cursorIndexOfWorkHours);
              }
              if (_cursor.isNull(_cursorIndexOfWebSite)) {
                _tmpPartner.webSite = null;
              } else {
                _tmpPartner.webSite = _cursor.getString(_cursorIndexOfWebSite);
              }
              if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
                _tmpPartner.discountDescription = null;
              } else {
                _tmpPartner.discountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
              }
              if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpPartner.descriptionHtml = null;
              } else {
                _tmpPartner.descriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpPartner.logo = null;
              } else {
                _tmpPartner.logo = _cursor.getString(_cursorIndexOfLogo);
              }
            } else {
              _tmpPartner = null;
            }
            _item_1 = new PartnerWithPoint();
            _item_1.point = _tmpPoint;
            _item_1.partner = _tmpPartner;
            // Wrappers are added in cursor order, because the query has no ORDER BY.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the Partners in one category, sorted by name. An unknown category gives an empty list.
   */
  @Override
  public Single<List<Partner>> findPartnersByCategory(final int categoryId) {
    // COLLATE NOCASE sorts names without regard to ASCII letter case. Rows with a NULL name sort
    // before all others in this ascending order.
    final String _sql = "select * from Partner where Partner.categoryId = ? order by Partner.name collate nocase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return RxRoom.createSingle(new Callable<List<Partner>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Partner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          // Rows are mapped in the sorted order the query returns and appended in that order.
          final List<Partner> _result = new ArrayList<Partner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Partner _item;
            _item = new Partner();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            if (_cursor.isNull(_cursorIndexOfWorkHours)) {
              _item.workHours = null;
            } else {
              _item.workHours = _cursor.getString(_cursorIndexOfWorkHours);
            }
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _item.webSite = null;
            } else {
              _item.webSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            if (_cursor.isNull(_cursorIndexOfDiscountDescription)) {
              _item.discountDescription = null;
            } else {
              _item.discountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _item.descriptionHtml = null;
            } else {
              _item.descriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _item.logo = null;
            } else {
              _item.logo = _cursor.getString(_cursorIndexOfLogo);
            }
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
