/*
 * Reads and writes tour operator rows in a Room SQLite database and joins each operator with its
 * support contacts through the tour_operator_and_support_contact_join table. Writes go through two
 * prepared adapters: one inserts with conflict-ignore and one updates by primary key. The upsert,
 * innerUpsert and deleteByIds entry points run interface default bodies inside a transaction. The
 * three relation readers work in two passes: they first collect every operator id from the cursor
 * into a LongSparseArray of empty lists, then fill those lists with junction queries of at most
 * 999 ids each, then rewind the cursor and build one TourOperatorRelation per row. observeAll
 * wraps the same read in an RxJava Observable that re-runs whenever any of the three tables it
 * touches changes.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.SupportContactEntity;
import com.solvodex.client.v2.data.models.entity.TourOperatorEntity;
import com.solvodex.client.v2.data.models.entity.TourOperatorVersionPart;
import com.solvodex.client.v2.data.models.entity.relation.TourOperatorRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the tour_operator table. In both adapters the bind indexes must
 * follow the column order written in their SQL strings. Most reads look columns up by name, but
 * getVersionByIds and the support contact loader read by fixed position, so reordering their
 * SELECT lists means changing those indexes too.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourOperatorDao_Impl implements TourOperatorDao {
  // Database handle shared by every method. Most methods open their own transaction on it, and
  // SQLite transactions on Android nest, so a call made inside a caller's transaction joins it
  // instead of committing on its own.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; it binds one entity per execution
  // of the INSERT OR IGNORE statement below.
  private final EntityInsertionAdapter<TourOperatorEntity> __insertionAdapterOfTourOperatorEntity;

  // Created once in the constructor. It binds the 19 SET values plus the key for the WHERE clause,
  // so it always writes a whole row and never a partial one.
  private final EntityDeletionOrUpdateAdapter<TourOperatorEntity> __updateAdapterOfTourOperatorEntity;

  // Only builds the two write adapters; no SQL runs until one of the methods below is called.
  public TourOperatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourOperatorEntity = new EntityInsertionAdapter<TourOperatorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose tour_operator_id already exists (or that breaks another
        // constraint) be skipped silently rather than replaced or raising an error. The 19
        // placeholders map one-to-one, in order, to the bind indexes 1 to 19 used below.
        return "INSERT OR IGNORE INTO `tour_operator` (`tour_operator_id`,`version`,`name`,`code`,`email`,`url`,`bio`,`trip_type_text`,`search_bar_text`,`search_bar_title`,`external_payment_processing`,`payment_url`,`hide_alternatives_for_prepaid`,`allow_custom_activities`,`twist_workspace_id`,`cta_button_text`,`cta_button_behavior`,`image_prefix`,`image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourOperatorEntity value) {
        // The id and version come from primitive getters, so they are always bound as numbers and
        // never as NULL. Every other column is nullable and goes through a null check first.
        stmt.bindLong(1, value.getTourOperatorId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getBio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBio());
        }
        if (value.getTripTypeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTripTypeText());
        }
        if (value.getSearchBarText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchBarText());
        }
        if (value.getSearchBarTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchBarTitle());
        }
        // A nullable Boolean is stored as a three-state integer column: true becomes 1, false
        // becomes 0, and null becomes SQL NULL. The readers reverse this, so a stored null comes
        // back as null rather than false.
        final Integer _tmp;
        if (value.getExternalPaymentProcessing() == null) {
          _tmp = null;
        } else {
          _tmp = value.getExternalPaymentProcessing() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getPaymentUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentUrl());
        }
        final Integer _tmp_1;
        if (value.getHideAlternativesForPrepaid() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHideAlternativesForPrepaid() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAllowCustomActivities() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAllowCustomActivities() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        if (value.getTwistWorkspaceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTwistWorkspaceId());
        }
        if (value.getCtaButtonText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCtaButtonText());
        }
        // The button behavior is a nullable Integer widened to a long for binding; null becomes
        // SQL NULL and is read back as null.
        if (value.getCtaButtonBehavior() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCtaButtonBehavior());
        }
        // The logo is flattened into two columns, image_prefix and image_suffix. A null logo
        // object binds NULL to both. Because the readers treat two NULL columns as a missing logo,
        // an ImageEmbedded whose prefix and suffix are both null is read back as a null logo
        // rather than an empty object.
        final ImageEmbedded _tmpLogoEmbedded = value.getLogoEmbedded();
        if (_tmpLogoEmbedded != null) {
          if (_tmpLogoEmbedded.getPrefix() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLogoEmbedded.getPrefix());
          }
          if (_tmpLogoEmbedded.getSuffix() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLogoEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__updateAdapterOfTourOperatorEntity = new EntityDeletionOrUpdateAdapter<TourOperatorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw, undoing its own
        // change. Parameter 20 is the WHERE key, so the statement carries 20 placeholders against
        // 19 for the insert.
        return "UPDATE OR ABORT `tour_operator` SET `tour_operator_id` = ?,`version` = ?,`name` = ?,`code` = ?,`email` = ?,`url` = ?,`bio` = ?,`trip_type_text` = ?,`search_bar_text` = ?,`search_bar_title` = ?,`external_payment_processing` = ?,`payment_url` = ?,`hide_alternatives_for_prepaid` = ?,`allow_custom_activities` = ?,`twist_workspace_id` = ?,`cta_button_text` = ?,`cta_button_behavior` = ?,`image_prefix` = ?,`image_suffix` = ? WHERE `tour_operator_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourOperatorEntity value) {
        // Indexes 1 to 19 are bound exactly as in the insert adapter, so any change to one binding
        // must be made in both adapters.
        stmt.bindLong(1, value.getTourOperatorId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getBio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBio());
        }
        if (value.getTripTypeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTripTypeText());
        }
        if (value.getSearchBarText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchBarText());
        }
        if (value.getSearchBarTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchBarTitle());
        }
        final Integer _tmp;
        if (value.getExternalPaymentProcessing() == null) {
          _tmp = null;
        } else {
          _tmp = value.getExternalPaymentProcessing() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getPaymentUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentUrl());
        }
        final Integer _tmp_1;
        if (value.getHideAlternativesForPrepaid() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHideAlternativesForPrepaid() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAllowCustomActivities() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAllowCustomActivities() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        if (value.getTwistWorkspaceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTwistWorkspaceId());
        }
        if (value.getCtaButtonText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCtaButtonText());
        }
        if (value.getCtaButtonBehavior() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCtaButtonBehavior());
        }
        final ImageEmbedded _tmpLogoEmbedded = value.getLogoEmbedded();
        if (_tmpLogoEmbedded != null) {
          if (_tmpLogoEmbedded.getPrefix() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLogoEmbedded.getPrefix());
          }
          if (_tmpLogoEmbedded.getSuffix() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLogoEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The WHERE key is the entity's own id, the same value bound to SET tour_operator_id at
        // index 1. An update therefore never moves a row to a new key, and an entity whose id has
        // no row changes nothing.
        stmt.bindLong(20, value.getTourOperatorId());
      }
    };
  }

  // Inserts every entity in one transaction, so either the whole batch is committed or, if any
  // insert throws, none of it is.
  @Override
  public List<Long> insert(final List<TourOperatorEntity> tourOperators) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list matches the input order. A row skipped by OR IGNORE yields -1 at its
      // position, so callers can tell which ids were already present; for example, inserting ids 5
      // and 6 when 5 exists returns -1 and then the new row id for 6.
      List<Long> _result = __insertionAdapterOfTourOperatorEntity.insertAndReturnIdsList(tourOperators);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of the batch insert; it returns the new row id, or -1 when OR IGNORE skipped
  // the row because its id already exists.
  @Override
  public long insert(final TourOperatorEntity tourOperators) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTourOperatorEntity.insertAndReturnId(tourOperators);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The number of changed rows that handle reports is dropped, so updating an entity with no
  // matching row completes without error and without any visible effect.
  @Override
  public void update(final TourOperatorEntity entity) {
    // Fails fast when called from a thread that is not running a suspending Room transaction that
    // is already open, so the blocking write cannot run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTourOperatorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default innerUpsert body inside a transaction, so whatever reads and
  // writes that body makes through this DAO commit together or not at all.
  @Override
  public long innerUpsert(final TourOperatorEntity tourOperator, final Long version) {
    __db.beginTransaction();
    try {
      long _result = TourOperatorDao.DefaultImpls.innerUpsert(TourOperatorDao_Impl.this, tourOperator, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default upsert body over the whole list in a single transaction; if it
  // throws for any element, no change from the call is committed.
  @Override
  public List<Long> upsert(final List<TourOperatorRelation> tourOperators) {
    __db.beginTransaction();
    try {
      List<Long> _result = TourOperatorDao.DefaultImpls.upsert(TourOperatorDao_Impl.this, tourOperators);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default deleteByIds body in a transaction; deleteByIdsInner, which it can
  // reach through this DAO, nests inside it rather than committing separately.
  @Override
  public void deleteByIds(final List<Long> tourOperatorIds) {
    __db.beginTransaction();
    try {
      TourOperatorDao.DefaultImpls.deleteByIds(TourOperatorDao_Impl.this, tourOperatorIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, the query has no WHERE clause and returns the id and version of every row in
  // the table, in SQLite's natural order since there is no ORDER BY; an empty table gives an empty
  // list.
  @Override
  public List<TourOperatorVersionPart> getVersionByIds() {
    final String _sql = "SELECT tour_operator_id, version FROM tour_operator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count is only used as the initial capacity, so the list is allocated once
      // for the full result.
      final List<TourOperatorVersionPart> _result = new ArrayList<TourOperatorVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TourOperatorVersionPart _item;
        final long _tmpId;
        // Columns are read by position: 0 is tour_operator_id and 1 is version, matching the order
        // in the SELECT above.
        _tmpId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new TourOperatorVersionPart(_tmpId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released back to Room, and both
      // happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the operator with the given id together with its support contacts, or null when no row
  // matches. The main query and the contact lookup run in one transaction so both see the same
  // state of the database.
  @Override
  public TourOperatorRelation getById(final long id) {
    final String _sql = "SELECT * FROM tour_operator WHERE tour_operator_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding starts at 1 because SQLite parameter indexes are one-based.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Without this transaction, a write made between the tour_operator query and the contact query
    // could pair an operator with contacts from a different state of the junction table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name and the call throws if a column is missing, so a schema that
        // drops or renames a column fails here instead of reading the wrong data.
        final int _cursorIndexOfTourOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_operator_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
        final int _cursorIndexOfTripTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type_text");
        final int _cursorIndexOfSearchBarText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_text");
        final int _cursorIndexOfSearchBarTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_title");
        final int _cursorIndexOfExternalPaymentProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "external_payment_processing");
        final int _cursorIndexOfPaymentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_url");
        final int _cursorIndexOfHideAlternativesForPrepaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_alternatives_for_prepaid");
        final int _cursorIndexOfAllowCustomActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_custom_activities");
        final int _cursorIndexOfTwistWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_workspace_id");
        final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
        final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
        // Maps each operator id to the list that will hold its contacts. The same list objects
        // later go into the results, so filling them fills the relations.
        final LongSparseArray<ArrayList<SupportContactEntity>> _collectionSupportContacts = new LongSparseArray<ArrayList<SupportContactEntity>>();
        // First pass: registers one empty list per distinct id. If an id appears more than once,
        // the rows share a single list instead of each getting its own.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTourOperatorId);
          ArrayList<SupportContactEntity> _tmpSupportContactsCollection = _collectionSupportContacts.get(_tmpKey);
          if (_tmpSupportContactsCollection == null) {
            _tmpSupportContactsCollection = new ArrayList<SupportContactEntity>();
            _collectionSupportContacts.put(_tmpKey, _tmpSupportContactsCollection);
          }
        }
        // Moves the cursor back before the first row so the second pass below starts from the
        // beginning again.
        _cursor.moveToPosition(-1);
        // Fills every list in the map from the junction table in place; an empty map runs no
        // query.
        fetchRelationshipSupportContactEntity(_collectionSupportContacts);
        final TourOperatorRelation _result;
        // Only the first row is used; the primary key allows at most one match.
        if(_cursor.moveToFirst()) {
          final TourOperatorEntity _tmpTourOperator;
          // The entity is null only when all 19 columns are NULL. If any single column has a
          // value, a full entity is built and each NULL field maps to null.
          if (_cursor.isNull(_cursorIndexOfTourOperatorId)
              && _cursor.isNull(_cursorIndexOfVersion)
              && _cursor.isNull(_cursorIndexOfName)
              && _cursor.isNull(_cursorIndexOfCode)
              && _cursor.isNull(_cursorIndexOfEmail)
              && _cursor.isNull(_cursorIndexOfUrl)
              && _cursor.isNull(_cursorIndexOfBio)
              && _cursor.isNull(_cursorIndexOfTripTypeText)
              && _cursor.isNull(_cursorIndexOfSearchBarText)
              && _cursor.isNull(_cursorIndexOfSearchBarTitle)
              && _cursor.isNull(_cursorIndexOfExternalPaymentProcessing)
              && _cursor.isNull(_cursorIndexOfPaymentUrl)
              && _cursor.isNull(_cursorIndexOfHideAlternativesForPrepaid)
              && _cursor.isNull(_cursorIndexOfAllowCustomActivities)
              && _cursor.isNull(_cursorIndexOfTwistWorkspaceId)
              && _cursor.isNull(_cursorIndexOfCtaButtonText)
              && _cursor.isNull(_cursorIndexOfCtaButtonBehavior)
              && _cursor.isNull(_cursorIndexOfPrefix)
              && _cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpTourOperator = null;
          } else {
            final long _tmpTourOperatorId;
            // Id and version go into primitive longs, so they are read without a null check.
            _tmpTourOperatorId = _cursor.getLong(_cursorIndexOfTourOperatorId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpTripTypeText;
            if (_cursor.isNull(_cursorIndexOfTripTypeText)) {
              _tmpTripTypeText = null;
            } else {
              _tmpTripTypeText = _cursor.getString(_cursorIndexOfTripTypeText);
            }
            final String _tmpSearchBarText;
            if (_cursor.isNull(_cursorIndexOfSearchBarText)) {
              _tmpSearchBarText = null;
            } else {
              _tmpSearchBarText = _cursor.getString(_cursorIndexOfSearchBarText);
            }
            final String _tmpSearchBarTitle;
            if (_cursor.isNull(_cursorIndexOfSearchBarTitle)) {
              _tmpSearchBarTitle = null;
            } else {
              _tmpSearchBarTitle = _cursor.getString(_cursorIndexOfSearchBarTitle);
            }
            // Any non-zero integer reads as true, so a stored 2 or -1 becomes true just like 1,
            // and only 0 becomes false.
            final Boolean _tmpExternalPaymentProcessing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalPaymentProcessing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfExternalPaymentProcessing);
            }
            if (_tmp_1 == null) {
              _tmpExternalPaymentProcessing = null;
            } else {
              _tmpExternalPaymentProcessing = _tmp_1 != 0;
            }
            final String _tmpPaymentUrl;
            if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
              _tmpPaymentUrl = null;
            } else {
              _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
            }
            final Boolean _tmpHideAlternativesForPrepaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHideAlternativesForPrepaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHideAlternativesForPrepaid);
            }
            if (_tmp_2 == null) {
              _tmpHideAlternativesForPrepaid = null;
            } else {
              _tmpHideAlternativesForPrepaid = _tmp_2 != 0;
            }
            final Boolean _tmpAllowCustomActivities;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllowCustomActivities)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCustomActivities);
            }
            if (_tmp_3 == null) {
              _tmpAllowCustomActivities = null;
            } else {
              _tmpAllowCustomActivities = _tmp_3 != 0;
            }
            final String _tmpTwistWorkspaceId;
            if (_cursor.isNull(_cursorIndexOfTwistWorkspaceId)) {
              _tmpTwistWorkspaceId = null;
            } else {
              _tmpTwistWorkspaceId = _cursor.getString(_cursorIndexOfTwistWorkspaceId);
            }
            final String _tmpCtaButtonText;
            if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
            }
            // A logo object is built when at least one of the two columns is set; for example,
            // prefix "a" with a NULL suffix gives ImageEmbedded("a", null).
            final ImageEmbedded _tmpLogoEmbedded;
            if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
              _tmpLogoEmbedded = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpLogoEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            // The constructor takes the logo right after allowCustomActivities, not in the column
            // order used by the SQL, so the argument order here must follow the constructor and
            // not the table.
            _tmpTourOperator = new TourOperatorEntity(_tmpTourOperatorId,_tmpVersion,_tmpName,_tmpCode,_tmpEmail,_tmpUrl,_tmpBio,_tmpTripTypeText,_tmpSearchBarText,_tmpSearchBarTitle,_tmpExternalPaymentProcessing,_tmpPaymentUrl,_tmpHideAlternativesForPrepaid,_tmpAllowCustomActivities,_tmpLogoEmbedded,_tmpTwistWorkspaceId,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          // The contacts are looked up again by the id in the current row. The list is always
          // present from the first pass, and the empty-list fallback keeps the relation's contact
          // list non-null.
          final ArrayList<SupportContactEntity> _tmpSupportContactsCollection_1 = _collectionSupportContacts.get(_cursor.getLong(_cursorIndexOfTourOperatorId));
          final ArrayList<SupportContactEntity> _tmpSupportContacts;
          if (_tmpSupportContactsCollection_1 == null) {
            _tmpSupportContacts = new ArrayList<SupportContactEntity>();
          } else {
            _tmpSupportContacts = _tmpSupportContactsCollection_1;
          }
          _result = new TourOperatorRelation(_tmpTourOperator,_tmpSupportContacts);
        } else {
          // No matching row means the method returns null, not a relation with a null operator.
          _result = null;
        }
        // Marks the transaction successful only after the whole result is built; if an exception
        // occurs first, endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and pooled statement are freed before the transaction ends in the outer finally,
        // which runs last.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every operator with its contacts, one relation per row, in SQLite's natural order
  // since the query has no ORDER BY; an empty table yields an empty list and runs no contact
  // query.
  @Override
  public List<TourOperatorRelation> getAll() {
    final String _sql = "SELECT * FROM tour_operator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the tour_operator query and the contact lookup consistent with each
    // other, as in getById.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTourOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_operator_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
        final int _cursorIndexOfTripTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type_text");
        final int _cursorIndexOfSearchBarText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_text");
        final int _cursorIndexOfSearchBarTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_title");
        final int _cursorIndexOfExternalPaymentProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "external_payment_processing");
        final int _cursorIndexOfPaymentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_url");
        final int _cursorIndexOfHideAlternativesForPrepaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_alternatives_for_prepaid");
        final int _cursorIndexOfAllowCustomActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_custom_activities");
        final int _cursorIndexOfTwistWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_workspace_id");
        final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
        final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
        // The map holds one list per distinct operator id. The relation built for each row
        // receives that same list object, so the batch load below fills every relation at once.
        final LongSparseArray<ArrayList<SupportContactEntity>> _collectionSupportContacts = new LongSparseArray<ArrayList<SupportContactEntity>>();
        // This pass reads only the id column; all the other columns are read in the second pass
        // below.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTourOperatorId);
          ArrayList<SupportContactEntity> _tmpSupportContactsCollection = _collectionSupportContacts.get(_tmpKey);
          if (_tmpSupportContactsCollection == null) {
            _tmpSupportContactsCollection = new ArrayList<SupportContactEntity>();
            _collectionSupportContacts.put(_tmpKey, _tmpSupportContactsCollection);
          }
        }
        // Rewinding is needed because the pass above left the cursor after the last row.
        _cursor.moveToPosition(-1);
        fetchRelationshipSupportContactEntity(_collectionSupportContacts);
        // Capacity equals the row count because every row produces exactly one relation.
        final List<TourOperatorRelation> _result = new ArrayList<TourOperatorRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TourOperatorRelation _item;
          final TourOperatorEntity _tmpTourOperator;
          // Same all-NULL rule as in getById: a relation can still be produced with a null
          // operator when every one of the 19 columns is NULL.
          if (_cursor.isNull(_cursorIndexOfTourOperatorId)
              && _cursor.isNull(_cursorIndexOfVersion)
              && _cursor.isNull(_cursorIndexOfName)
              && _cursor.isNull(_cursorIndexOfCode)
              && _cursor.isNull(_cursorIndexOfEmail)
              && _cursor.isNull(_cursorIndexOfUrl)
              && _cursor.isNull(_cursorIndexOfBio)
              && _cursor.isNull(_cursorIndexOfTripTypeText)
              && _cursor.isNull(_cursorIndexOfSearchBarText)
              && _cursor.isNull(_cursorIndexOfSearchBarTitle)
              && _cursor.isNull(_cursorIndexOfExternalPaymentProcessing)
              && _cursor.isNull(_cursorIndexOfPaymentUrl)
              && _cursor.isNull(_cursorIndexOfHideAlternativesForPrepaid)
              && _cursor.isNull(_cursorIndexOfAllowCustomActivities)
              && _cursor.isNull(_cursorIndexOfTwistWorkspaceId)
              && _cursor.isNull(_cursorIndexOfCtaButtonText)
              && _cursor.isNull(_cursorIndexOfCtaButtonBehavior)
              && _cursor.isNull(_cursorIndexOfPrefix)
              && _cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpTourOperator = null;
          } else {
            final long _tmpTourOperatorId;
            _tmpTourOperatorId = _cursor.getLong(_cursorIndexOfTourOperatorId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpTripTypeText;
            if (_cursor.isNull(_cursorIndexOfTripTypeText)) {
              _tmpTripTypeText = null;
            } else {
              _tmpTripTypeText = _cursor.getString(_cursorIndexOfTripTypeText);
            }
            final String _tmpSearchBarText;
            if (_cursor.isNull(_cursorIndexOfSearchBarText)) {
              _tmpSearchBarText = null;
            } else {
              _tmpSearchBarText = _cursor.getString(_cursorIndexOfSearchBarText);
            }
            final String _tmpSearchBarTitle;
            if (_cursor.isNull(_cursorIndexOfSearchBarTitle)) {
              _tmpSearchBarTitle = null;
            } else {
              _tmpSearchBarTitle = _cursor.getString(_cursorIndexOfSearchBarTitle);
            }
            final Boolean _tmpExternalPaymentProcessing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalPaymentProcessing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfExternalPaymentProcessing);
            }
            if (_tmp_1 == null) {
              _tmpExternalPaymentProcessing = null;
            } else {
              _tmpExternalPaymentProcessing = _tmp_1 != 0;
            }
            final String _tmpPaymentUrl;
            if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
              _tmpPaymentUrl = null;
            } else {
              _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
            }
            final Boolean _tmpHideAlternativesForPrepaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHideAlternativesForPrepaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHideAlternativesForPrepaid);
            }
            if (_tmp_2 == null) {
              _tmpHideAlternativesForPrepaid = null;
            } else {
              _tmpHideAlternativesForPrepaid = _tmp_2 != 0;
            }
            final Boolean _tmpAllowCustomActivities;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllowCustomActivities)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCustomActivities);
            }
            if (_tmp_3 == null) {
              _tmpAllowCustomActivities = null;
            } else {
              _tmpAllowCustomActivities = _tmp_3 != 0;
            }
            final String _tmpTwistWorkspaceId;
            if (_cursor.isNull(_cursorIndexOfTwistWorkspaceId)) {
              _tmpTwistWorkspaceId = null;
            } else {
              _tmpTwistWorkspaceId = _cursor.getString(_cursorIndexOfTwistWorkspaceId);
            }
            final String _tmpCtaButtonText;
            if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
            }
            final ImageEmbedded _tmpLogoEmbedded;
            if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
              _tmpLogoEmbedded = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpLogoEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            _tmpTourOperator = new TourOperatorEntity(_tmpTourOperatorId,_tmpVersion,_tmpName,_tmpCode,_tmpEmail,_tmpUrl,_tmpBio,_tmpTripTypeText,_tmpSearchBarText,_tmpSearchBarTitle,_tmpExternalPaymentProcessing,_tmpPaymentUrl,_tmpHideAlternativesForPrepaid,_tmpAllowCustomActivities,_tmpLogoEmbedded,_tmpTwistWorkspaceId,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          // Each row picks up the list that the batch loader filled for its id.
          final ArrayList<SupportContactEntity> _tmpSupportContactsCollection_1 = _collectionSupportContacts.get(_cursor.getLong(_cursorIndexOfTourOperatorId));
          final ArrayList<SupportContactEntity> _tmpSupportContacts;
          if (_tmpSupportContactsCollection_1 == null) {
            _tmpSupportContacts = new ArrayList<SupportContactEntity>();
          } else {
            _tmpSupportContacts = _tmpSupportContactsCollection_1;
          }
          _item = new TourOperatorRelation(_tmpTourOperator,_tmpSupportContacts);
          _result.add(_item);
        }
        // Committed only after every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are freed here, since this query runs only once,
        // unlike the one in observeAll.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the full operator list with contacts, then emits it again each time tour_operator,
  // support_contact or the join table changes.
  @Override
  public Observable<List<TourOperatorRelation>> observeAll() {
    final String _sql = "SELECT * FROM tour_operator";
    // The query object is acquired once and reused by every re-run of the callable below, which is
    // why it is not released inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument asks RxRoom to run the query inside a transaction. The table names list
    // every table the callable reads, so a change to contacts or to the join also triggers a new
    // emission, not only a change to tour_operator.
    return RxRoom.createObservable(__db, true, new String[]{"tour_operator_and_support_contact_join","support_contact","tour_operator"}, new Callable<List<TourOperatorRelation>>() {
      @Override
      public List<TourOperatorRelation> call() throws Exception {
        // Each re-run opens its own transaction so the main query and the contact query of that
        // emission see one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_operator_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int _cursorIndexOfTripTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type_text");
            final int _cursorIndexOfSearchBarText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_text");
            final int _cursorIndexOfSearchBarTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_title");
            final int _cursorIndexOfExternalPaymentProcessing = CursorUtil.getColumnIndexOrThrow(_cursor, "external_payment_processing");
            final int _cursorIndexOfPaymentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_url");
            final int _cursorIndexOfHideAlternativesForPrepaid = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_alternatives_for_prepaid");
            final int _cursorIndexOfAllowCustomActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_custom_activities");
            final int _cursorIndexOfTwistWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_workspace_id");
            final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
            final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
            final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
            // A fresh map is built on each run, so no contacts from a previous emission carry over
            // into the next list.
            final LongSparseArray<ArrayList<SupportContactEntity>> _collectionSupportContacts = new LongSparseArray<ArrayList<SupportContactEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTourOperatorId);
              ArrayList<SupportContactEntity> _tmpSupportContactsCollection = _collectionSupportContacts.get(_tmpKey);
              if (_tmpSupportContactsCollection == null) {
                _tmpSupportContactsCollection = new ArrayList<SupportContactEntity>();
                _collectionSupportContacts.put(_tmpKey, _tmpSupportContactsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            fetchRelationshipSupportContactEntity(_collectionSupportContacts);
            // Capacity equals the row count because each row produces exactly one relation in this
            // emission.
            final List<TourOperatorRelation> _result = new ArrayList<TourOperatorRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TourOperatorRelation _item;
              final TourOperatorEntity _tmpTourOperator;
              if (_cursor.isNull(_cursorIndexOfTourOperatorId)
                  && _cursor.isNull(_cursorIndexOfVersion)
                  && _cursor.isNull(_cursorIndexOfName)
                  && _cursor.isNull(_cursorIndexOfCode)
                  && _cursor.isNull(_cursorIndexOfEmail)
                  && _cursor.isNull(_cursorIndexOfUrl)
                  && _cursor.isNull(_cursorIndexOfBio)
                  && _cursor.isNull(_cursorIndexOfTripTypeText)
                  && _cursor.isNull(_cursorIndexOfSearchBarText)
                  && _cursor.isNull(_cursorIndexOfSearchBarTitle)
                  && _cursor.isNull(_cursorIndexOfExternalPaymentProcessing)
                  && _cursor.isNull(_cursorIndexOfPaymentUrl)
                  && _cursor.isNull(_cursorIndexOfHideAlternativesForPrepaid)
                  && _cursor.isNull(_cursorIndexOfAllowCustomActivities)
                  && _cursor.isNull(_cursorIndexOfTwistWorkspaceId)
                  && _cursor.isNull(_cursorIndexOfCtaButtonText)
                  && _cursor.isNull(_cursorIndexOfCtaButtonBehavior)
                  && _cursor.isNull(_cursorIndexOfPrefix)
                  && _cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpTourOperator = null;
              } else {
                final long _tmpTourOperatorId;
                _tmpTourOperatorId = _cursor.getLong(_cursorIndexOfTourOperatorId);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpBio;
                if (_cursor.isNull(_cursorIndexOfBio)) {
                  _tmpBio = null;
                } else {
                  _tmpBio = _cursor.getString(_cursorIndexOfBio);
                }
                final String _tmpTripTypeText;
                if (_cursor.isNull(_cursorIndexOfTripTypeText)) {
                  _tmpTripTypeText = null;
                } else {
                  _tmpTripTypeText = _cursor.getString(_cursorIndexOfTripTypeText);
                }
                final String _tmpSearchBarText;
                if (_cursor.isNull(_cursorIndexOfSearchBarText)) {
                  _tmpSearchBarText = null;
                } else {
                  _tmpSearchBarText = _cursor.getString(_cursorIndexOfSearchBarText);
                }
                final String _tmpSearchBarTitle;
                if (_cursor.isNull(_cursorIndexOfSearchBarTitle)) {
                  _tmpSearchBarTitle = null;
                } else {
                  _tmpSearchBarTitle = _cursor.getString(_cursorIndexOfSearchBarTitle);
                }
                final Boolean _tmpExternalPaymentProcessing;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExternalPaymentProcessing)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfExternalPaymentProcessing);
                }
                if (_tmp_1 == null) {
                  _tmpExternalPaymentProcessing = null;
                } else {
                  _tmpExternalPaymentProcessing = _tmp_1 != 0;
                }
                final String _tmpPaymentUrl;
                if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
                  _tmpPaymentUrl = null;
                } else {
                  _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
                }
                final Boolean _tmpHideAlternativesForPrepaid;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHideAlternativesForPrepaid)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfHideAlternativesForPrepaid);
                }
                if (_tmp_2 == null) {
                  _tmpHideAlternativesForPrepaid = null;
                } else {
                  _tmpHideAlternativesForPrepaid = _tmp_2 != 0;
                }
                final Boolean _tmpAllowCustomActivities;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAllowCustomActivities)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCustomActivities);
                }
                if (_tmp_3 == null) {
                  _tmpAllowCustomActivities = null;
                } else {
                  _tmpAllowCustomActivities = _tmp_3 != 0;
                }
                final String _tmpTwistWorkspaceId;
                if (_cursor.isNull(_cursorIndexOfTwistWorkspaceId)) {
                  _tmpTwistWorkspaceId = null;
                } else {
                  _tmpTwistWorkspaceId = _cursor.getString(_cursorIndexOfTwistWorkspaceId);
                }
                final String _tmpCtaButtonText;
                if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
                  _tmpCtaButtonText = null;
                } else {
                  _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
                }
                final Integer _tmpCtaButtonBehavior;
                if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
                  _tmpCtaButtonBehavior = null;
                } else {
                  _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
                }
                final ImageEmbedded _tmpLogoEmbedded;
                if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
                  _tmpLogoEmbedded = null;
                } else {
                  final String _tmpPrefix;
                  if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                  } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                  }
                  final String _tmpSuffix;
                  if (_cursor.isNull(_cursorIndexOfSuffix)) {
                    _tmpSuffix = null;
                  } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
                  }
                  _tmpLogoEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                }
                _tmpTourOperator = new TourOperatorEntity(_tmpTourOperatorId,_tmpVersion,_tmpName,_tmpCode,_tmpEmail,_tmpUrl,_tmpBio,_tmpTripTypeText,_tmpSearchBarText,_tmpSearchBarTitle,_tmpExternalPaymentProcessing,_tmpPaymentUrl,_tmpHideAlternativesForPrepaid,_tmpAllowCustomActivities,_tmpLogoEmbedded,_tmpTwistWorkspaceId,_tmpCtaButtonText,_tmpCtaButtonBehavior);
              }
              // Looks up the contact list that the batch loader filled for this row's id.
              final ArrayList<SupportContactEntity> _tmpSupportContactsCollection_1 = _collectionSupportContacts.get(_cursor.getLong(_cursorIndexOfTourOperatorId));
              final ArrayList<SupportContactEntity> _tmpSupportContacts;
              if (_tmpSupportContactsCollection_1 == null) {
                _tmpSupportContacts = new ArrayList<SupportContactEntity>();
              } else {
                _tmpSupportContacts = _tmpSupportContactsCollection_1;
              }
              _item = new TourOperatorRelation(_tmpTourOperator,_tmpSupportContacts);
              _result.add(_item);
            }
            // Committed only after every row has been mapped into the list that this emission
            // returns.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the statement must stay usable for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared statement is returned to Room's pool only when the callable itself is
      // garbage-collected, since no single call knows it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose id is in the list, building one IN clause with a placeholder per
  // element. With an empty list the IN list is empty, which SQLite accepts and which matches no
  // rows.
  @Override
  public void deleteByIdsInner(final List<Long> tourOperatorIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built per call, so its SQL text depends on the list size.
    _stringBuilder.append("DELETE FROM tour_operator WHERE tour_operator_id IN (");
    final int _inputSize = tourOperatorIds.size();
    // Appends one "?" per id, separated by commas; for example, three ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled outside the transaction; only its execution below is protected.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : tourOperatorIds) {
      // A null element is bound as SQL NULL. Since NULL is never equal to anything in an IN list,
      // it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the delete in its own transaction, or joins the caller's, such as the one opened by
    // deleteByIds.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed; every column here maps straight to a string, number or
  // boolean-as-integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads support contacts for every operator id that is a key of the map and appends each one to
  // the list stored under its id. The lists are changed in place and the method returns nothing.
  // Callers must pass lists they will read afterwards, since the results are only visible through
  // them.
  private void fetchRelationshipSupportContactEntity(
      final LongSparseArray<ArrayList<SupportContactEntity>> _map) {
    // Returning here avoids sending a query with an empty IN list when there are no operators.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are split into chunks of
    // at most 999 keys. For example, 2500 ids run three queries with 999, 999 and 502 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SupportContactEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SupportContactEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the outer map, so contacts loaded for the chunk
        // show up in the outer map's lists too.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once through the recursive call; since it holds exactly 999
        // keys, that call takes the single-query path below.
        if (_tmpIndex == 999) {
          fetchRelationshipSupportContactEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SupportContactEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial chunk; when the size is an exact multiple of 999 it is empty and
      // is skipped.
      if (_tmpIndex > 0) {
        fetchRelationshipSupportContactEntity(_tmpInnerMap);
      }
      // Every key was handled by the chunked calls, so the single-query path below must not run
      // again for the whole map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each contact linked to an operator through the junction table comes back as one row, with
    // the operator id added as the last column so the row can be routed to the right list. A
    // contact linked to two operators appears twice, once per operator.
    _stringBuilder.append("SELECT `support_contact`.`contact_type` AS `contact_type`,`support_contact`.`sub_type` AS `sub_type`,`support_contact`.`name` AS `name`,`support_contact`.`contact` AS `contact`,`support_contact`.`enabled` AS `enabled`,`support_contact`.`sequence` AS `sequence`,`support_contact`.`support_contact_id` AS `support_contact_id`,_junction.`tour_operator_id` FROM `tour_operator_and_support_contact_join` AS _junction INNER JOIN `support_contact` ON (_junction.`support_contact_id` = `support_contact`.`support_contact_id`) WHERE _junction.`tour_operator_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters in this query, so the argument count equals the number of ids
    // in the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag asks for the cursor as SQLite returns it, without Room copying it first; it
    // is read in one forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`tour_operator_id`
      final int _itemKeyIndex = 7;
      // Indexes are fixed by position in the SELECT list above, not looked up by name, so changing
      // that list means changing these constants too.
      final int _cursorIndexOfContactType = 0;
      final int _cursorIndexOfSubType = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfContact = 3;
      final int _cursorIndexOfEnable = 4;
      final int _cursorIndexOfSequence = 5;
      final int _cursorIndexOfSupportContactId = 6;
      // Rows come back in no guaranteed order, since the query has no ORDER BY, so the order of
      // contacts within each list is not defined.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose operator id is not a key in this map is skipped instead of throwing.
        final ArrayList<SupportContactEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Integer _tmpContactType;
          if (_cursor.isNull(_cursorIndexOfContactType)) {
            _tmpContactType = null;
          } else {
            _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
          }
          final Integer _tmpSubType;
          if (_cursor.isNull(_cursorIndexOfSubType)) {
            _tmpSubType = null;
          } else {
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpContact;
          if (_cursor.isNull(_cursorIndexOfContact)) {
            _tmpContact = null;
          } else {
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
          }
          final Boolean _tmpEnable;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfEnable)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
          }
          if (_tmp == null) {
            _tmpEnable = null;
          } else {
            // As in the operator readers, any non-zero value reads as true and a stored NULL stays
            // null.
            _tmpEnable = _tmp != 0;
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          // The contact is built from six columns; its id is not part of the constructor and is
          // set separately just below.
          final SupportContactEntity _item_1 = new SupportContactEntity(_tmpContactType,_tmpSubType,_tmpName,_tmpContact,_tmpEnable,_tmpSequence);
          final Long _tmpSupportContactId;
          if (_cursor.isNull(_cursorIndexOfSupportContactId)) {
            _tmpSupportContactId = null;
          } else {
            _tmpSupportContactId = _cursor.getLong(_cursorIndexOfSupportContactId);
          }
          // The id may be null when the support_contact_id column is NULL, and it is stored as
          // null in that case.
          _item_1.setSupportContactId(_tmpSupportContactId);
          // Appending to the shared list is what fills the relations of the caller; nothing is
          // returned from this method.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws, so a failed load does not leak it.
      _cursor.close();
    }
  }
}
