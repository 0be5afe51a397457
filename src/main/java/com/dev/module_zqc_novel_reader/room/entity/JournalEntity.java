/*
 * Immutable row of the article table, built by Room through the constructor. Every column except
 * create_time is named after its field.
 */
package com.dev.module_zqc_novel_reader.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One article of the journal reader; sort is the name of the tab it belongs to.
 */
@Entity(tableName = "article")
public class JournalEntity {
    @PrimaryKey
    private final int id;

    private final int status;

    private final String sort;

    private final String title;

    private final String content;

    /**
     * A plain string with no converter, so whatever date text is stored in the column comes back
     * unchanged.
     */
    @ColumnInfo(name = "create_time")
    private final String createTime;

    public JournalEntity(int id, int status, String sort, String title, String content,
            String createTime) {
        this.id = id;
        this.status = status;
        this.sort = sort;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
