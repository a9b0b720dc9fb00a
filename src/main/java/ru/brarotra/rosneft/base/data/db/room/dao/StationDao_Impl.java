/*
 * Maps Station objects to and from the Station table of a Room database. Every write runs
 * synchronously on the caller's thread inside its own transaction. Inserts and entity deletes go
 * through two adapters, single-id and full-table deletes through two reusable shared statements,
 * and id-list deletes through a statement built on each call. Reads return RxJava Singles whose
 * query runs only on subscription; most bind their arguments up front into a pooled
 * RoomSQLiteQuery, while findStations runs a query the caller builds. The column names and their
 * order in the INSERT text, the bind calls and the cursor readers must all agree, or a saved
 * Station will not read back with the same field values.
 */
package ru.brarotra.rosneft.base.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brarotra.rosneft.base.data.entity.Station;

/**
 * Every member below is final and set once in the constructor, so one instance can be shared. Each
 * write method opens and closes its own transaction on __db. The shared statements and adapters
 * cache compiled SQL between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDao_Impl implements StationDao {
  // The database behind every statement and query here. The adapters and shared statements are
  // bound to it in the constructor, and each method begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Writes whole Station rows. It holds one compiled INSERT statement and, for each entity passed
  // in, binds all 33 columns and executes it.
  private final EntityInsertionAdapter<Station> __insertionAdapterOfStation;

  // Deletes Station rows by matching the id of each entity passed in. It is used by both delete
  // and deleteList.
  private final EntityDeletionOrUpdateAdapter<Station> __deletionAdapterOfStation;

  // Reusable statement that deletes one row by id. acquire hands back the cached compiled
  // statement when it is free, and release must follow each use so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that empties the whole table. It has no arguments, so acquire and release
  // are the only bookkeeping deleteAll needs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the two adapters and two shared statements over the given database. The SQL text is
  // supplied through createQuery overrides, and each statement is compiled when it is first
  // acquired rather than here.
  public StationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Converts one Station into the positional arguments of the INSERT below. Bind index n matches
    // the n-th column named in createQuery, so adding or moving a field means changing both places
    // and the cursor readers.
    this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert of a row whose key already exists delete the old row and
        // write the new one, instead of failing. Saving a station again with the same id therefore
        // overwrites every stored column, including any left null.
        return "INSERT OR REPLACE INTO `Station` (`id`,`name`,`brand`,`address`,`lat`,`lng`,`lcna`,`shop`,`cafe`,`wash`,`tire`,`hotel`,`yagas`,`electro`,`cash`,`qrpay`,`finmarket`,`chemistry`,`f92`,`f95`,`f98`,`f100`,`fDiesel`,`f92Pulsar`,`f95Pulsar`,`f100Pulsar`,`fGas`,`fMethane`,`fDieselPulsar`,`updateDate`,`currency`,`pzs`,`charger_power`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Station entity) {
        // The id is bound as a long and is never null. The reader takes it back with getInt, so
        // only values that fit in an int survive the round trip.
        stmt.bindLong(1, entity.id);
        // Nullable strings bind SQL NULL when absent, because bindString does not take a null. The
        // readers turn NULL back into null, so an absent name stays distinct from an empty one.
        if (entity.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.name);
        }
        if (entity.brand == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.brand);
        }
        if (entity.address == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.address);
        }
        // Coordinates are primitive doubles and are always bound, so a station with no location
        // set is stored with whatever default lat and lng hold rather than NULL.
        stmt.bindDouble(5, entity.lat);
        stmt.bindDouble(6, entity.lng);
        // Booleans have no SQL type of their own here, so each flag is stored as 1 for true and 0
        // for false. The same pattern repeats for every flag down to chemistry.
        final int _tmp;
        _tmp = entity.lcna ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.shop ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.cafe ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.wash ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.tire ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.hotel ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.yagas ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.electro ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.cash ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.qrpay ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.finmarket ? 1 : 0;
        stmt.bindLong(17, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.chemistry ? 1 : 0;
        stmt.bindLong(18, _tmp_11);
        // The price-like fields are nullable boxed values. Null becomes SQL NULL, and any other
        // value is widened to double for binding. The readers fetch them with getFloat, so they
        // come back at float precision.
        if (entity.f92 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, entity.f92);
        }
        if (entity.f95 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, entity.f95);
        }
        if (entity.f98 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, entity.f98);
        }
        if (entity.f100 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, entity.f100);
        }
        if (entity.fDiesel == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, entity.fDiesel);
        }
        if (entity.f92Pulsar == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, entity.f92Pulsar);
        }
        if (entity.f95Pulsar == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, entity.f95Pulsar);
        }
        if (entity.f100Pulsar == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, entity.f100Pulsar);
        }
        if (entity.fGas == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, entity.fGas);
        }
        if (entity.fMethane == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, entity.fMethane);
        }
        if (entity.fDieselPulsar == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, entity.fDieselPulsar);
        }
        // updateDate is a primitive long and is always bound as is. The readers use getLong, so
        // the full 64-bit value round-trips.
        stmt.bindLong(30, entity.updateDate);
        if (entity.currency == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.currency);
        }
        // pzs sits after currency in column order, not with the other flags, so its bind index is
        // 32. It uses the same 1/0 encoding as the flags above.
        final int _tmp_12;
        _tmp_12 = entity.pzs ? 1 : 0;
        stmt.bindLong(32, _tmp_12);
        // charger_power is a string column and the last of the 33 placeholders. Its bind index
        // must stay 33 to line up with the final ? in the INSERT text.
        if (entity.charger_power == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.charger_power);
        }
      }
    };
    // Room's deletion adapter matches rows on the entity's primary key, which this query makes id.
    // Only the id of each Station passed in matters, and none of its other fields are read.
    this.__deletionAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Station` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Station entity) {
        // A Station whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, entity.id);
      }
    };
    // The SQL needs a single argument, which deleteById binds after acquiring the statement and
    // before running it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Station where id=?";
        return _query;
      }
    };
    // This statement has no WHERE clause, so running it removes every row in Station.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Station";
        return _query;
      }
    };
  }

  // Reads the current cursor row into a new Station without requiring any column to be present.
  // getColumnIndex returns -1 for a column missing from the result, and that field is then
  // skipped. This lets findStations run caller-written queries whose SELECT lists only some
  // columns. Extra columns in the result are ignored. The cursor must already be positioned on a
  // row.
  private Station __entityCursorConverter_ruBrarotraRosneftBaseDataEntityStation(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfBrand = cursor.getColumnIndex("brand");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfLcna = cursor.getColumnIndex("lcna");
    final int _cursorIndexOfShop = cursor.getColumnIndex("shop");
    final int _cursorIndexOfCafe = cursor.getColumnIndex("cafe");
    final int _cursorIndexOfWash = cursor.getColumnIndex("wash");
    final int _cursorIndexOfTire = cursor.getColumnIndex("tire");
    final int _cursorIndexOfHotel = cursor.getColumnIndex("hotel");
    final int _cursorIndexOfYagas = cursor.getColumnIndex("yagas");
    final int _cursorIndexOfElectro = cursor.getColumnIndex("electro");
    final int _cursorIndexOfCash = cursor.getColumnIndex("cash");
    final int _cursorIndexOfQrpay = cursor.getColumnIndex("qrpay");
    final int _cursorIndexOfFinmarket = cursor.getColumnIndex("finmarket");
    final int _cursorIndexOfChemistry = cursor.getColumnIndex("chemistry");
    final int _cursorIndexOfF92 = cursor.getColumnIndex("f92");
    final int _cursorIndexOfF95 = cursor.getColumnIndex("f95");
    final int _cursorIndexOfF98 = cursor.getColumnIndex("f98");
    final int _cursorIndexOfF100 = cursor.getColumnIndex("f100");
    final int _cursorIndexOfFDiesel = cursor.getColumnIndex("fDiesel");
    final int _cursorIndexOfF92Pulsar = cursor.getColumnIndex("f92Pulsar");
    final int _cursorIndexOfF95Pulsar = cursor.getColumnIndex("f95Pulsar");
    final int _cursorIndexOfF100Pulsar = cursor.getColumnIndex("f100Pulsar");
    final int _cursorIndexOfFGas = cursor.getColumnIndex("fGas");
    final int _cursorIndexOfFMethane = cursor.getColumnIndex("fMethane");
    final int _cursorIndexOfFDieselPulsar = cursor.getColumnIndex("fDieselPulsar");
    final int _cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
    final int _cursorIndexOfCurrency = cursor.getColumnIndex("currency");
    final int _cursorIndexOfPzs = cursor.getColumnIndex("pzs");
    final int _cursorIndexOfChargerPower = cursor.getColumnIndex("charger_power");
    // Fields whose column is absent keep whatever value the Station constructor gives them, so a
    // partial projection yields partly filled objects rather than an error.
    final Station _result = new Station();
    // Each field is guarded by its own index check, so a missing column affects only that field.
    // When a column is present, its NULL check is a separate step.
    if (_cursorIndexOfId != -1) {
      _result.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _result.name = null;
      } else {
        _result.name = cursor.getString(_cursorIndexOfName);
      }
    }
    if (_cursorIndexOfBrand != -1) {
      if (cursor.isNull(_cursorIndexOfBrand)) {
        _result.brand = null;
      } else {
        _result.brand = cursor.getString(_cursorIndexOfBrand);
      }
    }
    if (_cursorIndexOfAddress != -1) {
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _result.address = null;
      } else {
        _result.address = cursor.getString(_cursorIndexOfAddress);
      }
    }
    if (_cursorIndexOfLat != -1) {
      _result.lat = cursor.getDouble(_cursorIndexOfLat);
    }
    if (_cursorIndexOfLng != -1) {
      _result.lng = cursor.getDouble(_cursorIndexOfLng);
    }
    // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives false.
    if (_cursorIndexOfLcna != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfLcna);
      _result.lcna = _tmp != 0;
    }
    if (_cursorIndexOfShop != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfShop);
      _result.shop = _tmp_1 != 0;
    }
    if (_cursorIndexOfCafe != -1) {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfCafe);
      _result.cafe = _tmp_2 != 0;
    }
    if (_cursorIndexOfWash != -1) {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfWash);
      _result.wash = _tmp_3 != 0;
    }
    if (_cursorIndexOfTire != -1) {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfTire);
      _result.tire = _tmp_4 != 0;
    }
    if (_cursorIndexOfHotel != -1) {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfHotel);
      _result.hotel = _tmp_5 != 0;
    }
    if (_cursorIndexOfYagas != -1) {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfYagas);
      _result.yagas = _tmp_6 != 0;
    }
    if (_cursorIndexOfElectro != -1) {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfElectro);
      _result.electro = _tmp_7 != 0;
    }
    if (_cursorIndexOfCash != -1) {
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfCash);
      _result.cash = _tmp_8 != 0;
    }
    if (_cursorIndexOfQrpay != -1) {
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfQrpay);
      _result.qrpay = _tmp_9 != 0;
    }
    if (_cursorIndexOfFinmarket != -1) {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfFinmarket);
      _result.finmarket = _tmp_10 != 0;
    }
    if (_cursorIndexOfChemistry != -1) {
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfChemistry);
      _result.chemistry = _tmp_11 != 0;
    }
    // NULL maps back to a null field and any other value is read as float. A stored 52.3 comes
    // back as the nearest float, not the exact double that was bound.
    if (_cursorIndexOfF92 != -1) {
      if (cursor.isNull(_cursorIndexOfF92)) {
        _result.f92 = null;
      } else {
        _result.f92 = cursor.getFloat(_cursorIndexOfF92);
      }
    }
    if (_cursorIndexOfF95 != -1) {
      if (cursor.isNull(_cursorIndexOfF95)) {
        _result.f95 = null;
      } else {
        _result.f95 = cursor.getFloat(_cursorIndexOfF95);
      }
    }
    if (_cursorIndexOfF98 != -1) {
      if (cursor.isNull(_cursorIndexOfF98)) {
        _result.f98 = null;
      } else {
        _result.f98 = cursor.getFloat(_cursorIndexOfF98);
      }
    }
    if (_cursorIndexOfF100 != -1) {
      if (cursor.isNull(_cursorIndexOfF100)) {
        _result.f100 = null;
      } else {
        _result.f100 = cursor.getFloat(_cursorIndexOfF100);
      }
    }
    if (_cursorIndexOfFDiesel != -1) {
      if (cursor.isNull(_cursorIndexOfFDiesel)) {
        _result.fDiesel = null;
      } else {
        _result.fDiesel = cursor.getFloat(_cursorIndexOfFDiesel);
      }
    }
    if (_cursorIndexOfF92Pulsar != -1) {
      if (cursor.isNull(_cursorIndexOfF92Pulsar)) {
        _result.f92Pulsar = null;
      } else {
        _result.f92Pulsar = cursor.getFloat(_cursorIndexOfF92Pulsar);
      }
    }
    if (_cursorIndexOfF95Pulsar != -1) {
      if (cursor.isNull(_cursorIndexOfF95Pulsar)) {
        _result.f95Pulsar = null;
      } else {
        _result.f95Pulsar = cursor.getFloat(_cursorIndexOfF95Pulsar);
      }
    }
    if (_cursorIndexOfF100Pulsar != -1) {
      if (cursor.isNull(_cursorIndexOfF100Pulsar)) {
        _result.f100Pulsar = null;
      } else {
        _result.f100Pulsar = cursor.getFloat(_cursorIndexOfF100Pulsar);
      }
    }
    if (_cursorIndexOfFGas != -1) {
      if (cursor.isNull(_cursorIndexOfFGas)) {
        _result.fGas = null;
      } else {
        _result.fGas = cursor.getFloat(_cursorIndexOfFGas);
      }
    }
    if (_cursorIndexOfFMethane != -1) {
      if (cursor.isNull(_cursorIndexOfFMethane)) {
        _result.fMethane = null;
      } else {
        _result.fMethane = cursor.getFloat(_cursorIndexOfFMethane);
      }
    }
    if (_cursorIndexOfFDieselPulsar != -1) {
      if (cursor.isNull(_cursorIndexOfFDieselPulsar)) {
        _result.fDieselPulsar = null;
      } else {
        _result.fDieselPulsar = cursor.getFloat(_cursorIndexOfFDieselPulsar);
      }
    }
    // updateDate is primitive, so a NULL in this column would read as 0 through getLong rather
    // than as null.
    if (_cursorIndexOfUpdateDate != -1) {
      _result.updateDate = cursor.getLong(_cursorIndexOfUpdateDate);
    }
    if (_cursorIndexOfCurrency != -1) {
      if (cursor.isNull(_cursorIndexOfCurrency)) {
        _result.currency = null;
      } else {
        _result.currency = cursor.getString(_cursorIndexOfCurrency);
      }
    }
    if (_cursorIndexOfPzs != -1) {
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfPzs);
      _result.pzs = _tmp_12 != 0;
    }
    if (_cursorIndexOfChargerPower != -1) {
      if (cursor.isNull(_cursorIndexOfChargerPower)) {
        _result.charger_power = null;
      } else {
        _result.charger_power = cursor.getString(_cursorIndexOfChargerPower);
      }
    }
    // The cursor is not advanced or closed here. The caller's loop moves to the next row and
    // closes the cursor in its own finally block.
    return _result;
  }

  // Returns an empty list because every column maps straight onto a primitive, a boxed primitive
  // or a String through the bind and get calls above, so no type converter is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Saves all given stations in one transaction. If any single insert throws,
  // setTransactionSuccessful is never reached, and endTransaction rolls back the ones already
  // written. An empty array opens and closes a transaction without writing.
  @Override
  public void insert(final Station... stations) {
    // Room's guard against running this blocking write from inside one of its suspending
    // transactions. It throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once per element in array order. If the array holds
      // two stations with the same id, the later one is the row left stored.
      __insertionAdapterOfStation.insert(stations);
      // Marking success before endTransaction is what makes the finally block commit instead of
      // roll back. Code added after this line but before endTransaction still runs inside the
      // transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insert but takes a List. The whole list is written or none of it is, and the adapter
  // is given the list exactly as passed.
  @Override
  public void insertList(final List<Station> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStation.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose ids match the given stations in one transaction. handleMultiple returns
  // the number of rows it removed, but that count is dropped here, so callers cannot tell whether
  // any row matched.
  @Override
  public void delete(final Station... stations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStation.handleMultiple(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most one row, since the delete matches on id. It binds the id into the shared
  // statement before the transaction opens and returns nothing, so a missing id is silent.
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a fresh one if another caller is still
    // holding it. Each call that acquires must reach the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but deleteById ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the statement returns to the
      // cache even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes every row whose id appears in the list and returns the number of rows removed. For ids
  // [4, 7, 9] where only 4 and 9 exist, the SQL is "delete from Station where id in (?,?,?)" and
  // the result is 2.
  @Override
  public int deleteByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so a fresh statement is compiled on every call
    // instead of being drawn from a pool as in deleteById. StringUtil.appendPlaceholders receives ids.size(), and the loop
    // below makes exactly that many binds.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("delete from Station where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database rather than through a SharedSQLiteStatement, because the
    // placeholder count, and so the SQL text, changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as SQL NULL. In an IN list, NULL never equals an id, so it removes
      // nothing while still filling its slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The row count is taken inside the transaction, and it is returned only after
      // setTransactionSuccessful, so a failed delete throws instead of returning a count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Station table in one transaction through the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the acquired statement runs as is. It goes back to the cache in
    // finally whether or not the delete succeeds.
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

  // List version of delete. It matches rows by each station's id, commits all removals together
  // and drops the removed-row count.
  @Override
  public void deleteList(final List<Station> stations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStation.handleMultiple(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query supplied by the caller and maps every returned row to a Station. Because mapping
  // goes through the tolerant row converter, the SELECT may omit columns. Missing fields keep
  // their defaults, and a row the caller cannot map by name is not rejected.
  @Override
  public Single<List<Station>> findStations(final SupportSQLiteQuery _internalQuery) {
    // createSingle only wraps the Callable, so nothing touches the database until subscription.
    // Each new subscription runs the query again.
    return RxRoom.createSingle(new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled. Rows are read straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is sized from the cursor's row count, so an empty result gives an empty list
          // and a successful Single, not an error.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Station _item;
            // Converts the row the cursor now sits on. The while loop has already moved it
            // forward, so the first pass starts on row one, not on the position before it.
            _item = __entityCursorConverter_ruBrarotraRosneftBaseDataEntityStation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a row fails to convert.
          _cursor.close();
        }
      }
    });
  }

  // Loads the station with the given id. The Single emits that Station, or fails with
  // EmptyResultSetException when no row has that id.
  @Override
  public Single<Station> get(final int id) {
    // Acquires a pooled query sized for one argument, matching the single ? in the SQL. It stays
    // out of the pool until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Station where id=?", 1);
    int _argIndex = 1;
    // The id is bound now, when get is called, not at subscription. Every later subscription to
    // the returned Single looks up this same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Station>() {
      @Override
      public Station call() throws Exception {
        // The pooled query runs on whatever thread subscribes to the Single, since no scheduler is
        // applied here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the tolerant converter, these lookups throw IllegalArgumentException if a
          // column is missing. select * always returns every table column, so a throw here would
          // mean the table no longer has one of these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLcna = CursorUtil.getColumnIndexOrThrow(_cursor, "lcna");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfCafe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe");
          final int _cursorIndexOfWash = CursorUtil.getColumnIndexOrThrow(_cursor, "wash");
          final int _cursorIndexOfTire = CursorUtil.getColumnIndexOrThrow(_cursor, "tire");
          final int _cursorIndexOfHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel");
          final int _cursorIndexOfYagas = CursorUtil.getColumnIndexOrThrow(_cursor, "yagas");
          final int _cursorIndexOfElectro = CursorUtil.getColumnIndexOrThrow(_cursor, "electro");
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
          final int _cursorIndexOfQrpay = CursorUtil.getColumnIndexOrThrow(_cursor, "qrpay");
          final int _cursorIndexOfFinmarket = CursorUtil.getColumnIndexOrThrow(_cursor, "finmarket");
          final int _cursorIndexOfChemistry = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistry");
          final int _cursorIndexOfF92 = CursorUtil.getColumnIndexOrThrow(_cursor, "f92");
          final int _cursorIndexOfF95 = CursorUtil.getColumnIndexOrThrow(_cursor, "f95");
          final int _cursorIndexOfF98 = CursorUtil.getColumnIndexOrThrow(_cursor, "f98");
          final int _cursorIndexOfF100 = CursorUtil.getColumnIndexOrThrow(_cursor, "f100");
          final int _cursorIndexOfFDiesel = CursorUtil.getColumnIndexOrThrow(_cursor, "fDiesel");
          final int _cursorIndexOfF92Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f92Pulsar");
          final int _cursorIndexOfF95Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f95Pulsar");
          final int _cursorIndexOfF100Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f100Pulsar");
          final int _cursorIndexOfFGas = CursorUtil.getColumnIndexOrThrow(_cursor, "fGas");
          final int _cursorIndexOfFMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "fMethane");
          final int _cursorIndexOfFDieselPulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "fDieselPulsar");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfPzs = CursorUtil.getColumnIndexOrThrow(_cursor, "pzs");
          final int _cursorIndexOfChargerPower = CursorUtil.getColumnIndexOrThrow(_cursor, "charger_power");
          final Station _result;
          // Only the first row is read. Because the query matches on id, at most one row matches,
          // and an empty cursor leaves the result null.
          if(_cursor.moveToFirst()) {
            final Station _item;
            _item = new Station();
            // From here on, fields are read without checking for -1, since every column index was
            // checked above. NULL handling and the 0/1 flag decoding match the row converter.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _item.brand = null;
            } else {
              _item.brand = _cursor.getString(_cursorIndexOfBrand);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.address = null;
            } else {
              _item.address = _cursor.getString(_cursorIndexOfAddress);
            }
            // The coordinates are read back exactly as they were bound, as doubles.
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            // Non-zero decodes to true, so 0 is the only stored value that reads as false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLcna);
            _item.lcna = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShop);
            _item.shop = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCafe);
            _item.cafe = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWash);
            _item.wash = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTire);
            _item.tire = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHotel);
            _item.hotel = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfYagas);
            _item.yagas = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfElectro);
            _item.electro = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCash);
            _item.cash = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfQrpay);
            _item.qrpay = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFinmarket);
            _item.finmarket = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfChemistry);
            _item.chemistry = _tmp_11 != 0;
            // NULL becomes a null Float, so a price that was never set stays null after loading
            // and is not turned into 0.
            if (_cursor.isNull(_cursorIndexOfF92)) {
              _item.f92 = null;
            } else {
              _item.f92 = _cursor.getFloat(_cursorIndexOfF92);
            }
            if (_cursor.isNull(_cursorIndexOfF95)) {
              _item.f95 = null;
            } else {
              _item.f95 = _cursor.getFloat(_cursorIndexOfF95);
            }
            if (_cursor.isNull(_cursorIndexOfF98)) {
              _item.f98 = null;
            } else {
              _item.f98 = _cursor.getFloat(_cursorIndexOfF98);
            }
            if (_cursor.isNull(_cursorIndexOfF100)) {
              _item.f100 = null;
            } else {
              _item.f100 = _cursor.getFloat(_cursorIndexOfF100);
            }
            if (_cursor.isNull(_cursorIndexOfFDiesel)) {
              _item.fDiesel = null;
            } else {
              _item.fDiesel = _cursor.getFloat(_cursorIndexOfFDiesel);
            }
            if (_cursor.isNull(_cursorIndexOfF92Pulsar)) {
              _item.f92Pulsar = null;
            } else {
              _item.f92Pulsar = _cursor.getFloat(_cursorIndexOfF92Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfF95Pulsar)) {
              _item.f95Pulsar = null;
            } else {
              _item.f95Pulsar = _cursor.getFloat(_cursorIndexOfF95Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfF100Pulsar)) {
              _item.f100Pulsar = null;
            } else {
              _item.f100Pulsar = _cursor.getFloat(_cursorIndexOfF100Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfFGas)) {
              _item.fGas = null;
            } else {
              _item.fGas = _cursor.getFloat(_cursorIndexOfFGas);
            }
            if (_cursor.isNull(_cursorIndexOfFMethane)) {
              _item.fMethane = null;
            } else {
              _item.fMethane = _cursor.getFloat(_cursorIndexOfFMethane);
            }
            if (_cursor.isNull(_cursorIndexOfFDieselPulsar)) {
              _item.fDieselPulsar = null;
            } else {
              _item.fDieselPulsar = _cursor.getFloat(_cursorIndexOfFDieselPulsar);
            }
            // A primitive long field, read back with getLong at full 64-bit width.
            _item.updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _item.currency = null;
            } else {
              _item.currency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPzs);
            _item.pzs = _tmp_12 != 0;
            if (_cursor.isNull(_cursorIndexOfChargerPower)) {
              _item.charger_power = null;
            } else {
              _item.charger_power = _cursor.getString(_cursorIndexOfChargerPower);
            }
            _result = _item;
          } else {
            _result = null;
          }
          // A missing row is reported as an error on the Single rather than as a null value,
          // because RxJava Singles cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing here frees the cursor on every path, including the EmptyResultSetException
          // thrown just above.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every station. An empty table gives an empty list, not an error, since nothing here
  // checks for a minimum count.
  @Override
  public Single<List<Station>> getAll() {
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Station", 0);
    return RxRoom.createSingle(new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLcna = CursorUtil.getColumnIndexOrThrow(_cursor, "lcna");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfCafe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe");
          final int _cursorIndexOfWash = CursorUtil.getColumnIndexOrThrow(_cursor, "wash");
          final int _cursorIndexOfTire = CursorUtil.getColumnIndexOrThrow(_cursor, "tire");
          final int _cursorIndexOfHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel");
          final int _cursorIndexOfYagas = CursorUtil.getColumnIndexOrThrow(_cursor, "yagas");
          final int _cursorIndexOfElectro = CursorUtil.getColumnIndexOrThrow(_cursor, "electro");
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
          final int _cursorIndexOfQrpay = CursorUtil.getColumnIndexOrThrow(_cursor, "qrpay");
          final int _cursorIndexOfFinmarket = CursorUtil.getColumnIndexOrThrow(_cursor, "finmarket");
          final int _cursorIndexOfChemistry = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistry");
          final int _cursorIndexOfF92 = CursorUtil.getColumnIndexOrThrow(_cursor, "f92");
          final int _cursorIndexOfF95 = CursorUtil.getColumnIndexOrThrow(_cursor, "f95");
          final int _cursorIndexOfF98 = CursorUtil.getColumnIndexOrThrow(_cursor, "f98");
          final int _cursorIndexOfF100 = CursorUtil.getColumnIndexOrThrow(_cursor, "f100");
          final int _cursorIndexOfFDiesel = CursorUtil.getColumnIndexOrThrow(_cursor, "fDiesel");
          final int _cursorIndexOfF92Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f92Pulsar");
          final int _cursorIndexOfF95Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f95Pulsar");
          final int _cursorIndexOfF100Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f100Pulsar");
          final int _cursorIndexOfFGas = CursorUtil.getColumnIndexOrThrow(_cursor, "fGas");
          final int _cursorIndexOfFMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "fMethane");
          final int _cursorIndexOfFDieselPulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "fDieselPulsar");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfPzs = CursorUtil.getColumnIndexOrThrow(_cursor, "pzs");
          final int _cursorIndexOfChargerPower = CursorUtil.getColumnIndexOrThrow(_cursor, "charger_power");
          // The initial capacity comes from the cursor's row count, so the list does not grow
          // while rows are added.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          // No ORDER BY is given, so the list follows whatever order SQLite returns rows in.
          // Callers needing a fixed order must sort it.
          while(_cursor.moveToNext()) {
            final Station _item;
            _item = new Station();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _item.brand = null;
            } else {
              _item.brand = _cursor.getString(_cursorIndexOfBrand);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.address = null;
            } else {
              _item.address = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLcna);
            _item.lcna = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShop);
            _item.shop = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCafe);
            _item.cafe = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWash);
            _item.wash = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTire);
            _item.tire = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHotel);
            _item.hotel = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfYagas);
            _item.yagas = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfElectro);
            _item.electro = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCash);
            _item.cash = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfQrpay);
            _item.qrpay = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFinmarket);
            _item.finmarket = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfChemistry);
            _item.chemistry = _tmp_11 != 0;
            if (_cursor.isNull(_cursorIndexOfF92)) {
              _item.f92 = null;
            } else {
              _item.f92 = _cursor.getFloat(_cursorIndexOfF92);
            }
            if (_cursor.isNull(_cursorIndexOfF95)) {
              _item.f95 = null;
            } else {
              _item.f95 = _cursor.getFloat(_cursorIndexOfF95);
            }
            if (_cursor.isNull(_cursorIndexOfF98)) {
              _item.f98 = null;
            } else {
              _item.f98 = _cursor.getFloat(_cursorIndexOfF98);
            }
            if (_cursor.isNull(_cursorIndexOfF100)) {
              _item.f100 = null;
            } else {
              _item.f100 = _cursor.getFloat(_cursorIndexOfF100);
            }
            if (_cursor.isNull(_cursorIndexOfFDiesel)) {
              _item.fDiesel = null;
            } else {
              _item.fDiesel = _cursor.getFloat(_cursorIndexOfFDiesel);
            }
            if (_cursor.isNull(_cursorIndexOfF92Pulsar)) {
              _item.f92Pulsar = null;
            } else {
              _item.f92Pulsar = _cursor.getFloat(_cursorIndexOfF92Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfF95Pulsar)) {
              _item.f95Pulsar = null;
            } else {
              _item.f95Pulsar = _cursor.getFloat(_cursorIndexOfF95Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfF100Pulsar)) {
              _item.f100Pulsar = null;
            } else {
              _item.f100Pulsar = _cursor.getFloat(_cursorIndexOfF100Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfFGas)) {
              _item.fGas = null;
            } else {
              _item.fGas = _cursor.getFloat(_cursorIndexOfFGas);
            }
            if (_cursor.isNull(_cursorIndexOfFMethane)) {
              _item.fMethane = null;
            } else {
              _item.fMethane = _cursor.getFloat(_cursorIndexOfFMethane);
            }
            if (_cursor.isNull(_cursorIndexOfFDieselPulsar)) {
              _item.fDieselPulsar = null;
            } else {
              _item.fDieselPulsar = _cursor.getFloat(_cursorIndexOfFDieselPulsar);
            }
            _item.updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _item.currency = null;
            } else {
              _item.currency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPzs);
            _item.pzs = _tmp_12 != 0;
            if (_cursor.isNull(_cursorIndexOfChargerPower)) {
              _item.charger_power = null;
            } else {
              _item.charger_power = _cursor.getString(_cursorIndexOfChargerPower);
            }
            // Each Station is a new object, so callers can change items in the list without
            // affecting each other or the table.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is collected, after which the statement may be
      // handed to another caller.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the stations whose ids are in the list. The result has at most one entry per matching
  // row, so repeated ids do not repeat stations, and ids with no row are simply absent. Missing
  // rows do not cause an error.
  @Override
  public Single<List<Station>> getByIds(final List<Integer> ids) {
    // The placeholder count tracks the list size, so the SQL is rebuilt on every call. For [4, 7,
    // 9] it becomes "select * from Station where id in (?,?,?)".
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from Station where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot per id and no fixed arguments, so [4, 7, 9] gives 3. The count passed to RoomSQLiteQuery.acquire must
    // equal the number of binds made in the loop below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order to slots 1 to n. A null id becomes SQL NULL and can never match,
    // so it only fills its slot.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Like the other reads, this runs only on subscription, with the ids already fixed at the
    // moment getByIds was called.
    return RxRoom.createSingle(new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLcna = CursorUtil.getColumnIndexOrThrow(_cursor, "lcna");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfCafe = CursorUtil.getColumnIndexOrThrow(_cursor, "cafe");
          final int _cursorIndexOfWash = CursorUtil.getColumnIndexOrThrow(_cursor, "wash");
          final int _cursorIndexOfTire = CursorUtil.getColumnIndexOrThrow(_cursor, "tire");
          final int _cursorIndexOfHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel");
          final int _cursorIndexOfYagas = CursorUtil.getColumnIndexOrThrow(_cursor, "yagas");
          final int _cursorIndexOfElectro = CursorUtil.getColumnIndexOrThrow(_cursor, "electro");
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
          final int _cursorIndexOfQrpay = CursorUtil.getColumnIndexOrThrow(_cursor, "qrpay");
          final int _cursorIndexOfFinmarket = CursorUtil.getColumnIndexOrThrow(_cursor, "finmarket");
          final int _cursorIndexOfChemistry = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistry");
          final int _cursorIndexOfF92 = CursorUtil.getColumnIndexOrThrow(_cursor, "f92");
          final int _cursorIndexOfF95 = CursorUtil.getColumnIndexOrThrow(_cursor, "f95");
          final int _cursorIndexOfF98 = CursorUtil.getColumnIndexOrThrow(_cursor, "f98");
          final int _cursorIndexOfF100 = CursorUtil.getColumnIndexOrThrow(_cursor, "f100");
          final int _cursorIndexOfFDiesel = CursorUtil.getColumnIndexOrThrow(_cursor, "fDiesel");
          final int _cursorIndexOfF92Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f92Pulsar");
          final int _cursorIndexOfF95Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f95Pulsar");
          final int _cursorIndexOfF100Pulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "f100Pulsar");
          final int _cursorIndexOfFGas = CursorUtil.getColumnIndexOrThrow(_cursor, "fGas");
          final int _cursorIndexOfFMethane = CursorUtil.getColumnIndexOrThrow(_cursor, "fMethane");
          final int _cursorIndexOfFDieselPulsar = CursorUtil.getColumnIndexOrThrow(_cursor, "fDieselPulsar");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfPzs = CursorUtil.getColumnIndexOrThrow(_cursor, "pzs");
          final int _cursorIndexOfChargerPower = CursorUtil.getColumnIndexOrThrow(_cursor, "charger_power");
          // An empty result, whether from no matching ids or only null ids, gives an empty list
          // instead of EmptyResultSetException.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Station _item_1;
            _item_1 = new Station();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _item_1.brand = null;
            } else {
              _item_1.brand = _cursor.getString(_cursorIndexOfBrand);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item_1.address = null;
            } else {
              _item_1.address = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.lat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.lng = _cursor.getDouble(_cursorIndexOfLng);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLcna);
            _item_1.lcna = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShop);
            _item_1.shop = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCafe);
            _item_1.cafe = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWash);
            _item_1.wash = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTire);
            _item_1.tire = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHotel);
            _item_1.hotel = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfYagas);
            _item_1.yagas = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfElectro);
            _item_1.electro = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCash);
            _item_1.cash = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfQrpay);
            _item_1.qrpay = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFinmarket);
            _item_1.finmarket = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfChemistry);
            _item_1.chemistry = _tmp_11 != 0;
            if (_cursor.isNull(_cursorIndexOfF92)) {
              _item_1.f92 = null;
            } else {
              _item_1.f92 = _cursor.getFloat(_cursorIndexOfF92);
            }
            if (_cursor.isNull(_cursorIndexOfF95)) {
              _item_1.f95 = null;
            } else {
              _item_1.f95 = _cursor.getFloat(_cursorIndexOfF95);
            }
            if (_cursor.isNull(_cursorIndexOfF98)) {
              _item_1.f98 = null;
            } else {
              _item_1.f98 = _cursor.getFloat(_cursorIndexOfF98);
            }
            if (_cursor.isNull(_cursorIndexOfF100)) {
              _item_1.f100 = null;
            } else {
              _item_1.f100 = _cursor.getFloat(_cursorIndexOfF100);
            }
            if (_cursor.isNull(_cursorIndexOfFDiesel)) {
              _item_1.fDiesel = null;
            } else {
              _item_1.fDiesel = _cursor.getFloat(_cursorIndexOfFDiesel);
            }
            if (_cursor.isNull(_cursorIndexOfF92Pulsar)) {
              _item_1.f92Pulsar = null;
            } else {
              _item_1.f92Pulsar = _cursor.getFloat(_cursorIndexOfF92Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfF95Pulsar)) {
              _item_1.f95Pulsar = null;
            } else {
              _item_1.f95Pulsar = _cursor.getFloat(_cursorIndexOfF95Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfF100Pulsar)) {
              _item_1.f100Pulsar = null;
            } else {
              _item_1.f100Pulsar = _cursor.getFloat(_cursorIndexOfF100Pulsar);
            }
            if (_cursor.isNull(_cursorIndexOfFGas)) {
              _item_1.fGas = null;
            } else {
              _item_1.fGas = _cursor.getFloat(_cursorIndexOfFGas);
            }
            if (_cursor.isNull(_cursorIndexOfFMethane)) {
              _item_1.fMethane = null;
            } else {
              _item_1.fMethane = _cursor.getFloat(_cursorIndexOfFMethane);
            }
            if (_cursor.isNull(_cursorIndexOfFDieselPulsar)) {
              _item_1.fDieselPulsar = null;
            } else {
              _item_1.fDieselPulsar = _cursor.getFloat(_cursorIndexOfFDieselPulsar);
            }
            _item_1.updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _item_1.currency = null;
            } else {
              _item_1.currency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPzs);
            _item_1.pzs = _tmp_12 != 0;
            if (_cursor.isNull(_cursorIndexOfChargerPower)) {
              _item_1.charger_power = null;
            } else {
              _item_1.charger_power = _cursor.getString(_cursorIndexOfChargerPower);
            }
            // Rows are added in the order the cursor returns them, which is not tied to the order
            // of the requested ids.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query, sized for this call's id count, to Room's pool once the Callable
      // is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of rows in Station. An empty table yields 0, because COUNT(*) always returns
  // exactly one non-null row.
  @Override
  public Single<Integer> getCount() {
    // No placeholders, so zero arguments are reserved in the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select COUNT(*) from Station", 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) produces one row even for an empty table, so moveToFirst succeeds and the
          // null branch below is not reached in practice.
          if(_cursor.moveToFirst()) {
            // The count is read by position, since the column is the unnamed COUNT(*) expression.
            // Index 0 is its only column.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // This guard exists because the result type is Integer. A COUNT(*) result never leaves
          // it null, so in practice the Single emits the count.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled count query to the pool when the Callable is collected. Until then the
      // same statement serves every subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
