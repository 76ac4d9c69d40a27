/*
 * Implements the scheduled-events Room database at schema version 1, with a single
 * scheduled_events table keyed by event_id that maps each event to an integer request_code.
 * createOpenHelper supplies the callbacks Room's open helper uses to create, drop, open and
 * validate the schema. createInvalidationTracker registers that table so Room can notify observers
 * when it changes. The DAO is created lazily and shared, and clearAllTables wipes the table and
 * then compacts the file.
 */
package com.solvodex.client.events.data.db;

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
import com.solvodex.client.events.data.db.dao.ScheduledEventsDao;
import com.solvodex.client.events.data.db.dao.ScheduledEventsDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledEventsDatabase_Impl extends ScheduledEventsDatabase {
  // Volatile so a DAO published by one thread inside the synchronized block is seen fully built by
  // threads that read it without the lock.
  private volatile ScheduledEventsDao _scheduledEventsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. Room compares this version with the stored one to
    // decide whether migrations are needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // event_id is the primary key, so storing a second row for the same event needs a replace
        // or a conflict strategy. Both columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_events` (`event_id` TEXT NOT NULL, `request_code` INTEGER NOT NULL, PRIMARY KEY(`event_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here matches the first hash passed to RoomOpenHelper below. On later
        // opens the helper checks the stored value against that expected hash to detect schema
        // changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cd220a450a9bacffcaac3085db17d8e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the tables loses all scheduled rows. Registered callbacks are then told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `scheduled_events`");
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
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so code
        // in those callbacks can already query through Room.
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
        // Runs before any migration, so that migration steps run against tables without FTS sync
        // triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table. The fourth Column argument is the primary-key position: 1
        // marks event_id as the sole key column, and 0 marks request_code as outside the key.
        final HashMap<String, TableInfo.Column> _columnsScheduledEvents = new HashMap<String, TableInfo.Column>(2);
        _columnsScheduledEvents.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledEvents.put("request_code", new TableInfo.Column("request_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledEvents = new TableInfo("scheduled_events", _columnsScheduledEvents, _foreignKeysScheduledEvents, _indicesScheduledEvents);
        // Reads the actual column, foreign-key and index definitions from the open database so
        // they can be compared with the expected TableInfo.
        final TableInfo _existingScheduledEvents = TableInfo.read(_db, "scheduled_events");
        // Any difference, such as a changed type, nullability or key position, produces a failed
        // result whose message lists both the expected and the found definitions.
        if (! _infoScheduledEvents.equals(_existingScheduledEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduled_events(com.solvodex.client.events.data.db.entity.ScheduledEventEntity).\n"
                  + " Expected:\n" + _infoScheduledEvents + "\n"
                  + " Found:\n" + _existingScheduledEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1cd220a450a9bacffcaac3085db17d8e", "2e51af855f76b8b6509e4267260fe8e5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual SQLite helper comes from the factory in the configuration. The RoomOpenHelper
    // callback only drives the schema lifecycle.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables or views are involved, so both maps are empty. Only scheduled_events is
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scheduled_events");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scheduled_events`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete failed, so the transaction is never left open. The
      // statement is then rolled back unless setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint moves pending changes into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables ran within an outer
      // transaction, the database is still in one here and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // Records which converter classes the DAO implementation needs, so Room can check that each
    // one was supplied when the database was built.
    _result.put(ScheduledEventsDao.class, ScheduledEventsDao_Impl.getRequiredConverters());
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
    // With version 1 there are no auto-migrations, so the list is empty.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ScheduledEventsDao eventsDao() {
    // Fast path: once the DAO exists, no locking is needed.
    if (_scheduledEventsDao != null) {
      return _scheduledEventsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one DAO instance.
        if(_scheduledEventsDao == null) {
          _scheduledEventsDao = new ScheduledEventsDao_Impl(this);
        }
        return _scheduledEventsDao;
      }
    }
  }
}
