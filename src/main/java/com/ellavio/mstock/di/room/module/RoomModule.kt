/*
 * Gives the whole app one AppDatabase in the file mstock.db and one of each DAO drawn from it. It
 * also provides the Config and User read once at first injection, or new ones when none is stored.
 * Since each is a singleton, later writes through the DAOs do not refresh these instances unless
 * code changes the same objects.
 */
package com.ellavio.mstock.di.room.module

import android.content.Context
import androidx.room.Room
import com.ellavio.mstock.configuration.model.Config
import com.ellavio.mstock.di.room.dao.ConfigDao
import com.ellavio.mstock.di.room.dao.JournalLineDao
import com.ellavio.mstock.di.room.dao.LocationDao
import com.ellavio.mstock.di.room.dao.UserDao
import com.ellavio.mstock.di.room.dao.WarehouseDao
import com.ellavio.mstock.di.room.db.AppDatabase
import com.ellavio.mstock.login.model.User
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * The screens call the DAOs on the main thread, so main-thread queries are allowed.
     */
    @Provides
    @Singleton
    fun provideRoomDBInstance(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "mstock.db")
            .allowMainThreadQueries()
            .build()

    /**
     * These DAO providers are singletons because each accessor call on the database returns a new
     * DAO.
     */
    @Provides
    @Singleton
    fun provideConfigDao(database: AppDatabase): ConfigDao = database.configDao()

    @Provides
    @Singleton
    fun provideJournalLineDao(database: AppDatabase): JournalLineDao = database.journalLineDao()

    @Provides
    @Singleton
    fun provideLocationDao(database: AppDatabase): LocationDao = database.locationDao()

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()

    @Provides
    @Singleton
    fun provideWarehouseDao(database: AppDatabase): WarehouseDao = database.warehouseDao()

    /**
     * The stored Config, or a new one before anything was saved.
     */
    @Provides
    @Singleton
    fun provideSavedConfig(configDao: ConfigDao): Config = configDao.getConfig() ?: Config()

    /**
     * The stored User, or a new one when none is stored.
     */
    @Provides
    @Singleton
    fun provideSavedUser(userDao: UserDao): User = userDao.getUser() ?: User()
}
