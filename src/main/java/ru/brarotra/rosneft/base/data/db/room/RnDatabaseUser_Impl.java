/*
 * Concrete Room database for user data. createOpenHelper wires a version-2 delegate that creates,
 * drops, validates and opens the Favorite and whats_new tables, then wraps it in a framework
 * SQLite helper. The invalidation tracker watches those same two tables. clearAllTables empties
 * both tables in one transaction. Each DAO is created lazily on first request and then shared.
 */
package ru.brarotra.rosneft.base.data.db.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ru.brarotra.rosneft.base.data.db.room.dao.FavoriteDao;
import ru.brarotra.rosneft.base.data.db.room.dao.FavoriteDao_Impl;
import ru.brarotra.rosneft.base.data.db.room.dao.WhatsNewDao;
import ru.brarotra.rosneft.base.data.db.room.dao.WhatsNewDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RnDatabaseUser_Impl extends RnDatabaseUser {
  // Both DAO fields are volatile, so the unlocked null check in the accessors sees a fully built
  // instance published by another thread.
  private volatile FavoriteDao _favoriteDao;
  
  private volatile WhatsNewDao _whatsNewDao;
  
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 must equal the newest migration target; the two strings are the current identity
    // hash and a legacy hash that RoomOpenHelper also accepts when it compares against
    // room_master_table.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // stationId is a nullable INTEGER and the only primary key column, matching the Column
        // expected in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`stationId` INTEGER, PRIMARY KEY(`stationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `time_update` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must stay equal to the first hash passed to RoomOpenHelper below, because a
        // mismatch marks the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e461baa98617ac0c1ebff4170418797')");
      }
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `whats_new`");
        if (RnDatabaseUser_Impl.this.mCallbacks != null) {
          int size = RnDatabaseUser_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++)
            Objects.requireNonNull((RoomDatabase.Callback) RnDatabaseUser_Impl.this.mCallbacks.get(i));
        }
      }
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RnDatabaseUser_Impl.this.mCallbacks != null) {
          int size = RnDatabaseUser_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++)
            ((RoomDatabase.Callback) RnDatabaseUser_Impl.this.mCallbacks.get(i)).onCreate(_db);
        }
      }
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is recorded on the database object before the invalidation tracker
        // is set up on it.
        RnDatabaseUser_Impl.this.mDatabase = _db;
        RnDatabaseUser_Impl.this.internalInitInvalidationTracker(_db);
        if (RnDatabaseUser_Impl.this.mCallbacks != null) {
          int size = RnDatabaseUser_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++)
            Objects.requireNonNull((RoomDatabase.Callback) RnDatabaseUser_Impl.this.mCallbacks.get(i));
        }
      }
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before migrating, and onPostMigrate has nothing to restore
        // because neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }
      
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
      
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<>(1);
        _columnsFavorite.put("stationId", new TableInfo.Column("stationId", "INTEGER", false, 1, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesFavorite = new HashSet<>(0);
        TableInfo _infoFavorite = new TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        TableInfo _existingFavorite = TableInfo.read(_db, "Favorite");
        if (!_infoFavorite.equals(_existingFavorite))
          return new RoomOpenHelper.ValidationResult(false, "Favorite(ru.brarotra.rosneft.base.data.entity.Station.Favorite).\n Expected:\n" + _infoFavorite + "\n Found:\n" + _existingFavorite); 
        HashMap<String, TableInfo.Column> _columnsWhatsNew = new HashMap<>(3);
        // The fourth Column argument is the primary key position: id is 1 and type is 2, matching
        // PRIMARY KEY(`id`, `type`), while time_update is 0 because it is not part of the key.
        _columnsWhatsNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWhatsNew.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        _columnsWhatsNew.put("time_update", new TableInfo.Column("time_update", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysWhatsNew = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesWhatsNew = new HashSet<>(0);
        TableInfo _infoWhatsNew = new TableInfo("whats_new", _columnsWhatsNew, _foreignKeysWhatsNew, _indicesWhatsNew);
        TableInfo _existingWhatsNew = TableInfo.read(_db, "whats_new");
        if (!_infoWhatsNew.equals(_existingWhatsNew))
          return new RoomOpenHelper.ValidationResult(false, "whats_new(ru.brarotra.rosneft.base.data.entity.user.WhatsNewEntity).\n Expected:\n" + _infoWhatsNew + "\n Found:\n" + _existingWhatsNew); 
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5e461baa98617ac0c1ebff4170418797", "51b690bdabbea66d09bea7c505d5c793");
    Context context = configuration.context;
    String name = configuration.name;
    // A null context is rejected here, before the framework helper is built.
    if (context == null)
      throw new IllegalArgumentException("Must set a non-null context to create the configuration."); 
    return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, name, _openCallback, false);
  }
  
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only the two real
    // tables are observed.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "Favorite", "whats_new" });
  }
  
  @Override
  public void clearAllTables() {
    // assertNotMainThread rejects calls made on the main thread unless the database allows them.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `whats_new`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, even on failure, a full WAL checkpoint moves pending pages
      // into the main file and its cursor is closed at once. VACUUM then runs only outside any
      // enclosing transaction, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction())
        _db.execSQL("VACUUM"); 
    } 
  }
  
  @Override
  public FavoriteDao favoriteDao() {
    if (this._favoriteDao != null)
      return this._favoriteDao; 
    // The synchronized recheck makes two racing threads still receive the same FavoriteDao
    // instance.
    synchronized (this) {
      if (this._favoriteDao == null)
        this._favoriteDao = new FavoriteDao_Impl(this); 
      return this._favoriteDao;
    } 
  }
  
  @Override
  public WhatsNewDao whatsNewDao() {
    if (this._whatsNewDao != null)
      return this._whatsNewDao; 
    // Same double-checked creation as favoriteDao, here for the whats-new DAO.
    synchronized (this) {
      if (this._whatsNewDao == null)
        this._whatsNewDao = new WhatsNewDao_Impl(this); 
      return this._whatsNewDao;
    } 
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing.
    Map<Class<?>, List<Class<?>>> map = new HashMap<>();
    map.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    map.put(WhatsNewDao.class, WhatsNewDao_Impl.getRequiredConverters());
    return map;
  }
}
