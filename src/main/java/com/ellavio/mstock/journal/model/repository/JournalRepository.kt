/*
 * Exposes two journal endpoints of NetworkApi as suspend calls. Each one passes its JournalRequest
 * through apiCall from the NetworkRequest base and returns a NetworkResponse.
 */
package com.ellavio.mstock.journal.model.repository

import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.di.retrofit.network.NetworkRequest
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.home.model.JournalSummaryResponse
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.journal.model.JournalResult

class JournalRepository(private val networkApi: NetworkApi) : NetworkRequest() {

    suspend fun getJournals(request: JournalRequest): NetworkResponse<JournalResult> {
        return apiCall {
            networkApi.listJournals(request)
        }
    }

    /**
     * Takes the same JournalRequest type as getJournals but returns a JournalSummaryResponse.
     */
    suspend fun getJournalsSummary(request: JournalRequest): NetworkResponse<JournalSummaryResponse> {
        return apiCall {
            networkApi.getJournalsSummary(request)
        }
    }
}
