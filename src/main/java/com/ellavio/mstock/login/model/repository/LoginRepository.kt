/*
 * Exposes three suspend calls for the login flow: employee authentication, generating a 2FA setup
 * code, and validating a 2FA code. Each one passes the matching NetworkApi request to the
 * inherited apiCall, with the response type it expects given as the type argument.
 */
package com.ellavio.mstock.login.model.repository

import com.ellavio.mstock.configuration.model.AuthEmpRequest
import com.ellavio.mstock.configuration.model.AuthEmpResult
import com.ellavio.mstock.configuration.model.Configure2FAResponse
import com.ellavio.mstock.configuration.model.Validate2FAResponse
import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.di.retrofit.network.NetworkRequest
import com.ellavio.mstock.configuration.model.Configure2FARequest
import com.ellavio.mstock.configuration.model.Validate2FARequest

class LoginRepository(private val networkApi: NetworkApi): NetworkRequest() {
    suspend fun authenticateUser(request: AuthEmpRequest) =
        apiCall<AuthEmpResult> { networkApi.authenticateEmployee(request) }

    suspend fun configure2fa(request: Configure2FARequest) =
        apiCall<Configure2FAResponse> { networkApi.generateTwoFASetupCode(request) }

    suspend fun validate2fa(request: Validate2FARequest) =
        apiCall<Validate2FAResponse> { networkApi.validateTwoFA(request) }

}
