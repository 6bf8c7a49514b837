/*
 * Bundles the 2FA setup code with the service context and the employee's login details; it is
 * Serializable so the fragment can store it in its arguments Bundle.
 */
package com.ellavio.mstock.login.model

import com.ellavio.mstock.configuration.model.Configure2FAResponse
import com.ellavio.mstock.engines.networkengines.ServiceContext
import java.io.Serializable

data class TwoFAModel(
    val twoFASetupCode: Configure2FAResponse.Result.TwoFASetupCode,
    val rcxModel: ServiceContext,
    val employeeId: String,
    val username: String,
    val isFromLogin: Boolean,
    val shouldRemember: Boolean,
    val pwd: String
) : Serializable
