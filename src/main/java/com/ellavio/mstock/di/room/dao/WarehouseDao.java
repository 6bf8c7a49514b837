/*
 * Warehouses are stored per journal and employee. deleteWarehouse removes all of them, and
 * getWarehouse returns the first one Room reads, or null when none match.
 */
package com.ellavio.mstock.di.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellavio.mstock.warehouse.model.Warehouse;

@Dao
public interface WarehouseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWarehouse(Warehouse warehouse);

    @Query("DELETE FROM Warehouse WHERE journalId = :journalId AND empId = :empId")
    void deleteWarehouse(String journalId, String empId);

    @Query("SELECT * FROM Warehouse WHERE journalId = :journalId AND empId = :empId")
    Warehouse getWarehouse(String journalId, String empId);
}
