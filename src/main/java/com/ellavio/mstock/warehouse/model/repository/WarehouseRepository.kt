/*
 * Forwards warehouse, journal and mobile stock requests to NetworkApi, each wrapped in the
 * inherited apiCall helper and run as a suspend call from a coroutine.
 */
package com.ellavio.mstock.warehouse.model.repository

import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.di.retrofit.network.NetworkRequest
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest

class WarehouseRepository(
    private val networkApi: NetworkApi,
) : NetworkRequest() {

    /**
     * Warehouse listing takes the same JournalRequest type as the two journal calls below.
     */
    suspend fun getWarehouses(request: JournalRequest) =
        apiCall { networkApi.listWarehouses(request) }

    suspend fun getJournalLines(request: JournalRequest) =
        apiCall { networkApi.listJournals(request) }

    suspend fun saveJournal(request: JournalRequest) =
        apiCall { networkApi.saveJournal(request) }

    suspend fun getMobileStockArticles(request: MobileStockListRequest) =
        apiCall { networkApi.listMobileStockArticles(request) }
}
