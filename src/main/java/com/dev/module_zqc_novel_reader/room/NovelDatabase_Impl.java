/*
 * Supplies Room with the open helper, the invalidation tracker and the DAOs for NovelDatabase.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the three tables for a new file,
 * drops them on a destructive migration, and checks an existing file's tables column by column.
 * The same identity hash string is passed to RoomOpenHelper and written into room_master_table.
 * onOpen stores the database and sets up invalidation tracking, which lets DAO queries and flows
 * see writes to the three listed tables. The DAO accessors build each implementation lazily, once
 * per database instance.
 */
package com.dev.module_zqc_novel_reader.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dev.module_zqc_novel_reader.room.dao.CheckInRecordDao;
import com.dev.module_zqc_novel_reader.room.dao.CheckInRecordDao_Impl;
import com.dev.module_zqc_novel_reader.room.dao.JournalDao;
import com.dev.module_zqc_novel_reader.room.dao.JournalDao_Impl;
import com.dev.module_zqc_novel_reader.room.dao.WritingBookDao;
import com.dev.module_zqc_novel_reader.room.dao.WritingBookDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape that Room's compiler generates, since the compiler would also
 * generate the DAO implementations again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NovelDatabase_Impl extends NovelDatabase {
    // Each DAO field is volatile, so a thread that sees it non-null in the unlocked check also
    // sees the fully built DAO. It is written only inside the synchronized block of its accessor.
    private volatile WritingBookDao _writingBookDao;

    private volatile JournalDao _journalDao;

    private volatile CheckInRecordDao _checkInRecordDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate version 1 must equal the @Database version. The two trailing strings are the
        // identity and legacy hash for RoomOpenHelper, and they must equal the value inserted into
        // room_master_table in createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // A file built from these statements must pass onValidateSchema, so any change to
                // a column's name, type, NOT NULL flag or key goes in both places.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_writing_book` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `writing_cover` TEXT, `writing_title` TEXT, `writing_file_path` TEXT, `writing_type` TEXT, `create_date_time` TEXT)");
                // The article id is a plain primary key without AUTOINCREMENT, so inserted rows
                // must bring their own ids.
                db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` TEXT, `title` TEXT, `content` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_check_in_record` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkInInfoId` INTEGER NOT NULL, `date` TEXT, `status` INTEGER NOT NULL, `accumulated` INTEGER NOT NULL)");
                // Records the identity hash with INSERT OR REPLACE, so that a later open compares
                // the stored hash with the one given to RoomOpenHelper. A file without this row,
                // such as a prepackaged one, is checked through onValidateSchema instead.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5723687225debf6cf0affbbb3722584')");
            }

            // Room calls this for a destructive migration. It removes all three tables and then
            // lets each registered RoomDatabase.Callback react through onDestructiveMigration.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_writing_book`");
                db.execSQL("DROP TABLE IF EXISTS `article`");
                db.execSQL("DROP TABLE IF EXISTS `tb_check_in_record`");
                // The callback list may be null when none were registered, hence the check before
                // the loop; the same holds in onCreate and onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs after the tables are created for a new file and only forwards to the registered
            // callbacks.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            // Stores the opened database as mDatabase and sets up the invalidation tracker on it
            // before the callbacks' onOpen runs. That tracker is what makes loadAllWriting's flow
            // emit again after writes.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Builds the expected TableInfo of each table and compares it with TableInfo.read of
            // the file. It stops at the first mismatch and returns a message that holds both. The
            // Column arguments are the name, the SQL type, NOT NULL, the position in the primary
            // key (0 when not part of it) and the default value. For example, an article table
            // whose status column lacks NOT NULL reads back with notNull false, so the article
            // comparison fails even though tb_writing_book passed.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsTbWritingBook = new HashMap<String, TableInfo.Column>(6);
                _columnsTbWritingBook.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbWritingBook.put("writing_cover", new TableInfo.Column("writing_cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbWritingBook.put("writing_title", new TableInfo.Column("writing_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbWritingBook.put("writing_file_path", new TableInfo.Column("writing_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbWritingBook.put("writing_type", new TableInfo.Column("writing_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbWritingBook.put("create_date_time", new TableInfo.Column("create_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTbWritingBook = new TableInfo("tb_writing_book", _columnsTbWritingBook, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTbWritingBook = TableInfo.read(db, "tb_writing_book");
                if (!_infoTbWritingBook.equals(_existingTbWritingBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_writing_book(com.dev.module_zqc_novel_reader.room.entity.WritingBook).\n Expected:\n" + _infoTbWritingBook + "\n Found:\n" + _existingTbWritingBook);
                }
                final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(6);
                _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticle.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingArticle = TableInfo.read(db, "article");
                if (!_infoArticle.equals(_existingArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "article(com.dev.module_zqc_novel_reader.room.entity.JournalEntity).\n Expected:\n" + _infoArticle + "\n Found:\n" + _existingArticle);
                }
                final HashMap<String, TableInfo.Column> _columnsTbCheckInRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsTbCheckInRecord.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbCheckInRecord.put("checkInInfoId", new TableInfo.Column("checkInInfoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbCheckInRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbCheckInRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbCheckInRecord.put("accumulated", new TableInfo.Column("accumulated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTbCheckInRecord = new TableInfo("tb_check_in_record", _columnsTbCheckInRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTbCheckInRecord = TableInfo.read(db, "tb_check_in_record");
                if (!_infoTbCheckInRecord.equals(_existingTbCheckInRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_check_in_record(com.dev.module_zqc_novel_reader.room.entity.CheckInRecord).\n Expected:\n" + _infoTbCheckInRecord + "\n Found:\n" + _existingTbCheckInRecord);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b5723687225debf6cf0affbbb3722584", "b5723687225debf6cf0affbbb3722584");
        // The helper gets the configured context, file name and the RoomOpenHelper callback;
        // config.sqliteOpenHelperFactory decides which SQLite implementation opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Only the three listed tables are observed, with no shadow tables or views. A table left out
    // of this list would never notify observers, so a flow over it would not emit again after
    // writes.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_writing_book", "article", "tb_check_in_record");
    }

    // Empties the three tables but keeps the schema, and refuses the main thread through
    // assertNotMainThread. The deletes share one transaction, so either all three tables are
    // emptied or none is. The WAL checkpoint and VACUUM in finally run after endTransaction, even
    // when a delete failed. VACUUM is skipped while an outer transaction is still open, because
    // SQLite cannot vacuum inside a transaction.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tb_writing_book`");
            _db.execSQL("DELETE FROM `article`");
            _db.execSQL("DELETE FROM `tb_check_in_record`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation reports as required, for
    // Room to match against the converters given to the builder.
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WritingBookDao.class, WritingBookDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JournalDao.class, JournalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CheckInRecordDao.class, CheckInRecordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Double-checked lazy creation. The unlocked read is the fast path, and the second check under
    // the lock stops two threads that both saw null from building two DAOs. journalDao and
    // checkInRecordDao follow the same pattern.
    @Override
    public WritingBookDao writingBookDao() {
        if (_writingBookDao != null) {
            return _writingBookDao;
        } else {
            synchronized (this) {
                if (_writingBookDao == null) {
                    _writingBookDao = new WritingBookDao_Impl(this);
                }
                return _writingBookDao;
            }
        }
    }

    @Override
    public JournalDao journalDao() {
        if (_journalDao != null) {
            return _journalDao;
        } else {
            synchronized (this) {
                if (_journalDao == null) {
                    _journalDao = new JournalDao_Impl(this);
                }
                return _journalDao;
            }
        }
    }

    @Override
    public CheckInRecordDao checkInRecordDao() {
        if (_checkInRecordDao != null) {
            return _checkInRecordDao;
        } else {
            synchronized (this) {
                if (_checkInRecordDao == null) {
                    _checkInRecordDao = new CheckInRecordDao_Impl(this);
                }
                return _checkInRecordDao;
            }
        }
    }
}
