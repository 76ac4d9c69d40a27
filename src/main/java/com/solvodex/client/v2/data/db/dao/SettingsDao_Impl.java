/*
 * Maps SettingsEntity objects to and from rows of the SQLite table `settings` through Room. The
 * nested image objects are stored flat across four columns, and the three allowed-size lists pass
 * through the two list converters as strings. Writes go through two prepared-statement adapters
 * built once in the constructor, each run inside a transaction. Reads walk a cursor, rebuild the
 * nested objects only when their columns hold data, and then set the id. The upsert methods wrap
 * the interface's default logic in one transaction, so every step inside it commits or rolls back
 * together.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.db.converter.IntListConverter;
import com.solvodex.client.v2.data.db.converter.StringListConverter;
import com.solvodex.client.v2.data.models.entity.SettingsAllowedImageEmbedded;
import com.solvodex.client.v2.data.models.entity.SettingsEntity;
import com.solvodex.client.v2.data.models.entity.SettingsImageEmbedded;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread against the RoomDatabase passed to the
 * constructor.
 */
public final class SettingsDao_Impl implements SettingsDao {
  /**
   * Shared database handle; every query, transaction and adapter in this class runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Reused INSERT statement; binding order must match the column list in its query.
   */
  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;

  /**
   * Reused UPDATE statement whose eighth parameter selects the row by settings_id.
   */
  private final EntityDeletionOrUpdateAdapter<SettingsEntity> __updateAdapterOfSettingsEntity;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the seven columns in the order given by createQuery; changing one side without the
    // other puts values in the wrong columns.
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that hits a constraint is skipped instead of failing the
        // transaction, and the insert reports no new row id for it.
        return "INSERT OR IGNORE INTO `settings` (`phone_prefix`,`google_maps_key`,`settings_id`,`image_base`,`image_fit`,`image_width`,`image_height`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsEntity value) {
        // Each nullable field is checked first, because a null value must be bound explicitly with
        // bindNull.
        if (value.getPhonePrefix() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhonePrefix());
        }
        if (value.getGoogleMapsKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoogleMapsKey());
        }
        // The id is a boxed Long, so a missing id is stored as NULL rather than zero.
        if (value.getSettingsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSettingsId());
        }
        // The embedded image object is flattened: base goes to column 4 and the allowed lists go
        // to columns 5 to 7.
        final SettingsImageEmbedded _tmpImages = value.getImages();
        if (_tmpImages != null) {
          if (_tmpImages.getBase() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpImages.getBase());
          }
          final SettingsAllowedImageEmbedded _tmpAllowed = _tmpImages.getAllowed();
          if (_tmpAllowed != null) {
            // The fit list is stored as one string from StringListConverter.from; a null result is
            // bound as NULL.
            final String _tmp = StringListConverter.from(_tmpAllowed.getFit());
            if (_tmp == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmp);
            }
            // Width and height are Integer lists that IntListConverter turns into strings, so
            // their columns hold text, not numbers.
            final String _tmp_1 = IntListConverter.from(_tmpAllowed.getWidth());
            if (_tmp_1 == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmp_1);
            }
            final String _tmp_2 = IntListConverter.from(_tmpAllowed.getHeight());
            if (_tmp_2 == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmp_2);
            }
          } else {
            // With no allowed object, all three list columns are cleared so none keeps a value
            // from an earlier binding.
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          // With no images object, all four image columns get NULL, which getById and getAll later
          // read back as a null images field.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // Binds columns 1 to 7 exactly as the insertion adapter does, then binds the id a second time
    // for the WHERE clause.
    this.__updateAdapterOfSettingsEntity = new EntityDeletionOrUpdateAdapter<SettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which ends the surrounding transaction
        // without committing.
        return "UPDATE OR ABORT `settings` SET `phone_prefix` = ?,`google_maps_key` = ?,`settings_id` = ?,`image_base` = ?,`image_fit` = ?,`image_width` = ?,`image_height` = ? WHERE `settings_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsEntity value) {
        if (value.getPhonePrefix() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhonePrefix());
        }
        if (value.getGoogleMapsKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoogleMapsKey());
        }
        if (value.getSettingsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSettingsId());
        }
        final SettingsImageEmbedded _tmpImages = value.getImages();
        if (_tmpImages != null) {
          if (_tmpImages.getBase() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpImages.getBase());
          }
          final SettingsAllowedImageEmbedded _tmpAllowed = _tmpImages.getAllowed();
          if (_tmpAllowed != null) {
            final String _tmp = StringListConverter.from(_tmpAllowed.getFit());
            if (_tmp == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmp);
            }
            final String _tmp_1 = IntListConverter.from(_tmpAllowed.getWidth());
            if (_tmp_1 == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmp_1);
            }
            final String _tmp_2 = IntListConverter.from(_tmpAllowed.getHeight());
            if (_tmp_2 == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmp_2);
            }
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // A null id binds NULL, and `settings_id = NULL` matches no row in SQL, so the update
        // changes nothing and reports 0.
        if (value.getSettingsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSettingsId());
        }
      }
    };
  }

  /**
   * All entities are inserted in one transaction, so a thrown exception rolls back every row of
   * the batch.
   */
  @Override
  public List<Long> insert(final List<SettingsEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list; a row skipped by OR IGNORE yields -1
      // in its place.
      final List<Long> _result = __insertionAdapterOfSettingsEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SettingsEntity entity) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfSettingsEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SettingsEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows changed; with one entity and a WHERE on settings_id it is 0 or 1
    // when the id is unique.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and returns the affected-row count from the UPDATE statement.
      _total += __updateAdapterOfSettingsEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SettingsEntity getById(final long id) {
    final String _sql = "SELECT * FROM settings WHERE settings_id = ?";
    // Takes a pooled query object sized for one argument; it must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread and returns a live cursor that must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      final int _cursorIndexOfGoogleMapsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "google_maps_key");
      final int _cursorIndexOfSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_id");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base");
      final int _cursorIndexOfFit = CursorUtil.getColumnIndexOrThrow(_cursor, "image_fit");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final SettingsEntity _result;
      // Only the first matching row is read; if there is none, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpPhonePrefix;
        if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
          _tmpPhonePrefix = null;
        } else {
          _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
        }
        final String _tmpGoogleMapsKey;
        if (_cursor.isNull(_cursorIndexOfGoogleMapsKey)) {
          _tmpGoogleMapsKey = null;
        } else {
          _tmpGoogleMapsKey = _cursor.getString(_cursorIndexOfGoogleMapsKey);
        }
        final SettingsImageEmbedded _tmpImages;
        // The images object is rebuilt only if at least one of its four columns is non-null. For
        // example, an entity saved with images holding a null base and null allowed reads back
        // with images set to null.
        if (_cursor.isNull(_cursorIndexOfBase) && _cursor.isNull(_cursorIndexOfFit) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
          _tmpImages = null;
        } else {
          final String _tmpBase;
          if (_cursor.isNull(_cursorIndexOfBase)) {
            _tmpBase = null;
          } else {
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
          }
          final SettingsAllowedImageEmbedded _tmpAllowed;
          // In the same way, the allowed object is null when fit, width and height are all NULL,
          // even if base has a value.
          if (_cursor.isNull(_cursorIndexOfFit) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
            _tmpAllowed = null;
          } else {
            final List<String> _tmpFit;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFit);
            }
            // A NULL column is passed to the converter as null, and the converter's result for
            // null becomes the field value.
            _tmpFit = StringListConverter.to(_tmp);
            final List<Integer> _tmpWidth;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpWidth = IntListConverter.to(_tmp_1);
            final List<Integer> _tmpHeight;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpHeight = IntListConverter.to(_tmp_2);
            _tmpAllowed = new SettingsAllowedImageEmbedded(_tmpFit,_tmpWidth,_tmpHeight);
          }
          _tmpImages = new SettingsImageEmbedded(_tmpBase,_tmpAllowed);
        }
        // The constructor takes no id, so the id is read separately and applied with setSettingsId
        // after the object is built.
        _result = new SettingsEntity(_tmpPhonePrefix,_tmpGoogleMapsKey,_tmpImages);
        final Long _tmpSettingsId;
        if (_cursor.isNull(_cursorIndexOfSettingsId)) {
          _tmpSettingsId = null;
        } else {
          _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId);
        }
        // A NULL settings_id column leaves the id null rather than zero.
        _result.setSettingsId(_tmpSettingsId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement back to its pool happen even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SettingsEntity> getAll() {
    final String _sql = "SELECT * FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      final int _cursorIndexOfGoogleMapsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "google_maps_key");
      final int _cursorIndexOfSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_id");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base");
      final int _cursorIndexOfFit = CursorUtil.getColumnIndexOrThrow(_cursor, "image_fit");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      // The row count from the cursor sets the list's starting capacity, so adding every row needs
      // no resizing.
      final List<SettingsEntity> _result = new ArrayList<SettingsEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once and an empty table
      // gives an empty list, not null.
      while (_cursor.moveToNext()) {
        final SettingsEntity _item;
        final String _tmpPhonePrefix;
        if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
          _tmpPhonePrefix = null;
        } else {
          _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
        }
        final String _tmpGoogleMapsKey;
        if (_cursor.isNull(_cursorIndexOfGoogleMapsKey)) {
          _tmpGoogleMapsKey = null;
        } else {
          _tmpGoogleMapsKey = _cursor.getString(_cursorIndexOfGoogleMapsKey);
        }
        final SettingsImageEmbedded _tmpImages;
        if (_cursor.isNull(_cursorIndexOfBase) && _cursor.isNull(_cursorIndexOfFit) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
          _tmpImages = null;
        } else {
          final String _tmpBase;
          if (_cursor.isNull(_cursorIndexOfBase)) {
            _tmpBase = null;
          } else {
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
          }
          final SettingsAllowedImageEmbedded _tmpAllowed;
          if (_cursor.isNull(_cursorIndexOfFit) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
            _tmpAllowed = null;
          } else {
            final List<String> _tmpFit;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFit);
            }
            _tmpFit = StringListConverter.to(_tmp);
            final List<Integer> _tmpWidth;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpWidth = IntListConverter.to(_tmp_1);
            final List<Integer> _tmpHeight;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpHeight = IntListConverter.to(_tmp_2);
            _tmpAllowed = new SettingsAllowedImageEmbedded(_tmpFit,_tmpWidth,_tmpHeight);
          }
          _tmpImages = new SettingsImageEmbedded(_tmpBase,_tmpAllowed);
        }
        _item = new SettingsEntity(_tmpPhonePrefix,_tmpGoogleMapsKey,_tmpImages);
        final Long _tmpSettingsId;
        if (_cursor.isNull(_cursorIndexOfSettingsId)) {
          _tmpSettingsId = null;
        } else {
          _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId);
        }
        // As in getById, the id is set after construction because the constructor takes none.
        _item.setSettingsId(_tmpSettingsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Wraps the interface's default upsert in one transaction, so all inserts and updates it
   * performs commit or roll back together.
   */
  @Override
  public long upsert(final SettingsEntity settings) {
    __db.beginTransaction();
    try {
      // Passes this DAO as the receiver, so the default logic calls back into this class's insert,
      // update and query methods inside the open transaction.
      long _result = SettingsDao.DefaultImpls.upsert(SettingsDao_Impl.this, settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of upsert; the whole batch runs in a single transaction, and the ids come from the
   * default implementation.
   */
  @Override
  public List<Long> upsert(final List<SettingsEntity> settings) {
    __db.beginTransaction();
    try {
      List<Long> _result = SettingsDao.DefaultImpls.upsert(SettingsDao_Impl.this, settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The converters are called through static methods, so this DAO needs no converter instances
   * from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
