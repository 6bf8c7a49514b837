/*
 * Room queries over journal lines, each scoped to one journalId and empId so that different
 * employees' work on a journal stays apart. Lines are keyed by columnId, so inserting a line with
 * an existing columnId replaces it. Boolean parameters are compared against the 0 or 1 stored in
 * itemPlaced.
 */
package com.ellavio.mstock.di.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellavio.mstock.journal.model.JournalLine;

import java.util.List;

@Dao
public interface JournalLineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJournalLine(JournalLine journalLine);

    @Query("DELETE FROM JournalLine WHERE warehouseLocationId = :warehouseLocationId AND journalId = :journalId AND empId = :empId")
    void deleteJournalLines(String warehouseLocationId, String journalId, String empId);

    /**
     * Null when no line has this columnId.
     */
    @Query("SELECT * FROM JournalLine WHERE columnId = :observedId LIMIT 1")
    JournalLine getJournalLine(String observedId);

    @Query("DELETE FROM JournalLine WHERE journalId = :journalId AND empId = :empId")
    void deleteJournalLinesByKey(String journalId, String empId);

    /**
     * Returns only lines without a destination: NULLIF turns '' into NULL, so '' and NULL match
     * while 'L1' does not.
     */
    @Query("SELECT * from JournalLine WHERE journalId = :journalId AND empId = :empId AND NULLIF(destinationWarehouseLocationId, '') IS NULL")
    List<JournalLine> getJournalLines(String journalId, String empId);

    /**
     * COUNT skips rows whose itemPlaced is NULL, and = never matches a NULL response, so such
     * lines are never counted.
     */
    @Query("SELECT COUNT(itemPlaced) FROM JournalLine WHERE itemPlaced = :itemPlaced AND destinationWarehouseLocationId = :response AND journalId = :journalId AND empId = :empId")
    int countJournalLines(boolean itemPlaced, String response, String journalId, String empId);

    /**
     * Returns all lines of the journal and employee, with or without a destination.
     */
    @Query("SELECT * FROM JournalLine WHERE journalId = :journalId AND empId = :empId")
    List<JournalLine> getPendingJournalLines(String journalId, String empId);

    /**
     * Ascending by timeStamp; SQLite puts NULL timestamps first.
     */
    @Query("SELECT * FROM JournalLine WHERE warehouseLocationId = :warehouseLocationId AND journalId = :journalId AND empId = :empId ORDER BY timeStamp")
    List<JournalLine> getJournalLinesByWarehouse(String warehouseLocationId, String journalId, String empId);

    /**
     * Clears the quantity and reason of every line at one location but keeps the lines.
     */
    @Query("UPDATE JournalLine SET quantity = 0, ReasonId = '' WHERE warehouseLocationId = :warehouseLocationId AND journalId = :journalId AND empId = :empId")
    void updateJournalLines(String warehouseLocationId, String journalId, String empId);

    @Query("UPDATE JournalLine SET itemPlaced = :status WHERE destinationWarehouseLocationId = :destinationLocationId AND journalId = :journalId AND empId = :empId")
    void updateJournalLineStatus(boolean status, String destinationLocationId, String journalId, String empId);

    @Query("SELECT COUNT(itemPlaced) FROM JournalLine WHERE itemPlaced = :itemPlaced AND journalId = :journalId AND empId = :empId")
    int countJournalLinesByJournal(boolean itemPlaced, String journalId, String empId);
}
