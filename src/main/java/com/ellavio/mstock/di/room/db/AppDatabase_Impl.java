/*
 * Builds the database behind AppDatabase. createOpenHelper wraps the five CREATE TABLE statements
 * and an open hook in a RoomOpenHelper, and the configured factory opens it under the builder's
 * file name. On each open the database is kept and table-change tracking starts. Each DAO accessor
 * hands out a new DAO bound to this instance, and clearAllTables empties every table in one
 * transaction.
 */
package com.ellavio.mstock.di.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.ConfigDao_Impl;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao_Impl;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.LocationDao_Impl;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.UserDao_Impl;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: the five tables with the columns the DAO implementations
 * write and read. The identity hash marks this schema; a stored database with another hash is
 * rejected when opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "0c2ea8c7b9c42021a12c1e7e793a0f81";

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version and is kept equal to version = 1 in AppDatabase's @Database; the
    // hash is passed twice, as the identity hash and as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Boolean settings are NOT NULL INTEGER columns holding 0 or 1. id is the only key, so
        // saveConfig with id 0 overwrites the one row that getConfig reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `webServiceUrl` TEXT, `webServicePassword` TEXT, `webShopId` TEXT, `SelectedLanguage` TEXT, `currentLocationId` TEXT, `currentJournalId` TEXT, `currentEmployeeId` TEXT, `currentEmployeeName` TEXT, `dimDisplayDurationIndex` INTEGER NOT NULL, `alphaNumericKeyboard` INTEGER NOT NULL, `enableSound` INTEGER NOT NULL, `enableVibration` INTEGER NOT NULL, `enableTracing` INTEGER NOT NULL, `helpPresented` INTEGER NOT NULL, `webServiceConnected` INTEGER NOT NULL, `eventLogFilePath` TEXT, `rcxVersion` TEXT, PRIMARY KEY(`id`))");
        // Only columnId, quantityInStock, pickupStock and quantity are NOT NULL. itemPlaced may be
        // NULL, and JournalLineDao's COUNT(itemPlaced) skips such rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JournalLine` (`columnId` TEXT NOT NULL, `id` TEXT, `$type` TEXT, `isQuantityCounted` INTEGER, `isCounted` INTEGER, `isStockTransferred` INTEGER, `documentDate` INTEGER, `itemId` TEXT, `itemBarcodes` TEXT, `description` TEXT, `ReasonId` TEXT, `destinationWarehouseId` TEXT, `destinationWarehouseCode` TEXT, `quantityInStock` INTEGER NOT NULL, `pickupStock` INTEGER NOT NULL, `journalId` TEXT, `empId` TEXT, `timeStamp` INTEGER, `quantity` INTEGER NOT NULL, `unitOfMeasureId` TEXT, `unitOfMeasureCode` TEXT, `itemGroupId` TEXT, `itemGroupCode` TEXT, `itemCode` TEXT, `warehouseId` TEXT, `warehouseCode` TEXT, `warehouseLocationId` TEXT, `warehouseLocationCode` TEXT, `destinationWarehouseLocationId` TEXT, `destinationWarehouseLocationCode` TEXT, `itemPlaced` INTEGER, PRIMARY KEY(`columnId`))");
        // statusValue may be NULL, and LocationDao's locationExists then returns null for a row
        // that does exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`columnId` TEXT NOT NULL, `id` TEXT NOT NULL, `journalId` TEXT NOT NULL, `empId` TEXT NOT NULL, `statusValue` INTEGER, `stockTransferred` INTEGER, PRIMARY KEY(`columnId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `UId` TEXT, `Username` TEXT, `Password` TEXT, `LastLoginTime` TEXT, `CurrentLoginTime` TEXT, `rcxUniqueKey` TEXT, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, so saving a Warehouse with a null field makes the insert fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Warehouse` (`columnId` TEXT NOT NULL, `id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `empId` TEXT NOT NULL, `journalId` TEXT NOT NULL, PRIMARY KEY(`columnId`))");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Config`");
        db.execSQL("DROP TABLE IF EXISTS `JournalLine`");
        db.execSQL("DROP TABLE IF EXISTS `Location`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Warehouse`");
      }

      // Nothing is seeded: a new database starts with empty tables, so getConfig and getUser
      // return null until a row is saved.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is kept as this instance's, then change tracking is set up on it; without
        // this, observers of these tables would not learn of writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder (mstock.db, set in RoomModule), and so does the open
    // helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. Only writes to the tables named here are reported to
    // observers, so a new entity's table has to be listed too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Config","JournalLine","Location","User","Warehouse");
  }

  @Override
  public void clearAllTables() {
    // This does not throw on the main thread here, because RoomModule's builder allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together; if one throws, endTransaction in finally rolls all of
      // them back, because setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `JournalLine`");
      _db.execSQL("DELETE FROM `Location`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Warehouse`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the commit, a full checkpoint moves any write-ahead log into the main file and
      // VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while the
      // caller holds one open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The DAO implementations create their own converter instances, so none of them needs one from
   * the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getEmptyList());
    _typeConvertersMap.put(JournalLineDao.class, JournalLineDao_Impl.__emptyList());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getEmptyList());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getEmptyList());
    _typeConvertersMap.put(WarehouseDao.class, WarehouseDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public ConfigDao configDao() {
    // A new DAO is created on each call; RoomModule calls each accessor once and keeps the result.
    return new ConfigDao_Impl(this);
  }

  @Override
  public JournalLineDao journalLineDao() {
    return new JournalLineDao_Impl(this);
  }

  @Override
  public LocationDao locationDao() {
    return new LocationDao_Impl(this);
  }

  @Override
  public UserDao userDao() {
    return new UserDao_Impl(this);
  }

  @Override
  public WarehouseDao warehouseDao() {
    return new WarehouseDao_Impl(this);
  }
}
