/*
 * Hilt module in the singleton component that builds AnalyticsManager from the FirebaseAnalytics
 * that FirebaseModule provides; @Singleton makes every injection point share one manager.
 */
package com.ellavio.mstock.di.analytics.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsManager {
        return AnalyticsManager(firebaseAnalytics)
    }
}
