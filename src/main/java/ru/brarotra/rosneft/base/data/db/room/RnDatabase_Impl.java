/*
 * Provides the database implementation with four tables (Station, Partner, Point and
 * PetroleumRefinery) and hands out one lazily built DAO implementation per DAO interface.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create or drop the schema and
 * compare the live schema with the expected one. When a connection opens, the delegate also
 * switches on foreign keys and starts invalidation tracking. createInvalidationTracker names the
 * same four tables, and clearAllTables empties them in one transaction before checkpointing and
 * vacuuming. The SQL in createAllTables, the TableInfo objects in onValidateSchema and the
 * identity hash have to describe the same schema, or an existing database fails validation when
 * opened.
 */
package ru.brarotra.rosneft.base.data.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.brarotra.rosneft.base.data.db.room.dao.PartnerDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PartnerDao_Impl;
import ru.brarotra.rosneft.base.data.db.room.dao.PartnerPointDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PartnerPointDao_Impl;
import ru.brarotra.rosneft.base.data.db.room.dao.PetroleumRefineryDao;
import ru.brarotra.rosneft.base.data.db.room.dao.PetroleumRefineryDao_Impl;
import ru.brarotra.rosneft.base.data.db.room.dao.StationDao;
import ru.brarotra.rosneft.base.data.db.room.dao.StationDao_Impl;

public final class RnDatabase_Impl extends RnDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its accessor below; volatile lets the
   * unlocked first read in the accessor see an instance published by another thread.
   */
  private volatile StationDao _stationDao;

  private volatile PartnerDao _partnerDao;

  private volatile PartnerPointDao _partnerPointDao;

  private volatile PetroleumRefineryDao _petroleumRefineryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate carries schema version 6, which RoomOpenHelper compares with the version stored
    // in the file to decide between create, migrate or plain open; the first hash string passed
    // after the delegate must equal the identity_hash written in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Adding, removing or retyping a column here also requires the matching TableInfo.Column
        // in onValidateSchema; otherwise a freshly created database would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Station` (`id` INTEGER NOT NULL, `name` TEXT, `brand` TEXT, `address` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `lcna` INTEGER NOT NULL, `shop` INTEGER NOT NULL, `cafe` INTEGER NOT NULL, `wash` INTEGER NOT NULL, `tire` INTEGER NOT NULL, `hotel` INTEGER NOT NULL, `yagas` INTEGER NOT NULL, `electro` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `qrpay` INTEGER NOT NULL, `finmarket` INTEGER NOT NULL, `chemistry` INTEGER NOT NULL, `f92` REAL, `f95` REAL, `f98` REAL, `f100` REAL, `fDiesel` REAL, `f92Pulsar` REAL, `f95Pulsar` REAL, `f100Pulsar` REAL, `fGas` REAL, `fMethane` REAL, `fDieselPulsar` REAL, `updateDate` INTEGER NOT NULL, `currency` TEXT, `pzs` INTEGER NOT NULL, `charger_power` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Station_brand` ON `Station` (`brand`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Partner` (`id` INTEGER NOT NULL, `name` TEXT, `categoryId` INTEGER NOT NULL, `workHours` TEXT, `webSite` TEXT, `discountDescription` TEXT, `descriptionHtml` TEXT, `logo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Partner_categoryId` ON `Partner` (`categoryId`)");
        // ON DELETE CASCADE removes a partner's Point rows when the Partner row is deleted, but
        // only on connections where onOpen has switched foreign_keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Point` (`pointId` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `address` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`pointId`), FOREIGN KEY(`partnerId`) REFERENCES `Partner`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing partnerId keeps lookups of a partner's points, and the cascade delete, from
        // scanning the whole Point table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Point_partnerId` ON `Point` (`partnerId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PetroleumRefinery` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `oilProducts` TEXT, PRIMARY KEY(`id`))");
        // The master table keeps a single row whose identity_hash Room reads back on later opens
        // to detect a schema that no longer matches this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15462c65d18d02f25c8b986e07c0d9cb')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and is rewritten by the
        // next createAllTables through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `Station`");
        _db.execSQL("DROP TABLE IF EXISTS `Partner`");
        _db.execSQL("DROP TABLE IF EXISTS `Point`");
        _db.execSQL("DROP TABLE IF EXISTS `PetroleumRefinery`");
        // mCallbacks may be null when no callbacks were registered, so every hook checks it before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Runs once, right after createAllTables on a brand-new file, letting registered callbacks
        // seed data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is stored before anything else so that code the callbacks run afterwards
        // already sees the open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking state on this connection so that later writes to the four tables
        // notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Runs before migrations so that full-text-search sync triggers do not fire while tables
        // are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table, reads the actual one with TableInfo.read and
        // returns a failure for the first table that differs, checking Station, Partner, Point and
        // PetroleumRefinery in that order.
        final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<String, TableInfo.Column>(33);
        // The third argument marks NOT NULL and the fourth is the column's position in the primary
        // key (1 for id, 0 for the others), matching the CREATE TABLE text.
        _columnsStation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStation.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsStation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsStation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsStation.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsStation.put("lcna", new TableInfo.Column("lcna", "INTEGER", true, 0, null, 1));
        _columnsStation.put("shop", new TableInfo.Column("shop", "INTEGER", true, 0, null, 1));
        _columnsStation.put("cafe", new TableInfo.Column("cafe", "INTEGER", true, 0, null, 1));
        _columnsStation.put("wash", new TableInfo.Column("wash", "INTEGER", true, 0, null, 1));
        _columnsStation.put("tire", new TableInfo.Column("tire", "INTEGER", true, 0, null, 1));
        _columnsStation.put("hotel", new TableInfo.Column("hotel", "INTEGER", true, 0, null, 1));
        _columnsStation.put("yagas", new TableInfo.Column("yagas", "INTEGER", true, 0, null, 1));
        _columnsStation.put("electro", new TableInfo.Column("electro", "INTEGER", true, 0, null, 1));
        _columnsStation.put("cash", new TableInfo.Column("cash", "INTEGER", true, 0, null, 1));
        _columnsStation.put("qrpay", new TableInfo.Column("qrpay", "INTEGER", true, 0, null, 1));
        _columnsStation.put("finmarket", new TableInfo.Column("finmarket", "INTEGER", true, 0, null, 1));
        _columnsStation.put("chemistry", new TableInfo.Column("chemistry", "INTEGER", true, 0, null, 1));
        _columnsStation.put("f92", new TableInfo.Column("f92", "REAL", false, 0, null, 1));
        _columnsStation.put("f95", new TableInfo.Column("f95", "REAL", false, 0, null, 1));
        _columnsStation.put("f98", new TableInfo.Column("f98", "REAL", false, 0, null, 1));
        _columnsStation.put("f100", new TableInfo.Column("f100", "REAL", false, 0, null, 1));
        _columnsStation.put("fDiesel", new TableInfo.Column("fDiesel", "REAL", false, 0, null, 1));
        _columnsStation.put("f92Pulsar", new TableInfo.Column("f92Pulsar", "REAL", false, 0, null, 1));
        _columnsStation.put("f95Pulsar", new TableInfo.Column("f95Pulsar", "REAL", false, 0, null, 1));
        _columnsStation.put("f100Pulsar", new TableInfo.Column("f100Pulsar", "REAL", false, 0, null, 1));
        _columnsStation.put("fGas", new TableInfo.Column("fGas", "REAL", false, 0, null, 1));
        _columnsStation.put("fMethane", new TableInfo.Column("fMethane", "REAL", false, 0, null, 1));
        _columnsStation.put("fDieselPulsar", new TableInfo.Column("fDieselPulsar", "REAL", false, 0, null, 1));
        _columnsStation.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, 1));
        _columnsStation.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsStation.put("pzs", new TableInfo.Column("pzs", "INTEGER", true, 0, null, 1));
        _columnsStation.put("charger_power", new TableInfo.Column("charger_power", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStation = new HashSet<TableInfo.Index>(1);
        _indicesStation.add(new TableInfo.Index("index_Station_brand", false, Arrays.asList("brand")));
        final TableInfo _infoStation = new TableInfo("Station", _columnsStation, _foreignKeysStation, _indicesStation);
        final TableInfo _existingStation = TableInfo.read(_db, "Station");
        // TableInfo.equals compares columns, foreign keys and indices; the message lists the
        // expected and found shapes side by side so a mismatch can be traced to a single column.
        if (! _infoStation.equals(_existingStation)) {
          return new RoomOpenHelper.ValidationResult(false, "Station(ru.brarotra.rosneft.base.data.entity.Station).\n"
                  + " Expected:\n" + _infoStation + "\n"
                  + " Found:\n" + _existingStation);
        }
        final HashMap<String, TableInfo.Column> _columnsPartner = new HashMap<String, TableInfo.Column>(8);
        _columnsPartner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPartner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPartner.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsPartner.put("workHours", new TableInfo.Column("workHours", "TEXT", false, 0, null, 1));
        _columnsPartner.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0, null, 1));
        _columnsPartner.put("discountDescription", new TableInfo.Column("discountDescription", "TEXT", false, 0, null, 1));
        _columnsPartner.put("descriptionHtml", new TableInfo.Column("descriptionHtml", "TEXT", false, 0, null, 1));
        _columnsPartner.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartner = new HashSet<TableInfo.Index>(1);
        _indicesPartner.add(new TableInfo.Index("index_Partner_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoPartner = new TableInfo("Partner", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final TableInfo _existingPartner = TableInfo.read(_db, "Partner");
        if (! _infoPartner.equals(_existingPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "Partner(ru.brarotra.rosneft.base.data.entity.Partner).\n"
                  + " Expected:\n" + _infoPartner + "\n"
                  + " Found:\n" + _existingPartner);
        }
        final HashMap<String, TableInfo.Column> _columnsPoint = new HashMap<String, TableInfo.Column>(5);
        _columnsPoint.put("pointId", new TableInfo.Column("pointId", "INTEGER", true, 1, null, 1));
        _columnsPoint.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, 1));
        _columnsPoint.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsPoint.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsPoint.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoint = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, and
        // the local and referenced columns, so this mirrors the CASCADE/NO ACTION clause in
        // createAllTables.
        _foreignKeysPoint.add(new TableInfo.ForeignKey("Partner", "CASCADE", "NO ACTION", Arrays.asList("partnerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPoint = new HashSet<TableInfo.Index>(1);
        _indicesPoint.add(new TableInfo.Index("index_Point_partnerId", false, Arrays.asList("partnerId")));
        final TableInfo _infoPoint = new TableInfo("Point", _columnsPoint, _foreignKeysPoint, _indicesPoint);
        final TableInfo _existingPoint = TableInfo.read(_db, "Point");
        if (! _infoPoint.equals(_existingPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Point(ru.brarotra.rosneft.base.data.entity.Partner.Point).\n"
                  + " Expected:\n" + _infoPoint + "\n"
                  + " Found:\n" + _existingPoint);
        }
        final HashMap<String, TableInfo.Column> _columnsPetroleumRefinery = new HashMap<String, TableInfo.Column>(6);
        _columnsPetroleumRefinery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPetroleumRefinery.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPetroleumRefinery.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsPetroleumRefinery.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsPetroleumRefinery.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsPetroleumRefinery.put("oilProducts", new TableInfo.Column("oilProducts", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetroleumRefinery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetroleumRefinery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetroleumRefinery = new TableInfo("PetroleumRefinery", _columnsPetroleumRefinery, _foreignKeysPetroleumRefinery, _indicesPetroleumRefinery);
        final TableInfo _existingPetroleumRefinery = TableInfo.read(_db, "PetroleumRefinery");
        if (! _infoPetroleumRefinery.equals(_existingPetroleumRefinery)) {
          return new RoomOpenHelper.ValidationResult(false, "PetroleumRefinery(ru.brarotra.rosneft.base.data.entity.PetroleumRefinery).\n"
                  + " Expected:\n" + _infoPetroleumRefinery + "\n"
                  + " Found:\n" + _existingPetroleumRefinery);
        }
        // Reached only when all four tables matched; null means there is no error text.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15462c65d18d02f25c8b986e07c0d9cb", "ee78f48bda52ef9d172a6c39d1ec5ad0");
    // The open helper is built from the caller's context and database name, with the
    // RoomOpenHelper above as its lifecycle callback, through whatever factory the configuration
    // supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; the listed
    // names decide which table writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Station","Partner","Point","PetroleumRefinery");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking deletes and a VACUUM, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and later, foreign-key checks are deferred inside the transaction; on older
    // devices enforcement is switched off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, when every row is already gone, so the order of the
        // DELETE statements cannot trip the Point→Partner key.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting Partner also cascades to Point, and the explicit Point delete then empties
      // whatever remains.
      _db.execSQL("DELETE FROM `Station`");
      _db.execSQL("DELETE FROM `Partner`");
      _db.execSQL("DELETE FROM `Point`");
      _db.execSQL("DELETE FROM `PetroleumRefinery`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, rolling back if setTransactionSuccessful was not
      // reached, and enforcement is switched back on afterwards.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes the deletions into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already holds one
      // around this method.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces; each value is the converter list that DAO's implementation
    // reports as required.
    _typeConvertersMap.put(StationDao.class, StationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerDao.class, PartnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerPointDao.class, PartnerPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetroleumRefineryDao.class, PetroleumRefineryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StationDao stationDao() {
    // The first check avoids locking once the DAO exists; the second check inside
    // synchronized(this) ensures that threads racing on the first call all get the same instance.
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao_Impl(this);
        }
        return _stationDao;
      }
    }
  }

  @Override
  public PartnerDao partnerDao() {
    // Same double-checked lazy creation as stationDao, guarding _partnerDao.
    if (_partnerDao != null) {
      return _partnerDao;
    } else {
      synchronized(this) {
        if(_partnerDao == null) {
          _partnerDao = new PartnerDao_Impl(this);
        }
        return _partnerDao;
      }
    }
  }

  @Override
  public PartnerPointDao partnerPointDao() {
    // Same double-checked lazy creation as stationDao, guarding _partnerPointDao.
    if (_partnerPointDao != null) {
      return _partnerPointDao;
    } else {
      synchronized(this) {
        if(_partnerPointDao == null) {
          _partnerPointDao = new PartnerPointDao_Impl(this);
        }
        return _partnerPointDao;
      }
    }
  }

  @Override
  public PetroleumRefineryDao petroleumRefineryDao() {
    // Same double-checked lazy creation as stationDao, guarding _petroleumRefineryDao.
    if (_petroleumRefineryDao != null) {
      return _petroleumRefineryDao;
    } else {
      synchronized(this) {
        if(_petroleumRefineryDao == null) {
          _petroleumRefineryDao = new PetroleumRefineryDao_Impl(this);
        }
        return _petroleumRefineryDao;
      }
    }
  }
}
