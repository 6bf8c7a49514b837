/*
 * Declares the Room database at schema version 1 over five entity tables, with the two converters
 * turning Date and string lists into column values, and one abstract accessor per DAO.
 */
package com.ellavio.mstock.di.room.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.room.converter.DateConverter;
import com.ellavio.mstock.di.room.converter.ListConverter;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.warehouse.model.Warehouse;

/**
 * The app's local database. Room.databaseBuilder loads AppDatabase_Impl beside this class.
 */
@Database(entities = {Config.class, JournalLine.class, Location.class, User.class, Warehouse.class}, version = 1)
@TypeConverters({DateConverter.class, ListConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // AppDatabase_Impl returns a new DAO on every call, so RoomModule calls each accessor once and
    // keeps the result.
    public abstract ConfigDao configDao();

    public abstract JournalLineDao journalLineDao();

    public abstract LocationDao locationDao();

    public abstract UserDao userDao();

    public abstract WarehouseDao warehouseDao();
}
