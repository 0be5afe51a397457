/*
 * Read-only queries over the article table for a tabbed reader: the tab names, the articles of one
 * tab, and one article by tab and title.
 */
package com.dev.module_zqc_novel_reader.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dev.module_zqc_novel_reader.room.entity.JournalEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface JournalDao {
    @Query("SELECT sort FROM article GROUP BY sort ORDER BY sort ASC")
    Object loadNewsTab(Continuation<? super List<String>> continuation);

    /**
     * LIKE with % on both sides matches any sort that contains tabName, so the tab news also
     * returns the articles of world news. Rows come newest id first.
     */
    @Query("SELECT * FROM article WHERE sort LIKE '%'|| :tabName ||'%' ORDER BY id DESC")
    Object loadJournalList(String tabName, Continuation<? super List<JournalEntity>> continuation);

    @Query("SELECT * FROM article WHERE sort = :tabString AND title = :titleString")
    Object loadArticleContent(String tabString, String titleString,
            Continuation<? super JournalEntity> continuation);
}
