/*
 * Hilt module that builds one CrashlyticsManager for the application component, using the
 * FirebaseCrashlytics from FirebaseModule; Hilt can resolve that dependency because both modules
 * install into SingletonComponent.
 */
package com.ellavio.mstock.di.crashlytics.module

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CrashlyticsModule {
    @Provides
    @Singleton
    fun provideCrashlyticsManager(
        firebaseCrashlytics: FirebaseCrashlytics
    ): CrashlyticsManager {
        return CrashlyticsManager(firebaseCrashlytics)
    }
}
