/*
 * Stores and reads daily check-in rows in tb_check_in_record through Room. The constructor builds
 * one insert adapter and one reusable UPDATE statement, and every call shares them. Each query
 * instead builds its own bound statement per call. The same converter instance turns dates into
 * strings both when binding parameters and when reading rows, so a lookup only finds rows whose
 * date text was written in that same form. Writes run inside an explicit transaction on Room's
 * coroutine executor, and reads take a cancellation signal so a cancelled coroutine can stop the
 * query.
 */
package com.dev.module_zqc_novel_reader.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.module_zqc_novel_reader.room.converter.LocalDateTimeConverter;
import com.dev.module_zqc_novel_reader.room.entity.CheckInRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

/**
 * DBUtil.query() 执行查询后返回 Cursor，Cursor 用于获取对象每个字段的值。从 Cursor 获取到值后在返回类的对象中为字段赋值。
 * CursorUtil.getColumnIndexOrThrow() 方法按列名获取返回值字段在 Cursor 中的索引。
 * 遍历 cursor 的每一行，取索引对应字段的值并为对象字段赋值。有多少行数据循环多少轮。
 * nullif 函数用来判断 uid 的值是否等于 0，如果等于 0，就返回 NULL，
 * 也就是把 uid 的值转换成 NULL 插入数据库，由它来触发自增长机制。
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInRecordDao_Impl implements CheckInRecordDao {
    // Database that every statement and transaction runs against; it is set once by the
    // constructor and never replaced.
    private final RoomDatabase db;

    // Built once and reused for every insert instead of compiling the INSERT each time.
    private final EntityInsertionAdapter<CheckInRecord> insertionAdapterOfCheckInRecord;

    // One converter instance serves both parameter binding and row reading, which keeps the stored
    // date text and the queried date text in the same format.
    private final LocalDateTimeConverter localDateTimeConverter = new LocalDateTimeConverter();

    // Compiled once and lent out per call through acquire and release, so two callers never hold
    // the same bound statement at once.
    private final SharedSQLiteStatement preparedStmtOfUpdateStatusAndAccumulatedForToday;

    public CheckInRecordDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfCheckInRecord = new EntityInsertionAdapter<CheckInRecord>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, CheckInRecord value) {
                // Indices 1 to 5 must follow the column list in createQuery; reordering one side
                // without the other stores values in the wrong columns.
                statement.bindLong(1, value.getUid());
                statement.bindLong(2, value.getCheckInInfoId());
                final String _tmp;
                // The date is turned into text before binding; this string is what later equality
                // lookups on date compare against.
                _tmp = localDateTimeConverter.fromLocalDate(value.getDate());
                statement.bindString(3, _tmp);
                statement.bindLong(4, value.getStatus());
                statement.bindLong(5, value.getAccumulated());
            }

            @Override
            protected String createQuery() {
                // OR IGNORE means a row that breaks a table constraint is skipped without raising
                // an error.
                return "INSERT OR IGNORE INTO `tb_check_in_record` (`uid`,`checkInInfoId`,`date`,`status`,`accumulated`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.preparedStmtOfUpdateStatusAndAccumulatedForToday = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks the day as checked in and adds one to the running count, e.g. accumulated
                // 4 becomes 5; status becomes 1 whatever it was, and each further call adds
                // another 1.
                final String _query = "UPDATE tb_check_in_record SET status = 1, accumulated = accumulated + 1 WHERE checkInInfoId = ? AND date = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertCheckInRecord(final CheckInRecord checkInRecord,
	    Continuation<? super Long> continuation) {
        // The true flag tells Room this block is transactional, so it runs on Room's transaction
        // executor while the calling coroutine suspends.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Yields the new row id, or -1 when OR IGNORE skipped the row, so the caller
                    // can tell whether anything was inserted.
                    Long _result = insertionAdapterOfCheckInRecord.insertAndReturnId(checkInRecord);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached, so an
                    // exception from the insert rolls the write back.
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateStatusAndAccumulatedForToday(final int checkInInfoId, final LocalDate date,
	    Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters are bound before the transaction opens, in the order of the
                // placeholders in the UPDATE: checkInInfoId first, then the date text.
                final SupportSQLiteStatement _stmt = preparedStmtOfUpdateStatusAndAccumulatedForToday.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, checkInInfoId);
                _argIndex = 2;
                final String _tmp;
                _tmp = localDateTimeConverter.fromLocalDate(date);
                _stmt.bindString(_argIndex, _tmp);
                try {
                    db.beginTransaction();
                    try {
                        // The affected-row count is discarded; when no row matches both values,
                        // the call still succeeds and nothing changes.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back even if the transaction throws,
                    // so later calls can acquire it again.
                    preparedStmtOfUpdateStatusAndAccumulatedForToday.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findRecordsByDate(final LocalDate date,
	    Continuation<? super List<CheckInRecord>> continuation) {
        final String _sql = "SELECT * FROM tb_check_in_record WHERE date = ?";
        // One argument slot for the date; the query is released in the callable's finally once the
        // cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        _tmp = localDateTimeConverter.fromLocalDate(date);
        _statement.bindString(_argIndex, _tmp);
        // Lets cancellation of the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CheckInRecord>>() {
            @Override
            public List<CheckInRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCheckInInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInInfoId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfAccumulated = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulated");
                    // Sized to the row count up front; a date with no rows gives an empty list,
                    // never null.
                    final List<CheckInRecord> _result = new ArrayList<CheckInRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CheckInRecord _item;
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final int _tmpCheckInInfoId;
                        _tmpCheckInInfoId = _cursor.getInt(_cursorIndexOfCheckInInfoId);
                        final LocalDate _tmpDate;
                        final String _tmp_1;
                        // A NULL date column is handed to the converter as null instead of being
                        // read with getString.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                        }
                        _tmpDate = localDateTimeConverter.toLocalDate(_tmp_1);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final int _tmpAccumulated;
                        _tmpAccumulated = _cursor.getInt(_cursorIndexOfAccumulated);
                        _item = new CheckInRecord(_tmpUid,_tmpCheckInInfoId,_tmpDate,_tmpStatus,_tmpAccumulated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are both released whether mapping finishes
                    // or a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findRecordByDateAndCheckInInfoId(final LocalDate date, final int checkInInfoId,
	    Continuation<? super CheckInRecord> continuation) {
        final String _sql = "SELECT * FROM tb_check_in_record WHERE date = ? AND checkInInfoId = ?";
        // Two slots, bound in placeholder order: the date text first, then checkInInfoId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final String _tmp;
        _tmp = localDateTimeConverter.fromLocalDate(date);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, checkInInfoId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CheckInRecord>() {
            @Override
            public CheckInRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCheckInInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInInfoId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfAccumulated = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulated");
                    final CheckInRecord _result;
                    // Only the first row is mapped; further rows with the same date and id are
                    // ignored, and no row at all returns null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final int _tmpCheckInInfoId;
                        _tmpCheckInInfoId = _cursor.getInt(_cursorIndexOfCheckInInfoId);
                        final LocalDate _tmpDate;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                        }
                        _tmpDate = localDateTimeConverter.toLocalDate(_tmp_1);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final int _tmpAccumulated;
                        _tmpAccumulated = _cursor.getInt(_cursorIndexOfAccumulated);
                        _result = new CheckInRecord(_tmpUid,_tmpCheckInInfoId,_tmpDate,_tmpStatus,_tmpAccumulated);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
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
