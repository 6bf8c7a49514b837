/*
 * Declares the server's endpoints for Retrofit, which turns each function into a POST under
 * /General. Each function sends its argument as the JSON body and returns the decoded response.
 * Because every function suspends, it must be called from a coroutine, and an unsuccessful HTTP
 * status surfaces as Retrofit's HttpException. Several operations share JournalRequest as their
 * body, so the endpoint alone decides which operation runs. Most paths end in a slash, but the two
 * 2FA paths do not. ApiInterceptor keeps that difference when it rebuilds the URL.
 */
package com.ellavio.mstock.di.retrofit.network

import com.ellavio.mstock.configuration.model.AuthEmpRequest
import com.ellavio.mstock.configuration.model.AuthEmpResult
import com.ellavio.mstock.configuration.model.Configure2FAResponse
import com.ellavio.mstock.configuration.model.GetWsdlVersionRequest
import com.ellavio.mstock.configuration.model.GetWsdlVersionResult
import com.ellavio.mstock.configuration.model.Validate2FAResponse
import com.ellavio.mstock.engines.networkengines.GenericJournalLineResult
import com.ellavio.mstock.home.model.JournalSummaryResponse
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.journal.model.JournalResult
import com.ellavio.mstock.location_list.model.LocationListResult
import com.ellavio.mstock.mutation_reasons.model.ReasonRequest
import com.ellavio.mstock.mutation_reasons.model.ReasonResultList
import com.ellavio.mstock.scan_articles.model.JournalLinesResponse
import com.ellavio.mstock.scan_articles.model.MobileStockArticlesResponse
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest
import com.ellavio.mstock.configuration.model.Configure2FARequest
import com.ellavio.mstock.configuration.model.Validate2FARequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations. The only
 * instance comes from RetrofitModule, where requests pass through that module's client and Gson
 * converter.
 */
interface NetworkApi {

    /* 2FA Setup code generation */
    @POST("/General/GenerateTwoFASetupCode")
    suspend fun generateTwoFASetupCode(
        @Body request: Configure2FARequest
    ): Configure2FAResponse

    /* Validating 2FA */
    @POST("/General/ValidateTwoFA")
    suspend fun validateTwoFA(
        @Body request: Validate2FARequest
    ): Validate2FAResponse

    /* Save Journal Lines */
    @POST("/General/SaveJournalLines/")
    suspend fun saveJournalLines(@Body request: JournalRequest): GenericJournalLineResult

    /* Find Journal Lines */
    @POST("/General/FindJournalLines/")
    suspend fun findJournalLines(@Body request: JournalRequest): JournalLinesResponse

    /* Get List of Warehouses/Locations */
    @POST("/General/ListWarehouses/")
    suspend fun listWarehouses(@Body request: JournalRequest): LocationListResult

    /* Get current WSDL version */
    @POST("/General/GetCurrentWsdlVersion/")
    suspend fun getCurrentWsdlVersion(@Body request: GetWsdlVersionRequest): GetWsdlVersionResult

    /* Get List of Journal(s) */
    @POST("/General/ListJournals/")
    suspend fun listJournals(@Body request: JournalRequest): JournalResult

    /* Employee Authentication */
    @POST("/General/AuthenticateEmployee/")
    suspend fun authenticateEmployee(@Body request: AuthEmpRequest): AuthEmpResult

    /* Get List of Mobile Stock Articles */
    @POST("/General/ListMobileStockArticles/")
    suspend fun listMobileStockArticles(@Body request: MobileStockListRequest): MobileStockArticlesResponse

    /* Find reasons */
    @POST("/General/FindReasons/")
    suspend fun findReasons(@Body request: ReasonRequest): ReasonResultList

    /* Save Journal */
    @POST("/General/SaveJournal/")
    suspend fun saveJournal(@Body request: JournalRequest): GenericJournalLineResult

    /* Finalize Journal */
    @POST ("/General/FinalizeJournal/")
    /**
     * Like saveJournal and saveJournalLines, this returns a GenericJournalLineResult. A caller
     * therefore knows which operation a result belongs to only by which function it called.
     */
    suspend fun finalizeJournal(@Body request: JournalRequest): GenericJournalLineResult

    /* Get Journals Summary */
    @POST("/General/GetJournalsSummary/")
    suspend fun getJournalsSummary(@Body request: JournalRequest): JournalSummaryResponse
}
