/*
 * Inserts, reads and updates daily check-in rows, keyed by item id and by a LocalDate that the
 * converter turns into ISO text for the equality tests.
 */
package com.dev.module_zqc_novel_reader.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dev.module_zqc_novel_reader.room.entity.CheckInRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

@Dao
public interface CheckInRecordDao {
    /**
     * IGNORE makes a row whose uid already exists return -1 instead of throwing; otherwise the
     * call resolves to the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object insertCheckInRecord(CheckInRecord checkInRecord, Continuation<? super Long> continuation);

    /**
     * Sets status to 1 and adds one to accumulated on each matching row whatever the current
     * status is, so a second call for the same item and day adds one again. When no row matches,
     * nothing changes.
     */
    @Query("UPDATE tb_check_in_record SET status = 1, accumulated = accumulated + 1 WHERE checkInInfoId = :checkInInfoId AND date = :date")
    Object updateStatusAndAccumulatedForToday(int checkInInfoId, LocalDate date,
            Continuation<? super Unit> continuation);

    @Query("SELECT * FROM tb_check_in_record WHERE date = :date")
    Object findRecordsByDate(LocalDate date, Continuation<? super List<CheckInRecord>> continuation);

    @Query("SELECT * FROM tb_check_in_record WHERE date = :date AND checkInInfoId = :checkInInfoId")
    Object findRecordByDateAndCheckInInfoId(LocalDate date, int checkInInfoId,
            Continuation<? super CheckInRecord> continuation);
}
