/*
 * Stores itinerary images in the itinerary_image table and links them to itineraries through rows
 * of itinerary_and_itinerary_image_join. The constructor builds three adapters holding the image
 * insert, link insert and image update SQL, and each write method runs one of them inside a
 * transaction. The two upsert overloads only wrap bodies from ItineraryImageDao.DefaultImpls in a
 * transaction. An image's nested ImageEmbedded is stored flat in the image_prefix and image_suffix
 * columns, and getById rebuilds it from them.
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

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity;
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndImageWrapperJoin;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryImageDao_Impl implements ItineraryImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItineraryImageEntity> __insertionAdapterOfItineraryImageEntity;

  private final EntityInsertionAdapter<ItineraryAndImageWrapperJoin> __insertionAdapterOfItineraryAndImageWrapperJoin;

  private final EntityDeletionOrUpdateAdapter<ItineraryImageEntity> __updateAdapterOfItineraryImageEntity;

  public ItineraryImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that breaks a constraint is skipped instead of failing, and its reported id is -1.
    this.__insertionAdapterOfItineraryImageEntity = new EntityInsertionAdapter<ItineraryImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_image` (`itinerary_image_id`,`sequence`,`caption`,`video_url`,`image_prefix`,`image_suffix`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryImageEntity value) {
        stmt.bindLong(1, value.getItineraryImageId());
        stmt.bindLong(2, value.getSequence());
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        final ImageEmbedded _tmpImageEmbedded = value.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Each link row holds only an itinerary id and an image id. OR IGNORE skips a pair that breaks
    // a table constraint instead of throwing.
    this.__insertionAdapterOfItineraryAndImageWrapperJoin = new EntityInsertionAdapter<ItineraryAndImageWrapperJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_and_itinerary_image_join` (`itinerary_id`,`itinerary_image_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryAndImageWrapperJoin value) {
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getItineraryImageId());
      }
    };
    this.__updateAdapterOfItineraryImageEntity = new EntityDeletionOrUpdateAdapter<ItineraryImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `itinerary_image` SET `itinerary_image_id` = ?,`sequence` = ?,`caption` = ?,`video_url` = ?,`image_prefix` = ?,`image_suffix` = ? WHERE `itinerary_image_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryImageEntity value) {
        stmt.bindLong(1, value.getItineraryImageId());
        stmt.bindLong(2, value.getSequence());
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        final ImageEmbedded _tmpImageEmbedded = value.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        stmt.bindLong(7, value.getItineraryImageId());
      }
    };
  }

  // Inserts all images in one transaction. Ids come back in input order, with -1 for each skipped
  // row.
  @Override
  public List<Long> insert(final List<ItineraryImageEntity> imagesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryImageEntity.insertAndReturnIdsList(imagesEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ItineraryImageEntity imagesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItineraryImageEntity.insertAndReturnId(imagesEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Links one itinerary to one image and returns the new link row id, or -1 when the pair was
  // ignored.
  @Override
  public long insertItineraryAndImageWrapperJoin(final ItineraryAndImageWrapperJoin image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItineraryAndImageWrapperJoin.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Links are inserted in one transaction, so an exception on any pair rolls back all of them.
  @Override
  public List<Long> insertItineraryAndImageWrapperJoin(
      final List<ItineraryAndImageWrapperJoin> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryAndImageWrapperJoin.insertAndReturnIdsList(images);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed; 0 means no row has the entity's itinerary_image_id.
  @Override
  public int update(final ItineraryImageEntity imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfItineraryImageEntity.handle(imageEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert body in a transaction. Any insert or update it calls on
  // this object joins that transaction.
  @Override
  public long upsert(final ItineraryImageEntity imageEntity) {
    __db.beginTransaction();
    try {
      long _result = ItineraryImageDao.DefaultImpls.upsert(ItineraryImageDao_Impl.this, imageEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same wrapping; the result is whatever the default body returns.
  @Override
  public List<Long> upsert(final List<ItineraryImageEntity> imagesEntity) {
    __db.beginTransaction();
    try {
      List<Long> _result = ItineraryImageDao.DefaultImpls.upsert(ItineraryImageDao_Impl.this, imagesEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the image with the given id, or null when no row matches.
  @Override
  public ItineraryImageEntity getById(final long id) {
    final String _sql = "SELECT * FROM itinerary_image WHERE itinerary_image_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItineraryImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_image_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      // The embedded prefix and suffix are found under their column names, image_prefix and
      // image_suffix.
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
      final ItineraryImageEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpItineraryImageId;
        _tmpItineraryImageId = _cursor.getLong(_cursorIndexOfItineraryImageId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final ImageEmbedded _tmpImageEmbedded;
        // An ImageEmbedded is built when at least one of the two columns is non-null. For example,
        // prefix "a" with a NULL suffix gives ImageEmbedded("a", null), while two NULLs give a
        // null ImageEmbedded, so an embedded object saved with both fields null is read back as
        // null.
        if (!(_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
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
          _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        } else {
          _tmpImageEmbedded = null;
        }
        // The constructor order differs from the column order: id, embedded image, sequence,
        // caption, video URL.
        _result = new ItineraryImageEntity(_tmpItineraryImageId,_tmpImageEmbedded,_tmpSequence,_tmpCaption,_tmpVideoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a long, int or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
