/*
 * Exercises NovelDatabase under Robolectric through its DAOs, opening a file-backed database
 * before each test and closing it after. The DAO methods are suspend functions, so each call goes
 * through await, which blocks on runBlocking until the continuation completes. The tests cover the
 * writing list's filtering, flow re-emission and deletes, all-or-nothing array inserts, the
 * journal tab and article queries, schema validation of a prepackaged file, and check-in updates.
 */
package com.dev.module_zqc_novel_reader.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.dev.module_zqc_novel_reader.room.dao.CheckInRecordDao;
import com.dev.module_zqc_novel_reader.room.dao.JournalDao;
import com.dev.module_zqc_novel_reader.room.dao.WritingBookDao;
import com.dev.module_zqc_novel_reader.room.entity.CheckInRecord;
import com.dev.module_zqc_novel_reader.room.entity.JournalEntity;
import com.dev.module_zqc_novel_reader.room.entity.WritingBook;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class NovelDatabaseTest {
    /**
     * A fixed timestamp, so the value read back through the converter can be compared for
     * equality.
     */
    private static final LocalDateTime CREATED = LocalDateTime.of(2024, 5, 6, 7, 8, 9);

    private NovelDatabase db;

    @Before
    public void open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NovelDatabase.class, "novel.db").build();
    }

    @After
    public void close() {
        db.close();
    }

    /** Runs a suspend call to its end on this thread. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call)
            throws InterruptedException {
        // The lambda receives the scope and a Continuation and hands them to the suspend DAO
        // method. runBlocking returns its result, or rethrows its exception, on this thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private static WritingBook book(String title, String type) {
        return new WritingBook(0, "cover-" + title, title, "/books/" + title, type, CREATED);
    }

    private List<WritingBook> firstList(String type) throws InterruptedException {
        // Takes only the flow's first emission, the current query result, so the flow is not
        // collected any further.
        return await((scope, c) -> FlowKt.first(db.writingBookDao().loadAllWriting(type), c));
    }

    @Test
    public void writingListShowsOneTypeReEmitsOnInsertAndDeletesByUid() throws Exception {
        WritingBookDao dao = db.writingBookDao();
        await((scope, c) -> dao.insertWriting(
                new WritingBook[] {book("a", "novel"), book("b", "poem"), book("c", "novel")}, c));

        List<WritingBook> novels = firstList("novel");
        assertEquals(2, novels.size());
        // The query has no ORDER BY, so a is found by its title rather than by its position.
        WritingBook a = novels.get(0).getWritingTitle().equals("a") ? novels.get(0) : novels.get(1);
        assertTrue(a.getUid() > 0);
        assertEquals(Arrays.asList("cover-a", "a", "/books/a", "novel", CREATED),
                Arrays.asList(a.getCover(), a.getWritingTitle(), a.getWritingFilePath(),
                        a.getWritingType(), a.getCreateDateTime()));

        int[] emissions = {0};
        // Passes only if the flow emits again after d is inserted. The emission counter makes only
        // the first emission insert d, and first then waits for a list of three novels.
        // withTimeout fails the test after 10 seconds instead of hanging if no new emission comes.
        List<WritingBook> grown = await((scope, c) -> TimeoutKt.withTimeout(10_000L,
                (inner, c2) -> FlowKt.first(
                        FlowKt.onEach(dao.loadAllWriting("novel"), (list, c3) -> emissions[0]++ == 0
                                ? dao.insertWriting(new WritingBook[] {book("d", "novel")}, c3)
                                : Unit.INSTANCE),
                        (list, c3) -> list.size() == 3, c2), c));
        assertEquals(3, grown.size());

        // The first delete removes a and returns 1; the repeat finds nothing and returns 0, which
        // leaves c and d.
        assertEquals(1, (int) await((scope, c) -> dao.deleteWritingById(a.getUid(), c)));
        assertEquals(0, (int) await((scope, c) -> dao.deleteWritingById(a.getUid(), c)));
        assertEquals(2, firstList("novel").size());
    }

    @Test
    public void writingInsertWithANullTitleStoresNoneOfTheArray() throws Exception {
        WritingBookDao dao = db.writingBookDao();
        WritingBook untitled = new WritingBook(0, "cover", null, "/books/x", "essay", CREATED);
        // The whole array fails with a NullPointerException, and the read that follows shows that
        // book a was not kept either.
        assertThrows(NullPointerException.class, () -> await(
                (scope, c) -> dao.insertWriting(new WritingBook[] {book("a", "essay"), untitled}, c)));
        assertTrue(firstList("essay").isEmpty());
    }

    @Test
    public void journalGivesTabsArticlesOfATabAndOneArticle() throws Exception {
        String insert = "INSERT INTO article (id, status, sort, title, content, create_time) VALUES (?, ?, ?, ?, ?, ?)";
        Object[][] rows = {
                {1, 0, "news", "first", "first body", "2024-01-01"},
                {2, 0, "sports", "match", "match body", "2024-01-02"},
                {3, 1, "news", "second", "second body", "2024-01-03"},
                {4, 0, "world news", "third", "third body", "2024-01-04"}};
        for (Object[] row : rows) {
            db.getOpenHelper().getWritableDatabase().execSQL(insert, row);
        }
        JournalDao dao = db.journalDao();

        // GROUP BY yields each sort once and ORDER BY sorts the names, so news appears once
        // although two rows carry it.
        assertEquals(Arrays.asList("news", "sports", "world news"), await((scope, c) -> dao.loadNewsTab(c)));

        List<JournalEntity> news = await((scope, c) -> dao.loadJournalList("news", c));
        List<Integer> ids = new ArrayList<>();
        for (JournalEntity article : news) {
            ids.add(article.getId());
        }
        // news matches both news and world news as a substring, so rows 4, 3 and 1 come back,
        // newest id first. Row 2, under sports, is left out.
        assertEquals(Arrays.asList(4, 3, 1), ids);

        JournalEntity second = await((scope, c) -> dao.loadArticleContent("news", "second", c));
        assertEquals("second body", second.getContent());
        // The title match exists only under sports, so the exact tab-and-title query returns null.
        assertNull(await((scope, c) -> dao.loadArticleContent("news", "match", c)));
    }

    /** Opens a database copied from a file made outside Room, which has no room_master_table. */
    private static NovelDatabase openPrepackaged(String name, String articleTable) {
        // The source file uses a .src suffix, so it is a different file from the one Room copies
        // it into.
        File file = RuntimeEnvironment.getApplication().getDatabasePath(name + ".src");
        file.getParentFile().mkdirs();
        SQLiteDatabase made = SQLiteDatabase.openOrCreateDatabase(file, null);
        made.execSQL("CREATE TABLE `tb_writing_book` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `writing_cover` TEXT, `writing_title` TEXT, `writing_file_path` TEXT, `writing_type` TEXT, `create_date_time` TEXT)");
        made.execSQL(articleTable);
        made.execSQL("CREATE TABLE `tb_check_in_record` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkInInfoId` INTEGER NOT NULL, `date` TEXT, `status` INTEGER NOT NULL, `accumulated` INTEGER NOT NULL)");
        made.execSQL("INSERT INTO article (id, status, sort, title) VALUES (1, 0, 'news', 'first')");
        made.setVersion(1);
        made.close();
        // createFromFile copies the file on first open. Because the copy has no room_master_table,
        // its tables are checked against onValidateSchema.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), NovelDatabase.class, name)
                .createFromFile(file).build();
    }

    @Test
    public void prepackagedJournalOpensWhenItsSchemaMatchesAndIsRefusedWhenNot() throws Exception {
        // All three tables match the expected columns, so the copy opens and the tab of its single
        // article is read back.
        NovelDatabase packaged = openPrepackaged("packaged.db", "CREATE TABLE `article` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` TEXT, `title` TEXT, `content` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        assertEquals(Arrays.asList("news"), await((scope, c) -> packaged.journalDao().loadNewsTab(c)));
        packaged.close();

        NovelDatabase nullableStatus = openPrepackaged("nullable.db", "CREATE TABLE `article` (`id` INTEGER NOT NULL, `status` INTEGER, `sort` TEXT, `title` TEXT, `content` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        // A status column without NOT NULL differs from the expected column, so validation fails.
        // The exception appears at the first query, when Room first opens the file.
        assertThrows(IllegalStateException.class, () -> await((scope, c) -> nullableStatus.journalDao().loadNewsTab(c)));
        nullableStatus.close();
    }

    @Test
    public void checkInMarksOnlyTheMatchingRecordAndFindsByDate() throws Exception {
        CheckInRecordDao dao = db.checkInRecordDao();
        LocalDate today = LocalDate.of(2024, 3, 10);
        LocalDate yesterday = today.minusDays(1);
        // The inserts return the new row ids 1, 2 and 3 in order.
        assertEquals(1L, (long) await((scope, c) -> dao.insertCheckInRecord(new CheckInRecord(0, 7, today, 0, 3), c)));
        assertEquals(2L, (long) await((scope, c) -> dao.insertCheckInRecord(new CheckInRecord(0, 8, today, 0, 0), c)));
        assertEquals(3L, (long) await((scope, c) -> dao.insertCheckInRecord(new CheckInRecord(0, 7, yesterday, 0, 5), c)));
        // uid 1 is already taken, so IGNORE skips the row and returns -1, and item 9 never gets a
        // row.
        assertEquals(-1L, (long) await((scope, c) -> dao.insertCheckInRecord(new CheckInRecord(1, 9, today, 0, 0), c)));

        // Only item 7 for today matches: its status becomes 1 and accumulated goes from 3 to 4.
        await((scope, c) -> dao.updateStatusAndAccumulatedForToday(7, today, c));

        CheckInRecord checked = await((scope, c) -> dao.findRecordByDateAndCheckInInfoId(today, 7, c));
        assertEquals(Arrays.asList(1, today, 1, 4), Arrays.asList(checked.getUid(), checked.getDate(),
                checked.getStatus(), checked.getAccumulated()));
        CheckInRecord other = await((scope, c) -> dao.findRecordByDateAndCheckInInfoId(today, 8, c));
        // Item 8 for today and item 7 for yesterday keep their inserted values, which shows that
        // the update is limited by both id and date.
        assertEquals(Arrays.asList(0, 0), Arrays.asList(other.getStatus(), other.getAccumulated()));
        CheckInRecord before = await((scope, c) -> dao.findRecordByDateAndCheckInInfoId(yesterday, 7, c));
        assertEquals(Arrays.asList(0, 5), Arrays.asList(before.getStatus(), before.getAccumulated()));

        List<CheckInRecord> todays = await((scope, c) -> dao.findRecordsByDate(today, c));
        assertEquals(2, todays.size());
        for (CheckInRecord record : todays) {
            assertEquals(today, record.getDate());
        }
        // Item 8 has no row for yesterday, so the single-row query returns null.
        assertNull(await((scope, c) -> dao.findRecordByDateAndCheckInInfoId(yesterday, 8, c)));
    }
}
