/*
 * Keeps the User as the row with id 0: getUser returns it or null, and deleteUsers empties the
 * whole table.
 */
package com.ellavio.mstock.di.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellavio.mstock.login.model.User;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(User user);

    @Query("DELETE FROM User")
    void deleteUsers();

    @Query("SELECT * FROM User WHERE id = 0 LIMIT 1")
    User getUser();
}
