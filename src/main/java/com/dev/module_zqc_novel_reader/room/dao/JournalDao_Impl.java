/*
 * Reads the article table without writing to it. One query lists the distinct sort values, one
 * lists articles whose sort contains a given text, and one fetches a single article by exact sort
 * and title. No statement is kept between calls. Each method acquires a bound RoomSQLiteQuery and
 * runs it on Room's coroutine executor with a cancellation signal. It then maps the cursor and
 * closes the cursor and releases the query in a finally block. Text columns stored as NULL come
 * back as null fields rather than empty strings.
 */
package com.dev.module_zqc_novel_reader.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.module_zqc_novel_reader.room.entity.JournalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JournalDao_Impl implements JournalDao {
    // The only state; every query acquires its own statement per call, so no prepared statements
    // are held here.
    private final RoomDatabase db;

    public JournalDao_Impl(RoomDatabase __db) {
        this.db = __db;
    }

    @Override
    public Object loadNewsTab(Continuation<? super List<String>> continuation) {
        // GROUP BY gives one row per distinct sort value, ordered ascending, e.g. stored sorts b,
        // a, b produce [a, b]; SQLite puts a NULL group first in ascending order.
        final String _sql = "SELECT sort FROM article GROUP BY sort ORDER BY sort ASC";
        // Zero argument slots, since this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a read-only query with no transaction; the signal lets a cancelled coroutine stop
        // it.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only selected column, sort; a NULL group becomes a null
                        // entry in the returned list.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadJournalList(final String tabName,
	    Continuation<? super List<JournalEntity>> continuation) {
        // Substring match: the bound text is wrapped in % on both sides, so news matches both news
        // and world news. SQLite LIKE ignores ASCII case, any % or _ in the text act as wildcards,
        // and an empty string matches every non-null sort. Highest ids come first.
        final String _sql = "SELECT * FROM article WHERE sort LIKE '%'|| ? ||'%' ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, tabName);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<JournalEntity>>() {
            @Override
            public List<JournalEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once before the loop and throw if SELECT
                    // * lacks one of them.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    // Text that matches no sort gives an empty list rather than null.
                    final List<JournalEntity> _result = new ArrayList<JournalEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final JournalEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpSort;
                        // Each text column is tested for NULL before getString, so a missing value
                        // becomes a null field in the entity.
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        _item = new JournalEntity(_tmpId,_tmpStatus,_tmpSort,_tmpTitle,_tmpContent,_tmpCreateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Released in finally so the pooled query goes back even if building an entity
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadArticleContent(final String tabString, final String titleString,
	    Continuation<? super JournalEntity> continuation) {
        // Exact equality on both columns, unlike the LIKE in loadJournalList, so a partial sort
        // text finds nothing here.
        final String _sql = "SELECT * FROM article WHERE sort = ? AND title = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Bound in placeholder order: sort text first, then title.
        _statement.bindString(_argIndex, tabString);
        _argIndex = 2;
        _statement.bindString(_argIndex, titleString);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<JournalEntity>() {
            @Override
            public JournalEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final JournalEntity _result;
                    // Only the first matching row is returned; several articles sharing sort and
                    // title yield whichever one SQLite returns first, and no match returns null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getString(_cursorIndexOfSort);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        _result = new JournalEntity(_tmpId,_tmpStatus,_tmpSort,_tmpTitle,_tmpContent,_tmpCreateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor and query are freed on every path, including when no row matched.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 返回此 DAO 所需的类型转换器类列表（此处为空）。
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
