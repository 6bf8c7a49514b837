/*
 * Wraps four NetworkApi calls for the transfer line location screens: listing warehouses, listing
 * journals, saving journal lines and closing the journal. Each call goes through the inherited
 * apiCall and comes back as a NetworkResponse.
 */
package com.ellavio.mstock.transfer_line_location.model.repository

import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.di.retrofit.network.NetworkRequest
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.engines.networkengines.GenericJournalLineResult
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.journal.model.JournalResult
import com.ellavio.mstock.location_list.model.LocationListResult

class TransferLineLocationRepository(
    private val networkApi: NetworkApi
) : NetworkRequest(){

    suspend fun getWarehouses(request: JournalRequest): NetworkResponse<LocationListResult>{
        return apiCall { networkApi.listWarehouses(request) }
    }

    suspend fun getJournal(request: JournalRequest): NetworkResponse<JournalResult> {
        return apiCall { networkApi.listJournals(request) }
    }

    suspend fun saveJournalLines(request: JournalRequest): NetworkResponse<GenericJournalLineResult>{
        return apiCall { networkApi.saveJournalLines(request) }
    }

    /**
     * Closing calls the finalizeJournal endpoint and returns the same GenericJournalLineResult
     * type as saving lines.
     */
    suspend fun closeJournal(request: JournalRequest): NetworkResponse<GenericJournalLineResult>{
        return apiCall { networkApi.finalizeJournal(request) }
    }

}
