/*
 * Implements the analytics event database on top of Room. It builds the SQLite open helper whose
 * callback creates, validates and drops the single cp_analytics_events table at schema version 1.
 * It also registers that table with the invalidation tracker and hands out one lazily created
 * event DAO. The open callback runs createAllTables on a new file and onValidateSchema on an
 * existing one. On every open, onOpen stores the database and starts invalidation tracking.
 * clearAllTables wipes the rows and compacts the file.
 */
package com.solvodex.client.analytics_cp.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.solvodex.client.analytics_cp.data.db.dao.CpAnalyticsEventDao;
import com.solvodex.client.analytics_cp.data.db.dao.CpAnalyticsEventDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CpAnalyticsDatabase_Impl extends CpAnalyticsDatabase {
  // Volatile, so the null check in eventsDao sees a DAO published by another thread without taking
  // the lock.
  private volatile CpAnalyticsEventDao _cpAnalyticsEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT gives rows ascending ids that SQLite does not reuse after deletes.
        // timestamp is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cp_analytics_events` (`event_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `timestamp` INTEGER, `params` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so a later open can compare it with the expected one. It must
        // stay equal to the first hash passed to RoomOpenHelper below, or Room refuses to open the
        // file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6de0224109cd72c2f67f0df1d37bc126')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cp_analytics_events`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and tracking is initialised before user callbacks run, so any
        // callback that queries already sees an opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the table and compares it with what the file holds, failing
        // with both descriptions when they differ. The fourth Column argument is the primary key
        // position, which is 1 only for event_id. The boolean is notNull, which is false only for
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsCpAnalyticsEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsCpAnalyticsEvents.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpAnalyticsEvents.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpAnalyticsEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpAnalyticsEvents.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCpAnalyticsEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCpAnalyticsEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCpAnalyticsEvents = new TableInfo("cp_analytics_events", _columnsCpAnalyticsEvents, _foreignKeysCpAnalyticsEvents, _indicesCpAnalyticsEvents);
        final TableInfo _existingCpAnalyticsEvents = TableInfo.read(_db, "cp_analytics_events");
        if (! _infoCpAnalyticsEvents.equals(_existingCpAnalyticsEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "cp_analytics_events(com.solvodex.client.analytics_cp.data.db.entity.CpAnalyticsEventEntity).\n"
                  + " Expected:\n" + _infoCpAnalyticsEvents + "\n"
                  + " Found:\n" + _existingCpAnalyticsEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6de0224109cd72c2f67f0df1d37bc126", "5fa40b80e6934e246ddabb307f8bd017");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only writes to cp_analytics_events reach table observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cp_analytics_events");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The delete runs in a transaction, so either all rows go or
    // none do.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cp_analytics_events`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after the transaction ends, whether or not it succeeded.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(CpAnalyticsEventDao.class, CpAnalyticsEventDao_Impl.getRequiredConverters());
    return _result;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CpAnalyticsEventDao eventsDao() {
    // Double-checked locking: the fast path skips synchronisation once the DAO exists. The second
    // check inside the lock keeps two threads from each building one.
    if (_cpAnalyticsEventDao != null) {
      return _cpAnalyticsEventDao;
    } else {
      synchronized(this) {
        if(_cpAnalyticsEventDao == null) {
          _cpAnalyticsEventDao = new CpAnalyticsEventDao_Impl(this);
        }
        return _cpAnalyticsEventDao;
      }
    }
  }
}
