/*
 * Drives the login screen's two network-backed steps: checking credentials and preparing a
 * two-factor model for the next screen. authenticateUser publishes the employee on userDataView
 * when the response succeeds and the employee is not blocked, and otherwise hands the outcome to
 * the base class's message helpers. startTwoFA is called afterwards and either builds a TwoFAModel
 * from a refresh token read through userDao or falls through to configure2FA, which asks the
 * server for setup codes. Both routes end by posting a pair on twoFAEventView whose first value is
 * true only for the stored-token route.
 */
package com.ellavio.mstock.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.R
import com.ellavio.mstock.base.viewmodel.BaseViewModel
import com.ellavio.mstock.configuration.model.AuthEmpRequest
import com.ellavio.mstock.configuration.model.Configure2FAResponse
import com.ellavio.mstock.configuration.model.Employee
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.di.room.dao.UserDao
import com.ellavio.mstock.engines.networkengines.ServiceContext
import com.ellavio.mstock.login.model.TwoFAModel
import com.ellavio.mstock.login.model.repository.LoginRepository
import com.ellavio.mstock.utils.SingleLiveEvent
import com.ellavio.mstock.configuration.model.Configure2FARequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    BaseViewModel() {
    /**
     * Must be assigned before startTwoFA runs, since that method reads it synchronously and a
     * lateinit access before assignment throws.
     */
    lateinit var userDao:UserDao
    private val userDataLiveData = MutableLiveData<Employee>()
    val userDataView: LiveData<Employee> get() = userDataLiveData
    private val twoFAEvent = SingleLiveEvent<Pair<Boolean, TwoFAModel>>()
    val twoFAEventView: LiveData<Pair<Boolean, TwoFAModel>> get() = twoFAEvent

    fun authenticateUser(authEmpRequest: AuthEmpRequest) {
        viewModelScope.launch {
            val result = loginRepository.authenticateUser(authEmpRequest)
            when (result) {
                is NetworkResponse.InternetError -> {
                    setFlag()
                }

                is NetworkResponse.Failure -> {
                    showMessage(result.message)
                }

                is NetworkResponse.Success -> {
                    // A null payload or null data skips every branch below and ends in the
                    // no-argument showStringResource call.
                    result.value.let { it ->
                        it?.data?.let {
                            if (it.hasSucceeded()) {
                                // A blocked employee is reported as a message and never published,
                                // so userDataView only carries unblocked employees.
                                if (!it.employee.isBlocked) {
                                    userDataLiveData.value = it.employee
                                } else {
                                    showMessage("Employee is blocked by admin.")
                                }
                            } else {
                                // Error code 3 selects the already-logged-in text; any other
                                // unsucceeded response, whatever its code, is shown as a wrong
                                // username or password.
                                showStringResource(
                                    if (it.error == 3) R.string.emp_already_logged_in
                                    else R.string.username_password_incorrect
                                )
                            }
                        } ?: showStringResource()
                    }
                }
            }
        }
    }

    fun configure2FA(username: String, employeeId: String, pwd:String, shouldRemember:Boolean) {
        viewModelScope.launch {
            val configRequest = Configure2FARequest(
                ServiceContext.instance,
                Configure2FARequest.Criteria(username, "RCX")
            )
            val result = loginRepository.configure2fa(configRequest)
            when (result) {
                is NetworkResponse.InternetError -> {
                    setFlag()
                }

                is NetworkResponse.Failure -> {
                    showMessage(result.message)
                }

                is NetworkResponse.Success -> {
                    result.value.let { it ->
                        val config2FAResponse = it as Configure2FAResponse?
                        val result = config2FAResponse?.result
                        // All three setup fields must be non-empty and a null field counts as
                        // empty, so a response with a QR URL and unique key but no manual entry
                        // key is rejected.
                        result?.twoFASetupCode?.let { twoFASetupCode ->
                            val manualEntryKey = twoFASetupCode.manualEntryKey ?: ""
                            val setupCode = twoFASetupCode.qrCodeSetupImageUrl ?: ""
                            val uniqueKey = twoFASetupCode.uniqueKey ?: ""
                            if (manualEntryKey.isNotEmpty() && setupCode.isNotEmpty() && uniqueKey.isNotEmpty()) {
                                val serviceContext = ServiceContext.instance
                                val twoFAModel = TwoFAModel(
                                    twoFASetupCode, serviceContext, employeeId, username,
                                    true, shouldRemember, pwd = pwd
                                )
                                // false marks a freshly configured setup, as opposed to the
                                // stored-token pair posted in startTwoFA.
                                twoFAEvent.value = Pair(first = false, second = twoFAModel)
                            } else showStringResource()
                        } ?: showStringResource()
                    }
                }
            }
        }
    }

    fun startTwoFA(username: String, employeeId: String, useStoredToken:Boolean, pwd: String, shouldRemember: Boolean) {
        // Check for existing refresh token
        val refreshToken = userDao.getUser()?.refreshToken
        // Both conditions are required: with useStoredToken false, a saved token is ignored and a
        // new setup is requested from the server.
        if (!refreshToken.isNullOrEmpty() && useStoredToken) {
            // Only uniqueKey is filled, with the refresh token; validation later sends this field,
            // so the token takes the place of a server-issued unique key.
            val twoFASetupCode =
                Configure2FAResponse.Result.TwoFASetupCode(uniqueKey = refreshToken)
            val serviceContext = ServiceContext.instance
            val twoFAModel = TwoFAModel(twoFASetupCode, serviceContext, employeeId, username,
                false, shouldRemember, pwd = pwd)
            twoFAEvent.value = Pair(first = true, second = twoFAModel)
        } else {
            // Unlike the branch above, this posts its event only after the coroutine in
            // configure2FA receives a response, and posts nothing on failure.
            configure2FA(username, employeeId, pwd, shouldRemember)
        }
    }
}
