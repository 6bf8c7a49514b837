/*
 * Builds the app database through RoomModule under Robolectric and checks three things. Saved
 * config, user and journal line rows come back field for field. Journal lines are filtered by
 * location, journal and employee and ordered by time stamp. Resetting and deleting one location's
 * lines leaves other locations alone.
 */
package com.ellavio.mstock.di.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.db.AppDatabase;
import com.ellavio.mstock.di.room.module.RoomModule;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.login.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The database as RoomModule builds it: what is saved is read back under the same fields. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class AppDatabaseTest {

    /**
     * JUnit creates a new instance for each test method, so every test opens its own handle, which
     * close() releases afterwards.
     */
    private final AppDatabase db = RoomModule.INSTANCE.provideRoomDBInstance(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
    }

    @Test
    public void configAndUserAreReadBackAsSaved() {
        // provideSavedConfig already returns a Config before anything is saved, so later reads
        // need no null check.
        assertNotNull(RoomModule.INSTANCE.provideSavedConfig(db.configDao()));
        Config config = new Config();
        config.setWebServiceUrl("http://host/ws");
        config.setBranchCode("nl");
        config.setScreenTimeout(3);
        db.configDao().saveConfig(config);
        // Read back through the module rather than the DAO, so the lookup the app itself uses is
        // the one being checked.
        Config read = RoomModule.INSTANCE.provideSavedConfig(db.configDao());
        assertEquals("http://host/ws", read.getWebServiceUrl());
        assertEquals("nl", read.getBranchCode());
        assertEquals(3, read.getScreenTimeout());

        User user = new User();
        user.setName("anna");
        user.setToken("secret");
        user.setLastLogin("01 Dec 2026");
        user.setSessionKey("02 Dec 2026 10:00");
        user.setRefreshToken("unique-key");
        db.userDao().insertUser(user);
        User stored = RoomModule.INSTANCE.provideSavedUser(db.userDao());
        // Comparing the five fields as one list reports every mismatch in a single failure
        // message.
        assertEquals(Arrays.asList("anna", "secret", "01 Dec 2026", "02 Dec 2026 10:00", "unique-key"),
                Arrays.asList(stored.getName(), stored.getToken(), stored.getRawLastLogin(), stored.getSessionKey(), stored.getRefreshToken()));
    }

    @Test
    public void locationLinesAreListedByTimeThenResetThenDeleted() {
        JournalLineDao dao = db.journalLineDao();
        // Inserted out of time order: b at 20 and a at 10 in L1, c at 5 in L2. The L1 query must
        // give a then b and leave out c.
        dao.insertJournalLine(line("b", "L1", 20L));
        dao.insertJournalLine(line("a", "L1", 10L));
        dao.insertJournalLine(line("c", "L2", 5L));

        List<JournalLine> lines = dao.getJournalLinesByWarehouse("L1", "J1", "E1");
        assertEquals("a", lines.get(0).getColumnId());
        assertEquals("b", lines.get(1).getColumnId());
        assertEquals(2, lines.size());
        // The list and Date fields pass through the database's type conversion and must come back
        // equal.
        assertEquals(Arrays.asList("123", "456"), lines.get(0).getItemBarcodes());
        assertEquals(new Date(1000L), lines.get(0).getDocumentDate());

        // The reset keeps both rows but sets quantity from 4 to 0 and reason from R1 to an empty
        // string.
        dao.updateJournalLines("L1", "J1", "E1");
        lines = dao.getJournalLinesByWarehouse("L1", "J1", "E1");
        assertEquals(2, lines.size());
        assertEquals(0, lines.get(0).getQuantity());
        assertEquals("", lines.get(0).getReasonId());

        dao.deleteJournalLines("L1", "J1", "E1");
        assertEquals(0, dao.getJournalLinesByWarehouse("L1", "J1", "E1").size());
        // After the L1 delete, only line c in L2 is still pending for J1 and E1.
        assertEquals(1, dao.getPendingJournalLines("J1", "E1").size());
    }

    private static JournalLine line(String columnId, String locationId, long time) {
        JournalLine line = new JournalLine();
        line.setColumnId(columnId);
        line.setWarehouseLocationId(locationId);
        line.setJournalId("J1");
        line.setEmpId("E1");
        line.setTimeStamp(time);
        line.setQuantity(4);
        line.setReasonId("R1");
        line.setItemBarcodes(Arrays.asList("123", "456"));
        line.setDocumentDate(new Date(1000L));
        return line;
    }
}
