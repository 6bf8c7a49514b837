/*
 * Queries over the locations stored for one journal and employee; countLocations counts those
 * whose statusValue equals value.
 */
package com.ellavio.mstock.di.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellavio.mstock.location_list.model.Location;

@Dao
public interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocation(Location location);

    @Query("DELETE FROM Location WHERE journalId = :journalId AND empId = :empId")
    void deleteLocation(String journalId, String empId);

    @Query("SELECT COUNT(statusValue) FROM Location WHERE statusValue = :value AND journalId = :journalId AND empId = :empId")
    int countLocations(boolean value, String journalId, String empId);

    /**
     * Null both when no row matches and when the matching row's statusValue is NULL; with several
     * matches Room returns the first.
     */
    @Query("SELECT statusValue FROM Location WHERE id = :id AND journalId = :journalId AND empId = :empId")
    Boolean locationExists(String id, String journalId, String empId);
}
