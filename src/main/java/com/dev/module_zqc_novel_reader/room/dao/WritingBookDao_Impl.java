/*
 * Keeps rows of tb_writing_book: it inserts them in batches, deletes them by uid, and lists them
 * by type as a Flow that runs the query again whenever the table changes. The insert adapter and
 * the delete statement are compiled once in the constructor and reused. The flow's query is bound
 * once and re-run on each invalidation of the table. Creation time is stored as text through one
 * converter instance that both binds and parses it. Writes through insertWriting or
 * deleteWritingById on the same database invalidate the table and so make a collected flow from
 * loadAllWriting emit a new list.
 */
package com.dev.module_zqc_novel_reader.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.module_zqc_novel_reader.room.converter.LocalDateTimeConverter;
import com.dev.module_zqc_novel_reader.room.entity.WritingBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WritingBookDao_Impl implements WritingBookDao {
    private final RoomDatabase db;

    // Built once and reused for every batch insert.
    private final EntityInsertionAdapter<WritingBook> insertionAdapterOfWritingBook;

    // The same converter writes create_date_time as text and parses it back in loadAllWriting,
    // keeping both sides in one format.
    private final LocalDateTimeConverter localDateTimeConverter = new LocalDateTimeConverter();

    // Reused DELETE statement, lent out per call through acquire and release.
    private final SharedSQLiteStatement preparedStmtOfDeleteWritingById;

    public WritingBookDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfWritingBook = new EntityInsertionAdapter<WritingBook>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, WritingBook value) {
                // Indices 1 to 6 must follow the column list in createQuery; reordering one side
                // without the other stores values in the wrong columns.
                statement.bindLong(1, value.getUid());
                statement.bindString(2, value.getCover());
                statement.bindString(3, value.getWritingTitle());
                statement.bindString(4, value.getWritingFilePath());
                statement.bindString(5, value.getWritingType());
                final String _tmp;
                _tmp = localDateTimeConverter.fromLocalDateTime(value.getCreateDateTime());
                statement.bindString(6, _tmp);
            }

            @Override
            protected String createQuery() {
                // OR ABORT: a constraint conflict raises an exception and undoes the current
                // statement.
                return "INSERT OR ABORT INTO `tb_writing_book` (`uid`,`writing_cover`,`writing_title`,`writing_file_path`,`writing_type`,`create_date_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.preparedStmtOfDeleteWritingById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_writing_book WHERE uid = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertWriting(final WritingBook[] writingBook, Continuation<? super Unit> continuation) {
        // true: runs as a transaction on Room's transaction executor while the caller suspends.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Elements are inserted in array order; if one aborts,
                    // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                    // batch, so a conflict on the third of five leaves none stored. An empty array
                    // commits with nothing inserted.
                    insertionAdapterOfWritingBook.insert(writingBook);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteWritingById(final int uid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The uid is bound before the transaction opens; the outer finally returns the
                // statement even if the delete throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteWritingById.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, uid);
                try {
                    db.beginTransaction();
                    try {
                        // Returns how many rows were removed, which is 0 when no row has that uid.
                        final Integer _result = _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    preparedStmtOfDeleteWritingById.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<WritingBook>> loadAllWriting(final String writingType) {
        // Exact match on writing_type, so rows of any other type never appear in this flow.
        final String _sql = "SELECT * FROM tb_writing_book WHERE writing_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, writingType);
        // false: no transaction. The table-name array decides which writes trigger a re-run, and
        // each run emits a freshly built list.
        return CoroutinesRoom.createFlow(db, false, new String[] {"tb_writing_book"}, new Callable<List<WritingBook>>() {
            @Override
            public List<WritingBook> call() throws Exception {
                // Every re-run reuses the same bound statement, so the type stays the one given
                // when the flow was created.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "writing_cover");
                    final int _cursorIndexOfWritingTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "writing_title");
                    final int _cursorIndexOfWritingFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "writing_file_path");
                    final int _cursorIndexOfWritingType = CursorUtil.getColumnIndexOrThrow(_cursor, "writing_type");
                    final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date_time");
                    // A type with no rows emits an empty list.
                    final List<WritingBook> _result = new ArrayList<WritingBook>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WritingBook _item;
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpWritingTitle;
                        if (_cursor.isNull(_cursorIndexOfWritingTitle)) {
                            _tmpWritingTitle = null;
                        } else {
                            _tmpWritingTitle = _cursor.getString(_cursorIndexOfWritingTitle);
                        }
                        final String _tmpWritingFilePath;
                        if (_cursor.isNull(_cursorIndexOfWritingFilePath)) {
                            _tmpWritingFilePath = null;
                        } else {
                            _tmpWritingFilePath = _cursor.getString(_cursorIndexOfWritingFilePath);
                        }
                        final String _tmpWritingType;
                        if (_cursor.isNull(_cursorIndexOfWritingType)) {
                            _tmpWritingType = null;
                        } else {
                            _tmpWritingType = _cursor.getString(_cursorIndexOfWritingType);
                        }
                        final LocalDateTime _tmpCreateDateTime;
                        final String _tmp_1;
                        // A NULL create_date_time is handed to the converter as null instead of
                        // being read with getString.
                        if (_cursor.isNull(_cursorIndexOfCreateDateTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCreateDateTime);
                        }
                        _tmpCreateDateTime = localDateTimeConverter.toLocalDateTime(_tmp_1);
                        _item = new WritingBook(_tmpUid,_tmpCover,_tmpWritingTitle,_tmpWritingFilePath,_tmpWritingType,_tmpCreateDateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays alive for later
                    // re-runs.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when the callable is finalized, since the flow
                // may run it again at any point before that.
                _statement.release();
            }
        });
    }

    /**
     * 返回此 DAO 所需的类型转换器类列表（此处为空）。
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
