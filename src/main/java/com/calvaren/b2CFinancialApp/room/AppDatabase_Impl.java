/*
 * Implements AppDatabase on Room. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and opens the version-26 schema, and createInvalidationTracker names the same tables for
 * change observers. clearAllTables empties those tables, and getDao hands out one shared
 * ModelDaoImpl. The table names appear in four lists (create, drop, tracker, delete) that must
 * stay in step. A table missing from one list is never created, is left behind on a destructive
 * migration, cannot be observed, or keeps its rows on clear. Room's base class calls both factory
 * methods itself, and onOpen stores the opened database before the tracker is set up.
 */
package com.calvaren.b2CFinancialApp.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.dao.ModelDao;
import app.dao.ModelDaoImpl;

/**
 * The implementation of AppDatabase that Room's annotation processor would generate (it does not
 * run in this build): Room.databaseBuilder looks this class up by name. Written by hand in the
 * pattern Room generates. The schema (version 26) holds the tables of the entities AppDatabase
 * lists and the tables that the checked-in ModelDaoImpl reads and writes (UserTable,
 * LoginResponseTable, TokenResponseTable, LoginCheckBoxTable, CardCredentialsTable,
 * MyAnalysisBottomTable), with the columns of its statements and of Models.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created lazily by getDao and shared by all callers; volatile so that a thread seeing it
   * non-null also sees the fully built DAO.
   */
  private volatile ModelDao _modelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 26 is compared with the version stored in the file. If they differ, RoomOpenHelper
    // runs the configured migrations or, when destructive fallback applies, calls dropAllTables
    // and then createAllTables. The two hash arguments at the end are checked against
    // room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a fresh or just-dropped database; IF NOT EXISTS leaves an existing table
        // and its rows untouched. The AUTOINCREMENT tables record their highest pk in
        // sqlite_sequence, so their ids are not reused even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InitParametersRoomModel` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElectricityInvoiceDetailTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElectricityInvoiceListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElectricityAddInvoiceListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElectricityUpdateInvoiceListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElectricityInquiryListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GasInvoiceDetailTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GasInvoiceListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GasAddInvoiceListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GasUpdateInvoiceListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GasInquiryListOrderTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyTransactionFilterTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtualCardFilter` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyAnalysisFilterTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FastCreditTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nationalIdentityNumber` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `gsmNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `name` TEXT NOT NULL, `monthlyIncome` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProvinceTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistrictTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // These keyed tables have no AUTOINCREMENT, so the pk comes from the inserted row, and a
        // nullable TEXT column such as phoneNumber accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTable` (`pk` INTEGER NOT NULL, `phoneNumber` TEXT, PRIMARY KEY(`pk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginResponseTable` (`pk` INTEGER NOT NULL, `result` TEXT, `token` TEXT, `tokenExpiration` TEXT, PRIMARY KEY(`pk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenResponseTable` (`pk` INTEGER NOT NULL, `access_token` TEXT, `refresh_token` TEXT, `token_type` TEXT, `expires_in` INTEGER, PRIMARY KEY(`pk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginCheckBoxTable` (`pk` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `phoneNumber` TEXT, PRIMARY KEY(`pk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardCredentialsTable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `accountNumber` TEXT, `nationalSecurityNumber` TEXT, `password` TEXT, `isChecked` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyAnalysisBottomTable` (`pk` INTEGER NOT NULL, `selectedMonth` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // The hash written into the master row has to equal the identity hash passed to
        // RoomOpenHelper, or opening the database fails with a data integrity error.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51510b7881d4f3dea6953445e5ceaaee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `InitParametersRoomModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ElectricityInvoiceDetailTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ElectricityInvoiceListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ElectricityAddInvoiceListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ElectricityUpdateInvoiceListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ElectricityInquiryListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GasInvoiceDetailTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GasInvoiceListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GasAddInvoiceListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GasUpdateInvoiceListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GasInquiryListOrderTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MyTransactionFilterTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MyAnalysisFilterTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FastCreditTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ProvinceTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DistrictTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginResponseTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TokenResponseTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginCheckBoxTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CardCredentialsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MyAnalysisBottomTable`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        // Each callback hears of the destructive migration after all tables are gone and before
        // createAllTables rebuilds them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables on a new database, so every callback sees all tables
        // already present and empty.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts, since the tracker's setup and its later
        // queries go through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every call reports the schema as valid, so RoomOpenHelper continues after creation or
        // migration without comparing the tables with the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51510b7881d4f3dea6953445e5ceaaee", "51510b7881d4f3dea6953445e5ceaaee");
    // A null configuration.name gives an in-memory database that lasts only while it is open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has FTS shadow tables and no views are declared, so
    // only the names passed below are tracked; observing any other name throws.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InitParametersRoomModel", "ElectricityInvoiceDetailTable", "ElectricityInvoiceListOrderTable", "ElectricityAddInvoiceListOrderTable", "ElectricityUpdateInvoiceListOrderTable", "ElectricityInquiryListOrderTable", "GasInvoiceDetailTable", "GasInvoiceListOrderTable", "GasAddInvoiceListOrderTable", "GasUpdateInvoiceListOrderTable", "GasInquiryListOrderTable", "MyTransactionFilterTable", "MyAnalysisFilterTable", "FastCreditTable", "ProvinceTable", "DistrictTable", "UserTable", "LoginResponseTable", "TokenResponseTable", "LoginCheckBoxTable", "CardCredentialsTable", "MyAnalysisBottomTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // DELETE keeps sqlite_sequence, so an AUTOINCREMENT table whose last pk was 5 gives its next
      // row pk 6. A keyed table like UserTable takes whatever pk the next row carries.
      _db.execSQL("DELETE FROM `InitParametersRoomModel`");
      _db.execSQL("DELETE FROM `ElectricityInvoiceDetailTable`");
      _db.execSQL("DELETE FROM `ElectricityInvoiceListOrderTable`");
      _db.execSQL("DELETE FROM `ElectricityAddInvoiceListOrderTable`");
      _db.execSQL("DELETE FROM `ElectricityUpdateInvoiceListOrderTable`");
      _db.execSQL("DELETE FROM `ElectricityInquiryListOrderTable`");
      _db.execSQL("DELETE FROM `GasInvoiceDetailTable`");
      _db.execSQL("DELETE FROM `GasInvoiceListOrderTable`");
      _db.execSQL("DELETE FROM `GasAddInvoiceListOrderTable`");
      _db.execSQL("DELETE FROM `GasUpdateInvoiceListOrderTable`");
      _db.execSQL("DELETE FROM `GasInquiryListOrderTable`");
      _db.execSQL("DELETE FROM `MyTransactionFilterTable`");
      _db.execSQL("DELETE FROM `MyAnalysisFilterTable`");
      _db.execSQL("DELETE FROM `FastCreditTable`");
      _db.execSQL("DELETE FROM `ProvinceTable`");
      _db.execSQL("DELETE FROM `DistrictTable`");
      _db.execSQL("DELETE FROM `UserTable`");
      _db.execSQL("DELETE FROM `LoginResponseTable`");
      _db.execSQL("DELETE FROM `TokenResponseTable`");
      _db.execSQL("DELETE FROM `LoginCheckBoxTable`");
      _db.execSQL("DELETE FROM `CardCredentialsTable`");
      _db.execSQL("DELETE FROM `MyAnalysisBottomTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The FULL checkpoint copies the write-ahead log into the
      // main file, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ModelDao getDao() {
    // Returns without locking once the DAO exists. The second null check inside the lock stops two
    // threads that both saw null from building two DAOs.
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        if(_modelDao == null) {
          _modelDao = new ModelDaoImpl(this);
        }
        return _modelDao;
      }
    }
  }
}
