/*
 * Requests the current WSDL version from the network API and hands the outcome back as a
 * NetworkResponse, with the call wrapped in apiCall from NetworkRequest.
 */
package com.ellavio.mstock.configuration.model.repository

import com.ellavio.mstock.configuration.model.GetWsdlVersionRequest
import com.ellavio.mstock.configuration.model.GetWsdlVersionResult
import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.di.retrofit.network.NetworkRequest
import com.ellavio.mstock.di.retrofit.network.NetworkResponse

class ConfigRepository(private val networkApi: NetworkApi) : NetworkRequest() {

    /**
     * Suspends until the wrapped API call finishes and passes the request object straight to the
     * API.
     */
    suspend fun fetchWsdlVersion(getWsdlVersionRequest: GetWsdlVersionRequest): NetworkResponse<GetWsdlVersionResult> {
        return apiCall {
            networkApi.getCurrentWsdlVersion(getWsdlVersionRequest)
        }
    }
}
