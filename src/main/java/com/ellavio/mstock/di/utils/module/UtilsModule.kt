/*
 * Registers app-wide helper objects with Hilt so screens inject them instead of building them.
 * Each provider passes the application context, the stored Config or ConfigDao into a constructor,
 * and those two must be bound elsewhere in the singleton graph.
 */
package com.ellavio.mstock.di.utils.module

import android.content.Context
import com.ellavio.mstock.configuration.model.Config
import com.ellavio.mstock.di.room.dao.ConfigDao
import com.ellavio.mstock.di.utils.SharedPrefUtils
import com.ellavio.mstock.di.utils.locale.LocaleUtils
import com.ellavio.mstock.di.utils.logging.EventLogUtils
import com.ellavio.mstock.di.utils.sound.SoundUtils
import com.ellavio.mstock.di.utils.version.VersionUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    @Provides
    @Singleton
    fun provideSharedPrefUtils(@ApplicationContext context: Context): SharedPrefUtils =
        SharedPrefUtils(context)

    @Provides
    @Singleton
    fun provideVersionUtils(savedConfig: Config): VersionUtils =
        VersionUtils(savedConfig)

    @Provides
    @Singleton
    fun provideEventLogUtils(
        @ApplicationContext context: Context,
        savedConfig: Config,
        configDao: ConfigDao
    ): EventLogUtils = EventLogUtils(context, savedConfig, configDao)

    @Provides
    fun provideLocaleUtils(savedConfig: Config, configDao: ConfigDao): LocaleUtils {
        return LocaleUtils(savedConfig, configDao)
    }

    @Provides
    @Singleton
    fun provideSoundUtils(@ApplicationContext context: Context): SoundUtils =
        SoundUtils(context)

}
