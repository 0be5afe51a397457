/*
 * Declares the three Room entity tables at schema version 1 without an exported schema. It
 * registers LocalDateTimeConverter so that LocalDate and LocalDateTime fields and query parameters
 * are stored as text. Callers reach the tables only through the three DAO accessors, which
 * NovelDatabase_Impl implements. Any entity change must also be made in that class's create, drop
 * and validation SQL.
 */
package com.dev.module_zqc_novel_reader.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dev.module_zqc_novel_reader.room.converter.LocalDateTimeConverter;
import com.dev.module_zqc_novel_reader.room.dao.CheckInRecordDao;
import com.dev.module_zqc_novel_reader.room.dao.JournalDao;
import com.dev.module_zqc_novel_reader.room.dao.WritingBookDao;
import com.dev.module_zqc_novel_reader.room.entity.CheckInRecord;
import com.dev.module_zqc_novel_reader.room.entity.JournalEntity;
import com.dev.module_zqc_novel_reader.room.entity.WritingBook;

/**
 * The novel reader's database: the writing list, the journal's articles and the daily check-ins.
 * Room.databaseBuilder finds NovelDatabase_Impl beside it.
 */
@Database(entities = {WritingBook.class, JournalEntity.class, CheckInRecord.class}, version = 1,
        exportSchema = false)
@TypeConverters(LocalDateTimeConverter.class)
public abstract class NovelDatabase extends RoomDatabase {
    public abstract WritingBookDao writingBookDao();

    public abstract JournalDao journalDao();

    public abstract CheckInRecordDao checkInRecordDao();
}
