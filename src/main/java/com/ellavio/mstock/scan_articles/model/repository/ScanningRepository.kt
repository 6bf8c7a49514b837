/*
 * Gives the scanning screens their backend calls, each handing a request object to one NetworkApi
 * endpoint through the inherited apiCall wrapper and returning the wrapped NetworkResponse. The
 * pending journal lines are the exception: they come back as a paging Flow instead of a single
 * response. JournalRequest drives most of the calls, covering warehouse lists, journal lines,
 * journal totals and both save endpoints, while articles, reasons and paging take their own
 * request types.
 */
package com.ellavio.mstock.scan_articles.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.di.retrofit.network.NetworkRequest
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.engines.networkengines.GenericJournalLineResult
import com.ellavio.mstock.engines.networkengines.criteria.JournalLineListRequestCriteria
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.journal.model.JournalResult
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.location_list.model.LocationListResult
import com.ellavio.mstock.mutation_reasons.model.ReasonRequest
import com.ellavio.mstock.mutation_reasons.model.ReasonResultList
import com.ellavio.mstock.pending_articles.model.PagingRequest
import com.ellavio.mstock.pending_articles.model.PendingArticlesPagingSource
import com.ellavio.mstock.scan_articles.model.JournalLinesResponse
import com.ellavio.mstock.scan_articles.model.MobileStockArticlesResponse
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest

/**
 * Keeps only the injected NetworkApi as a field, and every method forwards straight to one of its
 * endpoints.
 */
class ScanningRepository(
    private val networkApi: NetworkApi
) : NetworkRequest(){

    /**
     * Gets its result from the warehouse list endpoint, typed as LocationListResult, for the given
     * journal request.
     */
    suspend fun getArticleStockCount(request: JournalRequest): NetworkResponse<LocationListResult> {
        return apiCall { networkApi.listWarehouses(request) }
    }

    suspend fun getJournalLine(request: JournalRequest): NetworkResponse<JournalLinesResponse> {
        return apiCall { networkApi.findJournalLines(request) }
    }


    suspend fun getMobileStockArticles(request: MobileStockListRequest): NetworkResponse<MobileStockArticlesResponse> {
        return apiCall { networkApi.listMobileStockArticles(request) }
    }


     /**
      * Not a suspend function, since it only builds a Pager whose flow loads pages of 100 once
      * collected. The factory lambda creates a new PendingArticlesPagingSource each time the pager
      * asks for one, and every such source reuses the same location, request, criteria and paging
      * request captured here.
      */
     fun getPendingJournalLines(
         location: Location,
         journalRequest: JournalRequest,
         journalLineListRequestCriteria: JournalLineListRequestCriteria,
         pagingRequest: PagingRequest
    ) = Pager(
        config = PagingConfig(pageSize = 100),
        pagingSourceFactory = { PendingArticlesPagingSource(networkApi, location,
            journalRequest, journalLineListRequestCriteria,pagingRequest) },
    ).flow


    suspend fun getReasons(request: ReasonRequest): NetworkResponse<ReasonResultList> {
        return apiCall { networkApi.findReasons(request) }
    }


    suspend fun getTotalJournals(request: JournalRequest): NetworkResponse<JournalResult> {
        return apiCall { networkApi.listJournals(request) }
    }

    /**
     * Saves the journal itself through saveJournal, while saveJournalLines below uses a separate
     * endpoint and returns the same result type.
     */
    suspend fun saveJournal(request: JournalRequest): NetworkResponse<GenericJournalLineResult> {
        return apiCall { networkApi.saveJournal(request) }
    }

    suspend fun saveJournalLines(request: JournalRequest): NetworkResponse<GenericJournalLineResult> {
        return apiCall { networkApi.saveJournalLines(request) }
    }

}
