/*
 * Room builds and reads this immutable row through its single constructor, whose parameters match
 * the field names that serve as column names.
 */
package com.dev.module_zqc_novel_reader.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.threeten.bp.LocalDate;

/**
 * One day's check-in for one check-in item: status 1 once checked in, and the running count.
 */
@Entity(tableName = "tb_check_in_record")
public class CheckInRecord {
    /**
     * autoGenerate makes an insert with uid 0 take the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private final int uid;

    private final int checkInInfoId;

    /**
     * Stored as ISO text through LocalDateTimeConverter; the DAO queries compare it for equality.
     */
    private final LocalDate date;

    private final int status;

    private final int accumulated;

    public CheckInRecord(int uid, int checkInInfoId, LocalDate date, int status, int accumulated) {
        this.uid = uid;
        this.checkInInfoId = checkInInfoId;
        this.date = date;
        this.status = status;
        this.accumulated = accumulated;
    }

    public int getUid() {
        return uid;
    }

    public int getCheckInInfoId() {
        return checkInInfoId;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public int getAccumulated() {
        return accumulated;
    }
}
