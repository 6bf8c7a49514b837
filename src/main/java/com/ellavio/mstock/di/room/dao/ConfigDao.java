/*
 * Keeps Config as one row: getConfig reads id 0 or returns null, and saveConfig replaces any row
 * with the same id.
 */
package com.ellavio.mstock.di.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellavio.mstock.configuration.model.Config;

@Dao
public interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveConfig(Config config);

    @Query("SELECT * FROM Config WHERE id = 0 LIMIT 1")
    Config getConfig();
}
