/*
 * Inserts, deletes and observes writing entries; the list is read as a Flow filtered by
 * writing_type.
 */
package com.dev.module_zqc_novel_reader.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dev.module_zqc_novel_reader.room.entity.WritingBook;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface WritingBookDao {
    /**
     * ABORT makes a uid clash fail the call instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Object insertWriting(WritingBook[] writingBook, Continuation<? super Unit> continuation);

    /**
     * Resolves to the number of rows removed: 1 for an existing uid and 0 otherwise.
     */
    @Query("DELETE FROM tb_writing_book WHERE uid = :uid")
    Object deleteWritingById(int uid, Continuation<? super Integer> continuation);

    @Query("SELECT * FROM tb_writing_book WHERE writing_type = :writingType")
    Flow<List<WritingBook>> loadAllWriting(String writingType);
}
