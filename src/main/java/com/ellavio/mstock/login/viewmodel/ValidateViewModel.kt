/*
 * Sends a user-entered two-factor code to the server and reports whether it was accepted.
 * validate2FA builds the request from the TwoFAModel produced by the login step, posts true or
 * false on validationResult after a successful response, and hands connectivity and failure
 * outcomes to the base class helpers without posting a result.
 */
package com.ellavio.mstock.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.base.viewmodel.BaseViewModel
import com.ellavio.mstock.configuration.model.Validate2FAResponse
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.di.room.dao.UserDao
import com.ellavio.mstock.engines.networkengines.ServiceContext
import com.ellavio.mstock.login.model.TwoFAModel
import com.ellavio.mstock.login.model.repository.LoginRepository
import com.ellavio.mstock.utils.SingleLiveEvent
import com.ellavio.mstock.configuration.model.Validate2FARequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ValidateViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    BaseViewModel() {
    lateinit var userDao: UserDao
    private val validationResultEvent = SingleLiveEvent<Boolean>()
    val validationResult: LiveData<Boolean> get() = validationResultEvent

    /**
     * Returns the launched Job so a caller can wait for or cancel the request.
     */
    fun validate2FA(code: String, second: TwoFAModel): Job = viewModelScope.launch {
        val validateRequest = Validate2FARequest(
            ServiceContext.instance,
            Validate2FARequest.Criteria(
                second.employeeId,
                second.twoFASetupCode.uniqueKey,
                code
            )
        )
        val result = loginRepository.validate2fa(validateRequest)
        when (result) {
            is NetworkResponse.InternetError -> {
                setFlag()
            }

            is NetworkResponse.Failure -> {
                showMessage(result.message)
            }

            is NetworkResponse.Success -> {
                result.value.let {
                    val validate2FAResponse = it as Validate2FAResponse?
                    val validated = validate2FAResponse?.result?.validated ?: false
                    validationResultEvent.value = validated
                }
            }
        }
    }
}
