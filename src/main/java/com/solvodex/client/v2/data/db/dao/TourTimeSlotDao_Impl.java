/*
 * Stores and loads tour time slots through Room on SQLite: it inserts slots and links between tour
 * days and slots, updates and deletes slots, and reads one slot by id together with its nested
 * data. Writes go through insert and update adapters and shared DELETE statements built once in
 * the constructor, and each public write runs in its own transaction. The by-id read runs one
 * query on tour_time_slot, then fills LongSparseArray maps keyed by foreign id through private
 * helpers that send batched IN queries. The helpers nest: tour activities bring their activities,
 * next transport types, currencies and documents, and each activity brings its images, documents
 * with their on-trip documents, ratings and currency. Every map is seeded by the caller before a
 * helper runs and read back after it returns, so the order is always collect keys, fetch, then
 * build.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.db.converter.LongListConverter;
import com.solvodex.client.v2.data.db.converter.OpeningHoursListConverter;
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.ActivityEntity;
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityEntity;
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.join.TourDayAndTourTimeSlotJoin;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TourTimeSlotDao over one RoomDatabase. Apart from the adapters and statements made in
 * the constructor it keeps no state between calls: per-call data lives in locals and in the
 * LongSparseArray maps that methods pass down to the relation helpers and read back after they
 * return.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourTimeSlotDao_Impl implements TourTimeSlotDao {
    // Database that every method runs against. Its beginTransaction and endTransaction calls
    // bracket each write and the by-id read, and every relation helper queries it while the
    // caller's transaction is still open.
    private final RoomDatabase __db;

    // Inserts tour_time_slot rows with INSERT OR IGNORE, so a row whose key or unique constraint
    // clashes with a stored row is skipped quietly rather than replacing the stored row or
    // throwing.
    private final EntityInsertionAdapter<TourTimeSlotEntity> __insertionAdapterOfTourTimeSlotEntity;

    // Inserts rows that link a tour day to a time slot, also with OR IGNORE, so adding a link that
    // is already stored is a no-op rather than an error.
    private final EntityInsertionAdapter<TourDayAndTourTimeSlotJoin> __insertionAdapterOfTourDayAndTourTimeSlotJoin;

    // Updates a tour_time_slot row matched by tour_time_slot_id. With OR ABORT a constraint
    // violation throws, and the caller's transaction is then left unmarked and rolls back.
    private final EntityDeletionOrUpdateAdapter<TourTimeSlotEntity> __updateAdapterOfTourTimeSlotEntity;

    // Shared compiled DELETE for a single slot id. acquire and release lend the one statement out
    // for each call, so it is compiled once and reused rather than rebuilt on every delete.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Shared compiled DELETE with no WHERE clause and no parameters, which empties tour_time_slot
    // in one statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the three adapters and two shared statements against the given database. Nothing runs
    // SQL here: the statements are compiled from createQuery when they are first acquired, so
    // building this object does not touch the database.
    public TourTimeSlotDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTourTimeSlotEntity = new EntityInsertionAdapter<TourTimeSlotEntity>(__db) {
            @Override
            public String createQuery() {
                // Fifteen columns and fifteen placeholders. bind must fill positions 1 to 15 in
                // exactly this order, so adding or moving a column means changing this list, the
                // VALUES count and every bind index together. The image prefix and suffix come
                // last, as positions 14 and 15.
                return "INSERT OR IGNORE INTO `tour_time_slot` (`tour_time_slot_id`,`type`,`time`,`title`,`transport_per_activity`,`subtitle`,`description`,`footer`,`timeline_type_id`,`next_transport_type_id`,`transport_text`,`order_by`,`show_transport`,`image_prefix`,`image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TourTimeSlotEntity value) {
                // Id and type are bound with no null check. Every field after them is checked
                // first, and a null there binds SQL NULL instead of a value.
                stmt.bindLong(1, value.getTourTimeSlotId());
                stmt.bindLong(2, value.getType());
                if (value.getTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTime());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                // Boolean fields are stored as integers with three states: true binds 1, false
                // binds 0 and a null Boolean stays NULL. For example a transportPerActivity of
                // false stores 0, not NULL, so the two cases stay apart when read back.
                final Integer _tmp;
                if (value.getTransportPerActivity() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getTransportPerActivity() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubtitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getFooter() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFooter());
                }
                if (value.getTimelineTypeId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTimelineTypeId());
                }
                if (value.getNextTransportTypeId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getNextTransportTypeId());
                }
                if (value.getTransportText() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTransportText());
                }
                if (value.getOrderBy() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getOrderBy());
                }
                // show_transport uses the same 1, 0 or NULL mapping. getById reads it back with a
                // nonzero test, so any stored integer other than 0 comes back as true.
                final Integer _tmp_1;
                if (value.getShowTransport() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getShowTransport() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                // The embedded image is flattened into two columns. A null ImageEmbedded writes
                // NULL to both, and so does one whose prefix and suffix are both null. getById
                // reads either case back as a null ImageEmbedded, so the two cannot be told apart
                // after a round trip.
                final ImageEmbedded _tmpImageEmbedded = value.getImageEmbedded();
                if (_tmpImageEmbedded != null) {
                    if (_tmpImageEmbedded.getPrefix() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpImageEmbedded.getPrefix());
                    }
                    if (_tmpImageEmbedded.getSuffix() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpImageEmbedded.getSuffix());
                    }
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        // Adapter for the link table between tour days and time slots; it binds only the two ids.
        this.__insertionAdapterOfTourDayAndTourTimeSlotJoin = new EntityInsertionAdapter<TourDayAndTourTimeSlotJoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `tour_day_and_tour_time_slot_join` (`tour_day_id`,`tour_time_slot_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TourDayAndTourTimeSlotJoin value) {
                // Both ids are bound with no null check, tour day at position 1 and time slot at
                // position 2, in the column order of the INSERT above.
                stmt.bindLong(1, value.getTourDayId());
                stmt.bindLong(2, value.getTourTimeSlotId());
            }
        };
        this.__updateAdapterOfTourTimeSlotEntity = new EntityDeletionOrUpdateAdapter<TourTimeSlotEntity>(__db) {
            @Override
            public String createQuery() {
                // Sets every column including the key, and the sixteenth placeholder picks the row
                // to change. Both key values come from the same getter, so the row keeps its id.
                // An entity whose id matches no row changes nothing and makes the update count 0.
                return "UPDATE OR ABORT `tour_time_slot` SET `tour_time_slot_id` = ?,`type` = ?,`time` = ?,`title` = ?,`transport_per_activity` = ?,`subtitle` = ?,`description` = ?,`footer` = ?,`timeline_type_id` = ?,`next_transport_type_id` = ?,`transport_text` = ?,`order_by` = ?,`show_transport` = ?,`image_prefix` = ?,`image_suffix` = ? WHERE `tour_time_slot_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TourTimeSlotEntity value) {
                // Positions 1 to 15 repeat the insert adapter's bindings line for line, null
                // handling included. Keep both adapters in step when columns change, or inserts
                // and updates will write different columns.
                stmt.bindLong(1, value.getTourTimeSlotId());
                stmt.bindLong(2, value.getType());
                if (value.getTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTime());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                final Integer _tmp;
                if (value.getTransportPerActivity() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getTransportPerActivity() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubtitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getFooter() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFooter());
                }
                if (value.getTimelineTypeId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTimelineTypeId());
                }
                if (value.getNextTransportTypeId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getNextTransportTypeId());
                }
                if (value.getTransportText() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTransportText());
                }
                if (value.getOrderBy() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getOrderBy());
                }
                final Integer _tmp_1;
                if (value.getShowTransport() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getShowTransport() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final ImageEmbedded _tmpImageEmbedded = value.getImageEmbedded();
                if (_tmpImageEmbedded != null) {
                    if (_tmpImageEmbedded.getPrefix() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpImageEmbedded.getPrefix());
                    }
                    if (_tmpImageEmbedded.getSuffix() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpImageEmbedded.getSuffix());
                    }
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // Position 16 fills the WHERE clause with the same id that position 1 wrote into
                // the SET list.
                stmt.bindLong(16, value.getTourTimeSlotId());
            }
        };
        // Delete by key with one placeholder. deleteById binds the id at index 1 each time it
        // acquires this statement.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tour_time_slot WHERE tour_time_slot_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every slot row. The statement touches only tour_time_slot; rows in the
                // link tables are not named in it.
                final String _query = "DELETE FROM tour_time_slot";
                return _query;
            }
        };
    }

    // Inserts the whole list in one transaction, so if any insert throws, none of the rows stay.
    // The result has one row id per input, in input order, and OR IGNORE makes a skipped input
    // give -1: two inputs where the second clashes with a stored row give [new row id, -1]. An
    // empty list inserts nothing and returns an empty list.
    @Override
    public List<Long> insert(final List<TourTimeSlotEntity> joins) {
        // Room's guard against calling this blocking method from inside a suspending transaction,
        // which it could not join; it throws before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled INSERT for every element, binding each entity in
            // turn and collecting each row id as it goes.
            final List<Long> _result = __insertionAdapterOfTourTimeSlotEntity.insertAndReturnIdsList(joins);
            // Marking success just before the return is what makes endTransaction commit. If the
            // adapter throws, this line is skipped and the finally block rolls the whole batch
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Single-entity form of the insert. It returns the new row id, or -1 when OR IGNORE skipped
    // the row because it clashed with a stored one.
    @Override
    public long insert(final TourTimeSlotEntity join) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Even a single insert runs in its own transaction, which here commits or rolls back
            // that one row.
            final long _result = __insertionAdapterOfTourTimeSlotEntity.insertAndReturnId(join);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Adds one tour day to slot link. A link that is already stored is ignored and gives -1, so
    // callers can add the same link again without an error.
    @Override
    public long insertTourDayAndTourTimeSlotJoin(final TourDayAndTourTimeSlotJoin join) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One INSERT OR IGNORE with the two ids, in the same commit-or-roll-back transaction
            // pattern as the slot inserts.
            final long _result = __insertionAdapterOfTourDayAndTourTimeSlotJoin.insertAndReturnId(join);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Batch form of the link insert: one transaction for all links, and ids come back in input
    // order with -1 for each link that was already stored.
    @Override
    public List<Long> insertTourDayAndTourTimeSlotJoin(final List<TourDayAndTourTimeSlotJoin> joins) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfTourDayAndTourTimeSlotJoin.insertAndReturnIdsList(joins);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows changed: 0 when no row has the entity's id and 1 when one matched. The
    // counter starts at zero and adds the adapter's count for this single entity.
    @Override
    public int update(final TourTimeSlotEntity join) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle binds the entity, runs the UPDATE and returns the affected row count. A
            // constraint failure under OR ABORT throws here, so success is never marked and the
            // change is rolled back.
            _total += __updateAdapterOfTourTimeSlotEntity.handle(join);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the default upsert body from the DAO interface inside a transaction opened here. Any
    // insert or update it makes through this DAO opens a nested transaction that joins this outer
    // one, so all of its writes commit together or roll back together.
    @Override
    public long upsert(final TourTimeSlotEntity join) {
        // Unlike the other methods, this one does not call assertNotSuspendingTransaction before
        // it begins.
        __db.beginTransaction();
        try {
            // Passes this instance as the receiver, so the default body calls back into this
            // class's insert and update methods.
            final long _result = TourTimeSlotDao.DefaultImpls.upsert(TourTimeSlotDao_Impl.this, join);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // List form of upsert. One transaction spans the whole list, so a failure partway rolls back
    // the items that had already been written.
    @Override
    public List<Long> upsert(final List<TourTimeSlotEntity> joins) {
        __db.beginTransaction();
        try {
            final List<Long> _result = TourTimeSlotDao.DefaultImpls.upsert(TourTimeSlotDao_Impl.this, joins);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the slot with this id. An id that matches no row deletes nothing and raises no
    // error; the affected-row count is not returned to the caller.
    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        // acquire lends out the shared statement. It has to be released afterwards, or later calls
        // would each compile a fresh statement instead of reusing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins; only the execution runs inside it.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs after endTransaction in the same finally block, so the statement goes
            // back for the next caller even when the delete throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Empties the table with one statement inside one transaction. On an empty table it changes
    // nothing and completes normally.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, but the count is ignored
            // here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Loads one slot by id with its timeline type, next transport type and list of tour activity
    // relations, or returns null when no row matches. The slot cursor is read in two passes: the
    // first collects foreign keys into maps, the helpers fill those maps with batched queries, and
    // then the first row is built from the filled maps.
    @Override
    public TourTimeSlotRelation getById(final long id) {
        final String _sql = "SELECT * FROM tour_time_slot WHERE tour_time_slot_id = ?";
        // Takes a pooled query object sized for one argument; it is released in the inner finally
        // after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id goes into the query's only placeholder, position 1.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The slot query and every nested relation query run inside this one transaction, so they
        // all read the same database state even though they are separate statements.
        __db.beginTransaction();
        try {
            // The copy flag is true here and in each helper whose cursor is rewound and read
            // twice; helpers that read their cursor only once pass false.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name because SELECT * fixes no order in this
                // code. A missing column throws here rather than letting the wrong field be read.
                final int _cursorIndexOfTourTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_time_slot_id");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfTransportPerActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_per_activity");
                final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
                final int _cursorIndexOfTimelineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeline_type_id");
                final int _cursorIndexOfNextTransportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_transport_type_id");
                final int _cursorIndexOfTransportText = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_text");
                final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "order_by");
                final int _cursorIndexOfShowTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "show_transport");
                final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
                final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
                // Maps keyed by foreign id. Single-value maps are seeded with null and list maps
                // with empty lists; the helpers put entities in place of the nulls and append to
                // the lists.
                final LongSparseArray<TimelineTypeEntity> _collectionTimelineType = new LongSparseArray<TimelineTypeEntity>();
                final LongSparseArray<TransportTypeEntity> _collectionTransportType = new LongSparseArray<TransportTypeEntity>();
                final LongSparseArray<ArrayList<TourActivityRelation>> _collectionTourActivity = new LongSparseArray<ArrayList<TourActivityRelation>>();
                // First pass collects keys only. Repeated ids collapse into one sparse array
                // entry, so a timeline type shared by several rows would be fetched once.
                while (_cursor.moveToNext()) {
                    // A NULL timeline_type_id adds no key, so no lookup is made and the timeline
                    // relation stays null in the result.
                    if (!_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                        _collectionTimelineType.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
                        _collectionTransportType.put(_tmpKey_1, null);
                    }
                    // Each slot row seeds an empty list under its own id even when no activities
                    // are linked, so the result holds an empty list rather than null.
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
                    ArrayList<TourActivityRelation> _tmpRelation = _collectionTourActivity.get(_tmpKey_2);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<TourActivityRelation>();
                        _collectionTourActivity.put(_tmpKey_2, _tmpRelation);
                    }
                }
                // Rewinds the slot cursor before the helpers run; they use their own cursors and
                // leave this one where it is.
                _cursor.moveToPosition(-1);
                // The three fetches fill separate maps, so their order does not change the result.
                // The tour activity fetch reaches deepest, going down through activities to their
                // images, documents, ratings and currencies.
                __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_collectionTimelineType);
                __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionTransportType);
                __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_collectionTourActivity);
                final TourTimeSlotRelation _result;
                // Only the first row becomes the result. With no matching row moveToFirst is false
                // and the method returns null, although the helpers have already run on the empty
                // maps, which send no query.
                if (_cursor.moveToFirst()) {
                    final TourTimeSlotEntity _tmpTourTimeSlot;
                    // The slot entity is null only when all fifteen columns are NULL. A row with
                    // any value yields an entity, and its NULL fields stay null.
                    if (_cursor.isNull(_cursorIndexOfTourTimeSlotId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTransportPerActivity) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfTimelineTypeId) && _cursor.isNull(_cursorIndexOfNextTransportTypeId) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfShowTransport) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
                        _tmpTourTimeSlot = null;
                    } else {
                        final long _tmpTourTimeSlotId;
                        // Id and type are read without a NULL check, and Android's cursor gives 0
                        // for a NULL in getLong and getInt.
                        _tmpTourTimeSlotId = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // Reverses the 1, 0 or NULL binding: NULL stays null and any nonzero
                        // integer becomes true, so a stored 2 would also read as true.
                        final Boolean _tmpTransportPerActivity;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTransportPerActivity)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfTransportPerActivity);
                        }
                        if (_tmp_1 == null) {
                            _tmpTransportPerActivity = null;
                        } else {
                            _tmpTransportPerActivity = _tmp_1 != 0;
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpFooter;
                        if (_cursor.isNull(_cursorIndexOfFooter)) {
                            _tmpFooter = null;
                        } else {
                            _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                        }
                        final Long _tmpTimelineTypeId;
                        if (_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
                            _tmpTimelineTypeId = null;
                        } else {
                            _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                        }
                        final Long _tmpNextTransportTypeId;
                        if (_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
                            _tmpNextTransportTypeId = null;
                        } else {
                            _tmpNextTransportTypeId = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
                        }
                        final String _tmpTransportText;
                        if (_cursor.isNull(_cursorIndexOfTransportText)) {
                            _tmpTransportText = null;
                        } else {
                            _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
                        }
                        final Integer _tmpOrderBy;
                        if (_cursor.isNull(_cursorIndexOfOrderBy)) {
                            _tmpOrderBy = null;
                        } else {
                            _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                        }
                        final Boolean _tmpShowTransport;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfShowTransport)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfShowTransport);
                        }
                        if (_tmp_2 == null) {
                            _tmpShowTransport = null;
                        } else {
                            _tmpShowTransport = _tmp_2 != 0;
                        }
                        final ImageEmbedded _tmpImageEmbedded;
                        // The embedded image is null only when both columns are NULL. A row with a
                        // prefix but no suffix gives an ImageEmbedded whose suffix is null.
                        if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
                            _tmpImageEmbedded = null;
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
                            _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                        }
                        // Constructor order differs from column order: the ImageEmbedded is the
                        // ninth argument, before the timeline type id. Keep this call in step with
                        // the entity constructor, not with the column list.
                        _tmpTourTimeSlot = new TourTimeSlotEntity(_tmpTourTimeSlotId,_tmpType,_tmpTime,_tmpTitle,_tmpTransportPerActivity,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded,_tmpTimelineTypeId,_tmpNextTransportTypeId,_tmpTransportText,_tmpOrderBy,_tmpShowTransport);
                    }
                    // Taken from the map the timeline helper filled. If the key was seeded but no
                    // timeline_type row matched, the helper left null there, so the relation is
                    // null too.
                    final TimelineTypeEntity _tmpTimelineType;
                    if (!_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
                        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                        _tmpTimelineType = _collectionTimelineType.get(_tmpKey_3);
                    } else {
                        _tmpTimelineType = null;
                    }
                    final TransportTypeEntity _tmpTransportType;
                    if (!_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
                        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
                        _tmpTransportType = _collectionTransportType.get(_tmpKey_4);
                    } else {
                        _tmpTransportType = null;
                    }
                    // The first pass seeded this key, so the lookup returns the list the tour
                    // activity helper appended to; the new empty list covers only a key absent
                    // from the map.
                    ArrayList<TourActivityRelation> _tmpTourActivities = null;
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
                    _tmpTourActivities = _collectionTourActivity.get(_tmpKey_5);
                    if (_tmpTourActivities == null) {
                        _tmpTourActivities = new ArrayList<TourActivityRelation>();
                    }
                    // The wrapper holds the slot entity, which the all-NULL rule above may have
                    // made null, plus its timeline type, transport type and activity list.
                    _result = new TourTimeSlotRelation(_tmpTourTimeSlot,_tmpTimelineType,_tmpTransportType,_tmpTourActivities);
                } else {
                    _result = null;
                }
                // Marked successful although only reads ran, so endTransaction commits rather than
                // rolls back. An exception from any helper skips this line and the transaction
                // ends unsuccessful before the exception propagates.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor close and statement release run before the outer finally ends the
                // transaction, and both run even when building the result throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns an empty list: this DAO names no converter classes for Room to provide, and the
    // converters it uses are called through static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Puts the timeline_type row whose id is the key in place of each null value in the map; keys
    // with no matching row stay null. The map is both input and output, so the caller reads the
    // results from the object it passed in.
    private void __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(
            final LongSparseArray<TimelineTypeEntity> _map) {
        // No keys means no query at all, and the map is left as it is.
        if (_map.isEmpty()) {
            return;
        }
        // More keys than one statement may bind are split into chunks of at most
        // MAX_BIND_PARAMETER_CNT and handled by recursion. With a limit of 999, 2,100 keys go out
        // as 999, 999 and 102, and each recursive call takes the direct query path because its map
        // is not over the limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<TimelineTypeEntity> _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies keys only, with null values, into a separate chunk map. The recursive
                // call fills that chunk map, not _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
                    // The chunk map is a separate object, so its filled values must be copied back
                    // with putAll, or the caller would still see nulls for these keys.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last, partial chunk. When the key count is an exact multiple of the limit,
            // the loop has already sent every chunk and this is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // Builds a SELECT of the eight timeline_type columns with WHERE timeline_type_id IN and
        // one placeholder per key.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `timeline_type_id`,`version`,`name`,`show_time`,`show_label`,`show_icon`,`icon_prefix`,`icon_suffix` FROM `timeline_type` WHERE `timeline_type_id` IN (");
        final int _inputSize = _map.size();
        // Appends exactly _inputSize comma-separated placeholders; three keys give ?,?,?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No placeholder comes before the IN list, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the sparse array's index order, which is ascending key order, starting at
        // position 1.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name, and if it is absent the method returns early with
            // every value still null. The other columns use fixed positions that match the SELECT
            // list order.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "timeline_type_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTimelineTypeId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfShowTime = 3;
            final int _cursorIndexOfShowLabel = 4;
            final int _cursorIndexOfShowIcon = 5;
            final int _cursorIndexOfPrefix = 6;
            final int _cursorIndexOfSuffix = 7;
            // Rows with a NULL key are skipped, as are rows whose key is not in the map. Each
            // matching row puts a new entity in place of that key's null.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final TimelineTypeEntity _item_1;
                        final long _tmpTimelineTypeId;
                        _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // These three flags are primitive booleans: a NULL column reads as 0 and
                        // so becomes false, unlike the nullable Booleans on the slot.
                        final boolean _tmpShowTime;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfShowTime);
                        _tmpShowTime = _tmp != 0;
                        final boolean _tmpShowLabel;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfShowLabel);
                        _tmpShowLabel = _tmp_1 != 0;
                        final boolean _tmpShowIcon;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowIcon);
                        _tmpShowIcon = _tmp_2 != 0;
                        final ImageEmbedded _tmpImageEmbedded;
                        if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
                            _tmpImageEmbedded = null;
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
                            _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                        }
                        // The columns are read in positions 0 to 7, but the constructor takes the
                        // image before the three flags; the argument order follows the entity
                        // constructor.
                        _item_1 = new TimelineTypeEntity(_tmpTimelineTypeId,_tmpVersion,_tmpName,_tmpImageEmbedded,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same fill-by-key pattern as the timeline helper, for transport_type rows: each key's null
    // becomes the entity with that id, and unmatched keys stay null. It is called for the slot's
    // next transport type and, with a separate map, for each tour activity's next transport.
    private void __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(
            final LongSparseArray<TransportTypeEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked recursion as in the timeline helper, including the putAll that copies each
        // chunk's results back into _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<TransportTypeEntity> _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects six columns, and the fixed indices 0 to 5 below depend on this order.
        _stringBuilder.append("SELECT `transport_type_id`,`version`,`name`,`source`,`icon_prefix`,`icon_suffix` FROM `transport_type` WHERE `transport_type_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If transport_type_id is not among the result columns, the method returns with every
            // value left null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transport_type_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTransportTypeId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfSource = 3;
            final int _cursorIndexOfPrefix = 4;
            final int _cursorIndexOfSuffix = 5;
            while (_cursor.moveToNext()) {
                // Rows with a NULL key are skipped, and only keys present in the map are filled.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final TransportTypeEntity _item_1;
                        final long _tmpTransportTypeId;
                        _tmpTransportTypeId = _cursor.getLong(_cursorIndexOfTransportTypeId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final ImageEmbedded _tmpImageEmbedded;
                        if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
                            _tmpImageEmbedded = null;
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
                            _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                        }
                        // The image comes before source in the constructor, the reverse of their
                        // column order.
                        _item_1 = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpImageEmbedded,_tmpSource);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills the empty list stored under each activity id with that activity's images, read through
    // the activity_and_activity_image_join table. Unlike the single-value helpers, the lists
    // themselves are the results: rows are appended to the list objects already in the map, and
    // map values are never replaced.
    private void __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
            final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                final long _item = _map.keyAt(_mapIndex);
                // The chunk map holds the same list objects as _map, so rows the recursive call
                // appends are visible through _map without any putAll.
                final ArrayList<ActivityImageEntity> _tmpRelation = _map.valueAt(_mapIndex);
                _tmpInnerMap.put(_item, _tmpRelation);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
                    // No putAll here, unlike the single-value helpers, because the shared lists
                    // already hold the results.
                    _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Inner join from the link table to activity_image, with the link row's activity_id
        // selected last so each image can be routed to its activity. An image linked to two
        // requested activities comes back twice and is added to both lists.
        _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.activity_id
            final int _itemKeyIndex = 6;
            // The key sits at index 6, after the six image columns at 0 to 5; both the key index
            // and these fixed positions must change if the SELECT list changes.
            final int _cursorIndexOfActivityImageId = 0;
            final int _cursorIndexOfSequence = 1;
            final int _cursorIndexOfCaption = 2;
            final int _cursorIndexOfVideoUrl = 3;
            final int _cursorIndexOfPrefix = 4;
            final int _cursorIndexOfSuffix = 5;
            while (_cursor.moveToNext()) {
                // The activity id is read from the link column; a row whose id has no list in the
                // map is skipped.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ActivityImageEntity _item_1;
                    final long _tmpActivityImageId;
                    _tmpActivityImageId = _cursor.getLong(_cursorIndexOfActivityImageId);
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
                    if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
                        _tmpImageEmbedded = null;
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
                        _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    }
                    // Rows are appended in cursor order. The query has no ORDER BY, so list order
                    // follows what SQLite returns, not the sequence column.
                    _item_1 = new ActivityImageEntity(_tmpActivityImageId,_tmpImageEmbedded,_tmpSequence,_tmpCaption,_tmpVideoUrl);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fill-by-key helper for ontrip_document rows. The activity document helper calls it so that
    // each activity document link can carry its full document.
    private void __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
            final LongSparseArray<OntripDocumentEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked recursion with a putAll back into _map after each chunk, as in the other
        // single-value helpers.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects six columns; the indices 0 to 5 below follow this order.
        _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name; if it is missing, the method returns with every
            // value still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ontrip_document_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfOntripDocumentId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfLink = 3;
            final int _cursorIndexOfType = 4;
            final int _cursorIndexOfDeepLink = 5;
            while (_cursor.moveToNext()) {
                // Each row whose id is one of the requested keys puts a new entity in place of
                // that key's null.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final OntripDocumentEntity _item_1;
                    final long _tmpOntripDocumentId;
                    _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    // deep_link is a primitive boolean, so NULL or 0 gives false and any other
                    // integer true, while type stays a nullable Integer.
                    final boolean _tmpDeepLink;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
                    _tmpDeepLink = _tmp != 0;
                    _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each activity's list with document relations, each pairing an activity_document row
    // with the ontrip_document it points to. It reads the join rows twice: once to collect ontrip
    // document ids, then, after fetching those documents, again to build the pairs.
    private void __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
            final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks share their list objects with _map, so results need no copying back.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                final long _item = _map.keyAt(_mapIndex);
                final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.valueAt(_mapIndex);
                _tmpInnerMap.put(_item, _tmpRelation);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects three activity_document columns and the link's activity_id, which lands at index
        // 3.
        _stringBuilder.append("SELECT `activity_document`.`activity_document_id` AS `activity_document_id`,`activity_document`.`ontrip_document_id` AS `ontrip_document_id`,`activity_document`.`sequence` AS `sequence`,_junction.`activity_id` FROM `activity_and_activity_document_join` AS _junction INNER JOIN `activity_document` ON (_junction.`activity_document_id` = `activity_document`.`activity_document_id`) WHERE _junction.`activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The copy flag is on here, matching the rewind and second pass below.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // _junction.activity_id
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfActivityDocumentId = 0;
            final int _cursorIndexOfOntripDocumentId = 1;
            final int _cursorIndexOfSequence = 2;
            final LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new LongSparseArray<OntripDocumentEntity>();
            // Collects the ontrip_document_id of every row, repeats collapsing into one entry, so
            // a document shared by several activities is fetched once.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                _collectionOntripDocument.put(_tmpKey, null);
            }
            // Rewinds so the second pass sees every row again from the start.
            _cursor.moveToPosition(-1);
            // Has to run before the second pass, which looks up each ontrip document in this map
            // once it is filled.
            __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
            // Second pass: each row whose activity id has a list in the map adds one pair to that
            // list; other rows are skipped.
            while (_cursor.moveToNext()) {
                final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final ActivityDocumentEntity _tmpActivityDocument;
                    final boolean _tmp;
                    // The activity document part is null only when all three of its columns are
                    // NULL.
                    _tmp = _cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence);
                    if (_tmp) {
                        _tmpActivityDocument = null;
                    } else {
                        final long _tmpActivityDocumentId;
                        _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
                        final long _tmpOntripDocumentId;
                        _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        _tmpActivityDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
                    }
                    // Looked up by the row's ontrip_document_id. If no ontrip_document row had
                    // that id, the pair carries a null document.
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                    final OntripDocumentEntity _tmpOntripDocument = _collectionOntripDocument.get(_tmpKey_2);
                    _tmpRelation.add(new ActivityDocumentRelation(_tmpActivityDocument,_tmpOntripDocument));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each activity's list with activity_rating rows read through the
    // activity_and_activity_rating_join table, appending to the seeded lists. Chunks share those
    // lists with _map, so no putAll is needed.
    private void __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
            final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                final long _item = _map.keyAt(_mapIndex);
                final ArrayList<ActivityRatingEntity> _tmpRelation = _map.valueAt(_mapIndex);
                _tmpInnerMap.put(_item, _tmpRelation);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Fourteen rating columns at indices 0 to 13, and the link's activity_id at 14.
        _stringBuilder.append("SELECT `activity_rating`.`activity_rating_id` AS `activity_rating_id`,`activity_rating`.`include_in_aggregate` AS `include_in_aggregate`,`activity_rating`.`pcts_instead_of_counts` AS `pcts_instead_of_counts`,`activity_rating`.`review_count_1_star` AS `review_count_1_star`,`activity_rating`.`review_count_2_star` AS `review_count_2_star`,`activity_rating`.`review_count_3_star` AS `review_count_3_star`,`activity_rating`.`review_count_4_star` AS `review_count_4_star`,`activity_rating`.`review_count_5_star` AS `review_count_5_star`,`activity_rating`.`review_count` AS `review_count`,`activity_rating`.`review_source_name` AS `review_source_name`,`activity_rating`.`review_source_url` AS `review_source_url`,`activity_rating`.`star_rating` AS `star_rating`,`activity_rating`.`date_last_updated` AS `date_last_updated`,`activity_rating`.`entry_type` AS `entry_type`,_junction.`activity_id` FROM `activity_and_activity_rating_join` AS _junction INNER JOIN `activity_rating` ON (_junction.`activity_rating_id` = `activity_rating`.`activity_rating_id`) WHERE _junction.`activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.activity_id
            final int _itemKeyIndex = 14;
            // Fixed positions that must stay in step with the SELECT list above.
            final int _cursorIndexOfActivityRatingId = 0;
            final int _cursorIndexOfIncludeInAggregate = 1;
            final int _cursorIndexOfPctsInsteadOfCounts = 2;
            final int _cursorIndexOfReviewCount1Star = 3;
            final int _cursorIndexOfReviewCount2Star = 4;
            final int _cursorIndexOfReviewCount3Star = 5;
            final int _cursorIndexOfReviewCount4Star = 6;
            final int _cursorIndexOfReviewCount5Star = 7;
            final int _cursorIndexOfReviewCount = 8;
            final int _cursorIndexOfReviewSourceName = 9;
            final int _cursorIndexOfReviewSourceUrl = 10;
            final int _cursorIndexOfStarRating = 11;
            final int _cursorIndexOfDateLastUpdated = 12;
            final int _cursorIndexOfEntryType = 13;
            while (_cursor.moveToNext()) {
                // The activity id comes from the link column; rows for activities without a list
                // in the map are skipped.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ActivityRatingEntity _item_1;
                    final long _tmpActivityRatingId;
                    _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
                    final boolean _tmpIncludeInAggregate;
                    final int _tmp;
                    // include_in_aggregate and pcts_instead_of_counts are primitive booleans, so a
                    // NULL reads as 0 and becomes false.
                    _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
                    _tmpIncludeInAggregate = _tmp != 0;
                    final boolean _tmpPctsInsteadOfCounts;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
                    _tmpPctsInsteadOfCounts = _tmp_1 != 0;
                    // The five star counts and the total count are read as primitive longs, so a
                    // NULL count reads as 0.
                    final long _tmpReviewCount1Star;
                    _tmpReviewCount1Star = _cursor.getLong(_cursorIndexOfReviewCount1Star);
                    final long _tmpReviewCount2Star;
                    _tmpReviewCount2Star = _cursor.getLong(_cursorIndexOfReviewCount2Star);
                    final long _tmpReviewCount3Star;
                    _tmpReviewCount3Star = _cursor.getLong(_cursorIndexOfReviewCount3Star);
                    final long _tmpReviewCount4Star;
                    _tmpReviewCount4Star = _cursor.getLong(_cursorIndexOfReviewCount4Star);
                    final long _tmpReviewCount5Star;
                    _tmpReviewCount5Star = _cursor.getLong(_cursorIndexOfReviewCount5Star);
                    final long _tmpReviewCount;
                    _tmpReviewCount = _cursor.getLong(_cursorIndexOfReviewCount);
                    final String _tmpReviewSourceName;
                    if (_cursor.isNull(_cursorIndexOfReviewSourceName)) {
                        _tmpReviewSourceName = null;
                    } else {
                        _tmpReviewSourceName = _cursor.getString(_cursorIndexOfReviewSourceName);
                    }
                    final String _tmpReviewSourceUrl;
                    if (_cursor.isNull(_cursorIndexOfReviewSourceUrl)) {
                        _tmpReviewSourceUrl = null;
                    } else {
                        _tmpReviewSourceUrl = _cursor.getString(_cursorIndexOfReviewSourceUrl);
                    }
                    // star_rating is read as a primitive double, so a NULL reads as 0.0.
                    final double _tmpStarRating;
                    _tmpStarRating = _cursor.getDouble(_cursorIndexOfStarRating);
                    final String _tmpDateLastUpdated;
                    if (_cursor.isNull(_cursorIndexOfDateLastUpdated)) {
                        _tmpDateLastUpdated = null;
                    } else {
                        _tmpDateLastUpdated = _cursor.getString(_cursorIndexOfDateLastUpdated);
                    }
                    final String _tmpEntryType;
                    if (_cursor.isNull(_cursorIndexOfEntryType)) {
                        _tmpEntryType = null;
                    } else {
                        _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
                    }
                    _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fill-by-key helper for currency rows. The activity helper and the tour activity helper both
    // call it, each with its own map.
    private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
            final LongSparseArray<CurrencyEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked recursion with putAll back into _map, as in the timeline helper.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<CurrencyEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects nine columns; the indices 0 to 8 below follow this order.
        _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If currency_id is not among the result columns, the method returns with every value
            // left null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCurrencyId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfShortName = 3;
            final int _cursorIndexOfIso = 4;
            final int _cursorIndexOfSymbol = 5;
            final int _cursorIndexOfAlign = 6;
            final int _cursorIndexOfUsdRate = 7;
            final int _cursorIndexOfUsdRateTimestamp = 8;
            while (_cursor.moveToNext()) {
                // Rows with a NULL key are skipped; each requested key that matches gets a new
                // entity in place of its null.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final CurrencyEntity _item_1;
                        final long _tmpCurrencyId;
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpShortName;
                        if (_cursor.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                        }
                        final String _tmpIso;
                        if (_cursor.isNull(_cursorIndexOfIso)) {
                            _tmpIso = null;
                        } else {
                            _tmpIso = _cursor.getString(_cursorIndexOfIso);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        // align and usd_rate are read as primitives, so a NULL align reads as 0
                        // and a NULL rate as 0.0.
                        final int _tmpAlign;
                        _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
                        final double _tmpUsdRate;
                        _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
                        final String _tmpUsdRateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
                            _tmpUsdRateTimestamp = null;
                        } else {
                            _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
                        }
                        _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Puts an ActivityRelation in place of each null in the map, built from the activity row with
    // that id plus its images, documents, ratings and currency. It reads the activity cursor
    // twice: first to seed the child maps, then, after four child fetches, to assemble the
    // relations.
    private void __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
            final LongSparseArray<ActivityRelation> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks as in the other single-value helpers, copied back with putAll; each recursive
        // call builds and fills its own child maps.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ActivityRelation>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects 27 activity columns at fixed positions 0 to 26; the currency id is the column
        // named currency, at index 21.
        _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The copy flag is on because this cursor is rewound and read a second time.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // If activity_id is not among the result columns, the method returns with every value
            // left null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfActivityId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfName = 3;
            final int _cursorIndexOfDescription = 4;
            final int _cursorIndexOfPreviewText = 5;
            final int _cursorIndexOfCountry = 6;
            final int _cursorIndexOfWebsite = 7;
            final int _cursorIndexOfAddress = 8;
            final int _cursorIndexOfEmail = 9;
            final int _cursorIndexOfPhone = 10;
            final int _cursorIndexOfLatitude = 11;
            final int _cursorIndexOfLongitude = 12;
            final int _cursorIndexOfMinDuration = 13;
            final int _cursorIndexOfMaxDuration = 14;
            final int _cursorIndexOfGooglePlaceId = 15;
            final int _cursorIndexOfPaymentType = 16;
            final int _cursorIndexOfPriceType = 17;
            final int _cursorIndexOfPriceLevel = 18;
            final int _cursorIndexOfCostMin = 19;
            final int _cursorIndexOfCostMax = 20;
            final int _cursorIndexOfCurrencyId = 21;
            final int _cursorIndexOfCostPrefix = 22;
            final int _cursorIndexOfCostUnit = 23;
            final int _cursorIndexOfOpeningHours = 24;
            final int _cursorIndexOfTimezone = 25;
            final int _cursorIndexOfNearby = 26;
            // Three list maps and one single-value map, filled by the four child fetches below.
            final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionActivityImage = new LongSparseArray<ArrayList<ActivityImageEntity>>();
            final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionActivityDocument = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
            final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionActivityRating = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            // For each activity row, seeds an empty list under the activity id in each of the
            // three list maps; the same id is read three times, once per map.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
                ArrayList<ActivityImageEntity> _tmpRelation = _collectionActivityImage.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<ActivityImageEntity>();
                    _collectionActivityImage.put(_tmpKey, _tmpRelation);
                }
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
                ArrayList<ActivityDocumentRelation> _tmpRelation_1 = _collectionActivityDocument.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                    _tmpRelation_1 = new ArrayList<ActivityDocumentRelation>();
                    _collectionActivityDocument.put(_tmpKey_1, _tmpRelation_1);
                }
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityId);
                ArrayList<ActivityRatingEntity> _tmpRelation_2 = _collectionActivityRating.get(_tmpKey_2);
                if (_tmpRelation_2 == null) {
                    _tmpRelation_2 = new ArrayList<ActivityRatingEntity>();
                    _collectionActivityRating.put(_tmpKey_2, _tmpRelation_2);
                }
                // Currency is optional: a NULL currency adds no key, and the activity's currency
                // relation ends up null.
                if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                    _collectionCurrency.put(_tmpKey_3, null);
                }
            }
            // Rewinds so the second pass starts from the first row.
            _cursor.moveToPosition(-1);
            // The four child fetches fill these maps; the document fetch also runs its own ontrip
            // document fetch before it returns.
            __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionActivityImage);
            __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionActivityDocument);
            __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionActivityRating);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            // Second pass: builds one relation for each row whose activity id was requested.
            while (_cursor.moveToNext()) {
                final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
                // Only activities in the map are built, and each one's null is replaced with the
                // finished relation.
                if (_map.containsKey(_tmpKey_4)) {
                    final ActivityRelation _item_1;
                    final ActivityEntity _tmpActivity;
                    final boolean _tmp;
                    // The activity entity is null only when all 27 columns are NULL; the relation
                    // is still created with its lists and currency.
                    _tmp = _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby);
                    if (_tmp) {
                        _tmpActivity = null;
                    } else {
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpPreviewText;
                        if (_cursor.isNull(_cursorIndexOfPreviewText)) {
                            _tmpPreviewText = null;
                        } else {
                            _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
                        }
                        final Integer _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
                        }
                        final String _tmpWebsite;
                        if (_cursor.isNull(_cursorIndexOfWebsite)) {
                            _tmpWebsite = null;
                        } else {
                            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final Double _tmpMinDuration;
                        if (_cursor.isNull(_cursorIndexOfMinDuration)) {
                            _tmpMinDuration = null;
                        } else {
                            _tmpMinDuration = _cursor.getDouble(_cursorIndexOfMinDuration);
                        }
                        final Double _tmpMaxDuration;
                        if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
                            _tmpMaxDuration = null;
                        } else {
                            _tmpMaxDuration = _cursor.getDouble(_cursorIndexOfMaxDuration);
                        }
                        final String _tmpGooglePlaceId;
                        if (_cursor.isNull(_cursorIndexOfGooglePlaceId)) {
                            _tmpGooglePlaceId = null;
                        } else {
                            _tmpGooglePlaceId = _cursor.getString(_cursorIndexOfGooglePlaceId);
                        }
                        final Integer _tmpPaymentType;
                        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                            _tmpPaymentType = null;
                        } else {
                            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
                        }
                        final Integer _tmpPriceType;
                        if (_cursor.isNull(_cursorIndexOfPriceType)) {
                            _tmpPriceType = null;
                        } else {
                            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                        }
                        final Integer _tmpPriceLevel;
                        if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
                            _tmpPriceLevel = null;
                        } else {
                            _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
                        }
                        final Double _tmpCostMin;
                        if (_cursor.isNull(_cursorIndexOfCostMin)) {
                            _tmpCostMin = null;
                        } else {
                            _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
                        }
                        final Double _tmpCostMax;
                        if (_cursor.isNull(_cursorIndexOfCostMax)) {
                            _tmpCostMax = null;
                        } else {
                            _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
                        }
                        final Long _tmpCurrencyId;
                        if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                            _tmpCurrencyId = null;
                        } else {
                            _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        }
                        final String _tmpCostPrefix;
                        if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                            _tmpCostPrefix = null;
                        } else {
                            _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                        }
                        final String _tmpCostUnit;
                        if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                            _tmpCostUnit = null;
                        } else {
                            _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                        }
                        final List<OpeningHoursEmbedded> _tmpOpeningHours;
                        // The stored opening hours text, which may be null, goes to the static
                        // converter, and the list it returns is what the entity holds.
                        _tmpOpeningHours = OpeningHoursListConverter.to(_tmp_1);
                        final String _tmpTimezone;
                        if (_cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpTimezone = null;
                        } else {
                            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNearby)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfNearby);
                        }
                        final List<Long> _tmpNearby;
                        // nearby is stored as one string and turned into a list of ids by a static
                        // converter.
                        _tmpNearby = LongListConverter.to(_tmp_2);
                        _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
                    }
                    // The child lists were seeded in the first pass, so these lookups return the
                    // filled lists; the new empty list covers only a key absent from the map.
                    ArrayList<ActivityImageEntity> _tmpImages = null;
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
                    _tmpImages = _collectionActivityImage.get(_tmpKey_5);
                    if (_tmpImages == null) {
                        _tmpImages = new ArrayList<ActivityImageEntity>();
                    }
                    ArrayList<ActivityDocumentRelation> _tmpDocuments = null;
                    final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfActivityId);
                    _tmpDocuments = _collectionActivityDocument.get(_tmpKey_6);
                    if (_tmpDocuments == null) {
                        _tmpDocuments = new ArrayList<ActivityDocumentRelation>();
                    }
                    ArrayList<ActivityRatingEntity> _tmpRatings = null;
                    final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfActivityId);
                    _tmpRatings = _collectionActivityRating.get(_tmpKey_7);
                    if (_tmpRatings == null) {
                        _tmpRatings = new ArrayList<ActivityRatingEntity>();
                    }
                    // Currency is found through the activity's own currency id; a NULL id gives a
                    // null currency without any lookup.
                    final CurrencyEntity _tmpCurrency;
                    if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_8);
                    } else {
                        _tmpCurrency = null;
                    }
                    // put replaces the seeded null for this activity id; a second row with the
                    // same id would overwrite the first.
                    _item_1 = new ActivityRelation(_tmpActivity,_tmpImages,_tmpDocuments,_tmpRatings,_tmpCurrency);
                    _map.put(_tmpKey_4, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends tour_activity_document rows to each tour activity's seeded list, joined through
    // tour_activity_and_tour_activity_document_join. Chunks share their lists with _map, so no
    // putAll is needed.
    private void __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(
            final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<TourActivityDocumentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                final long _item = _map.keyAt(_mapIndex);
                final ArrayList<TourActivityDocumentEntity> _tmpRelation = _map.valueAt(_mapIndex);
                _tmpInnerMap.put(_item, _tmpRelation);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects six document columns and the link's tour_activity_id, which lands at index 6.
        _stringBuilder.append("SELECT `tour_activity_document`.`tour_activity_document_id` AS `tour_activity_document_id`,`tour_activity_document`.`name` AS `name`,`tour_activity_document`.`link` AS `link`,`tour_activity_document`.`type` AS `type`,`tour_activity_document`.`deep_link` AS `deep_link`,`tour_activity_document`.`sequence` AS `sequence`,_junction.`tour_activity_id` FROM `tour_activity_and_tour_activity_document_join` AS _junction INNER JOIN `tour_activity_document` ON (_junction.`tour_activity_document_id` = `tour_activity_document`.`tour_activity_document_id`) WHERE _junction.`tour_activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.tour_activity_id
            final int _itemKeyIndex = 6;
            // Fixed positions 0 to 5 that follow the SELECT list order.
            final int _cursorIndexOfTourActivityDocumentId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfLink = 2;
            final int _cursorIndexOfType = 3;
            final int _cursorIndexOfDeepLink = 4;
            final int _cursorIndexOfSequence = 5;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows for tour activities without a list in the map are skipped.
                final ArrayList<TourActivityDocumentEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TourActivityDocumentEntity _item_1;
                    final long _tmpTourActivityDocumentId;
                    _tmpTourActivityDocumentId = _cursor.getLong(_cursorIndexOfTourActivityDocumentId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    // deep_link is a primitive boolean, so NULL reads as false; type is a nullable
                    // Integer and sequence a primitive int.
                    final boolean _tmpDeepLink;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
                    _tmpDeepLink = _tmp != 0;
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    _item_1 = new TourActivityDocumentEntity(_tmpTourActivityDocumentId,_tmpName,_tmpLink,_tmpType,_tmpDeepLink,_tmpSequence);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each time slot's list with its tour activities, read through
    // tour_time_slot_and_tour_activity_join. Each row becomes a TourActivityRelation that joins
    // the tour activity with its activity graph, next transport type, currency and tour activity
    // documents, all fetched between two passes over this cursor.
    private void __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(
            final LongSparseArray<ArrayList<TourActivityRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The chunk map holds the same list objects as _map, so what the recursive call
            // appends needs no copying back.
            LongSparseArray<ArrayList<TourActivityRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityRelation>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                final long _item = _map.keyAt(_mapIndex);
                final ArrayList<TourActivityRelation> _tmpRelation = _map.valueAt(_mapIndex);
                _tmpInnerMap.put(_item, _tmpRelation);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityRelation>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects eighteen tour_activity columns at 0 to 17 and the link's tour_time_slot_id at
        // 18. A tour activity linked to two requested slots comes back twice and is added to both
        // lists.
        _stringBuilder.append("SELECT `tour_activity`.`tour_activity_id` AS `tour_activity_id`,`tour_activity`.`activity_id` AS `activity_id`,`tour_activity`.`sequence` AS `sequence`,`tour_activity`.`is_selected` AS `is_selected`,`tour_activity`.`next_transport_id` AS `next_transport_id`,`tour_activity`.`payment_type` AS `payment_type`,`tour_activity`.`price_type` AS `price_type`,`tour_activity`.`price_level` AS `price_level`,`tour_activity`.`cost_min` AS `cost_min`,`tour_activity`.`cost_max` AS `cost_max`,`tour_activity`.`currency_id` AS `currency_id`,`tour_activity`.`cost_prefix` AS `cost_prefix`,`tour_activity`.`cost_unit` AS `cost_unit`,`tour_activity`.`booking_state` AS `booking_state`,`tour_activity`.`confirmation` AS `confirmation`,`tour_activity`.`transport_text` AS `transport_text`,`tour_activity`.`ontrip_documents_type` AS `ontrip_documents_type`,`tour_activity`.`display_on_map` AS `display_on_map`,_junction.`tour_time_slot_id` FROM `tour_time_slot_and_tour_activity_join` AS _junction INNER JOIN `tour_activity` ON (_junction.`tour_activity_id` = `tour_activity`.`tour_activity_id`) WHERE _junction.`tour_time_slot_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The copy flag is on because this cursor is rewound for a second pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // _junction.tour_time_slot_id
            final int _itemKeyIndex = 18;
            final int _cursorIndexOfTourActivityId = 0;
            final int _cursorIndexOfActivityId = 1;
            final int _cursorIndexOfSequence = 2;
            final int _cursorIndexOfIsSelected = 3;
            final int _cursorIndexOfNextTransportId = 4;
            final int _cursorIndexOfPaymentType = 5;
            final int _cursorIndexOfPriceType = 6;
            final int _cursorIndexOfPriceLevel = 7;
            final int _cursorIndexOfCostMin = 8;
            final int _cursorIndexOfCostMax = 9;
            final int _cursorIndexOfCurrencyId = 10;
            final int _cursorIndexOfCostPrefix = 11;
            final int _cursorIndexOfCostUnit = 12;
            final int _cursorIndexOfBookingState = 13;
            final int _cursorIndexOfConfirmation = 14;
            final int _cursorIndexOfTransportText = 15;
            final int _cursorIndexOfOntripDocumentsType = 16;
            final int _cursorIndexOfDisplayOnMap = 17;
            // Four maps for the tour activity's own relations, each seeded in the first pass and
            // filled by its helper.
            final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
            final LongSparseArray<TransportTypeEntity> _collectionNextTransportType = new LongSparseArray<TransportTypeEntity>();
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _collectionTourActivityDocument = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>();
            // First pass: collects activity ids, optional next transport and currency ids, and
            // seeds an empty document list for each tour activity id.
            while (_cursor.moveToNext()) {
                // activity_id is read without a NULL check, so every row asks for an activity.
                final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
                _collectionActivity.put(_tmpKey, null);
                if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportId);
                    _collectionNextTransportType.put(_tmpKey_1, null);
                }
                if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCurrencyId);
                    _collectionCurrency.put(_tmpKey_2, null);
                }
                // Seeds a document list under the tour activity's own id so that tour activities
                // without documents still get an empty list.
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourActivityId);
                ArrayList<TourActivityDocumentEntity> _tmpRelation = _collectionTourActivityDocument.get(_tmpKey_3);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<TourActivityDocumentEntity>();
                    _collectionTourActivityDocument.put(_tmpKey_3, _tmpRelation);
                }
            }
            // Rewinds so the building pass sees every row again.
            _cursor.moveToPosition(-1);
            // The activity fetch reaches deepest: images, documents with their ontrip documents,
            // ratings and currency. The transport and currency fetches use the same helpers as the
            // slot and activity levels, but with separate maps.
            __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
            __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionNextTransportType);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionTourActivityDocument);
            // Second pass: turns each row into a relation and appends it to its slot's list.
            while (_cursor.moveToNext()) {
                final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
                // Rows for slots not in the map are skipped. Each matching slot's seeded list gets
                // one relation per row, in cursor order, since the query has no ORDER BY.
                final ArrayList<TourActivityRelation> _tmpRelation_1 = _map.get(_tmpKey_4);
                if (_tmpRelation_1 != null) {
                    final TourActivityEntity _tmpTourActivity;
                    final boolean _tmp;
                    // The tour activity entity is null only when all eighteen columns are NULL.
                    _tmp = _cursor.isNull(_cursorIndexOfTourActivityId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNextTransportId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingState) && _cursor.isNull(_cursorIndexOfConfirmation) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOntripDocumentsType) && _cursor.isNull(_cursorIndexOfDisplayOnMap);
                    if (_tmp) {
                        _tmpTourActivity = null;
                    } else {
                        final long _tmpTourActivityId;
                        _tmpTourActivityId = _cursor.getLong(_cursorIndexOfTourActivityId);
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final boolean _tmpIsSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_1 != 0;
                        final Long _tmpNextTransportId;
                        if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
                            _tmpNextTransportId = null;
                        } else {
                            _tmpNextTransportId = _cursor.getLong(_cursorIndexOfNextTransportId);
                        }
                        // payment_type and price_type are read here as primitive ints, so a NULL
                        // reads as 0, whereas the activity helper reads its own payment and price
                        // type as nullable Integers.
                        final int _tmpPaymentType;
                        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
                        final int _tmpPriceType;
                        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                        final Integer _tmpPriceLevel;
                        if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
                            _tmpPriceLevel = null;
                        } else {
                            _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
                        }
                        final Double _tmpCostMin;
                        if (_cursor.isNull(_cursorIndexOfCostMin)) {
                            _tmpCostMin = null;
                        } else {
                            _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
                        }
                        final Double _tmpCostMax;
                        if (_cursor.isNull(_cursorIndexOfCostMax)) {
                            _tmpCostMax = null;
                        } else {
                            _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
                        }
                        final Long _tmpCurrencyId;
                        if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                            _tmpCurrencyId = null;
                        } else {
                            _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        }
                        final String _tmpCostPrefix;
                        if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                            _tmpCostPrefix = null;
                        } else {
                            _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                        }
                        final String _tmpCostUnit;
                        if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                            _tmpCostUnit = null;
                        } else {
                            _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                        }
                        final Integer _tmpBookingState;
                        if (_cursor.isNull(_cursorIndexOfBookingState)) {
                            _tmpBookingState = null;
                        } else {
                            _tmpBookingState = _cursor.getInt(_cursorIndexOfBookingState);
                        }
                        final String _tmpConfirmation;
                        if (_cursor.isNull(_cursorIndexOfConfirmation)) {
                            _tmpConfirmation = null;
                        } else {
                            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
                        }
                        final String _tmpTransportText;
                        if (_cursor.isNull(_cursorIndexOfTransportText)) {
                            _tmpTransportText = null;
                        } else {
                            _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
                        }
                        final Integer _tmpOntripDocumentsType;
                        if (_cursor.isNull(_cursorIndexOfOntripDocumentsType)) {
                            _tmpOntripDocumentsType = null;
                        } else {
                            _tmpOntripDocumentsType = _cursor.getInt(_cursorIndexOfOntripDocumentsType);
                        }
                        // display_on_map keeps three states: NULL stays null, a nonzero value
                        // gives true and 0 gives false.
                        final Boolean _tmpDisplayOnMap;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDisplayOnMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayOnMap);
                        }
                        if (_tmp_2 == null) {
                            _tmpDisplayOnMap = null;
                        } else {
                            _tmpDisplayOnMap = _tmp_2 != 0;
                        }
                        _tmpTourActivity = new TourActivityEntity(_tmpTourActivityId,_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpNextTransportId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
                    }
                    // The activity relation comes from the map the activity helper filled; an
                    // activity id with no activity row maps to null here.
                    ActivityRelation _tmpActivity = null;
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
                    _tmpActivity = _collectionActivity.get(_tmpKey_5);
                    final TransportTypeEntity _tmpNextTransportType;
                    if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
                        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfNextTransportId);
                        _tmpNextTransportType = _collectionNextTransportType.get(_tmpKey_6);
                    } else {
                        _tmpNextTransportType = null;
                    }
                    // Currency is found through the tour activity's own currency_id, separately
                    // from the activity's currency inside the activity relation.
                    final CurrencyEntity _tmpCurrency;
                    if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_7);
                    } else {
                        _tmpCurrency = null;
                    }
                    ArrayList<TourActivityDocumentEntity> _tmpDocuments = null;
                    final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfTourActivityId);
                    _tmpDocuments = _collectionTourActivityDocument.get(_tmpKey_8);
                    // The document list was seeded in the first pass; this new empty list covers
                    // only a key absent from the map.
                    if (_tmpDocuments == null) {
                        _tmpDocuments = new ArrayList<TourActivityDocumentEntity>();
                    }
                    // Appending to the list held in _map makes the result visible to the caller,
                    // and through the shared lists to the parent map when this call handled one
                    // chunk.
                    _tmpRelation_1.add(new TourActivityRelation(_tmpTourActivity,_tmpActivity,_tmpNextTransportType,_tmpCurrency,_tmpDocuments));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
