/*
 * Immutable row of tb_writing_book that Room fills through the constructor, mapping each field to
 * its prefixed column. The DAO filters these rows by writingType, so that string names the list an
 * entry belongs to.
 */
package com.dev.module_zqc_novel_reader.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.threeten.bp.LocalDateTime;

/**
 * One writing entry; a uid of 0 lets the database assign the next one.
 */
@Entity(tableName = "tb_writing_book")
public class WritingBook {
    /**
     * Any nonzero uid is stored as given, so it must not already exist, or the ABORT insert fails.
     */
    @PrimaryKey(autoGenerate = true)
    private final int uid;

    @ColumnInfo(name = "writing_cover")
    private final String cover;

    @ColumnInfo(name = "writing_title")
    private final String writingTitle;

    @ColumnInfo(name = "writing_file_path")
    private final String writingFilePath;

    @ColumnInfo(name = "writing_type")
    private final String writingType;

    /**
     * Converted to ISO text by LocalDateTimeConverter. A value with zero seconds is written
     * without its seconds part but still parses back equal.
     */
    @ColumnInfo(name = "create_date_time")
    private final LocalDateTime createDateTime;

    public WritingBook(int uid, String cover, String writingTitle, String writingFilePath,
            String writingType, LocalDateTime createDateTime) {
        this.uid = uid;
        this.cover = cover;
        this.writingTitle = writingTitle;
        this.writingFilePath = writingFilePath;
        this.writingType = writingType;
        this.createDateTime = createDateTime;
    }

    public int getUid() {
        return uid;
    }

    public String getCover() {
        return cover;
    }

    public String getWritingTitle() {
        return writingTitle;
    }

    public String getWritingFilePath() {
        return writingFilePath;
    }

    public String getWritingType() {
        return writingType;
    }

    public LocalDateTime getCreateDateTime() {
        return createDateTime;
    }
}
