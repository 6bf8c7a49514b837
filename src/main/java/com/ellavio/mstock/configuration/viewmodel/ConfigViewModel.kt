/*
 * Checks the app's configuration by asking for the WSDL version, then either publishes a Result or
 * falls back to one of the base view model's message helpers. The UI calls validateConfig, which
 * launches a coroutine in viewModelScope, waits on the repository and branches on the
 * NetworkResponse subtype. Only a Success whose body is non-null, whose succes is not false and
 * whose result is non-null reaches resultLiveData. Before that, the service version is stored as
 * an analytics user property and a Crashlytics custom key. Every other outcome ends in setFlag,
 * showMessage or showStringResource.
 */
package com.ellavio.mstock.configuration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.base.viewmodel.BaseViewModel
import com.ellavio.mstock.configuration.model.GetWsdlVersionRequest
import com.ellavio.mstock.configuration.model.Result
import com.ellavio.mstock.configuration.model.repository.ConfigRepository
import com.ellavio.mstock.di.analytics.enums.UserProperty
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager
import com.ellavio.mstock.di.crashlytics.enums.CustomKey
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ConfigViewModel @Inject constructor(private val configRepository: ConfigRepository,private val analyticsManager: AnalyticsManager,
                                           private val crashlyticsManager: CrashlyticsManager) : BaseViewModel() {

    /**
     * Only this class writes to this mutable holder; observers read it through the read-only
     * resultLiveData below.
     */
    private val mutableResult=MutableLiveData<Result>()
    val resultLiveData:LiveData<Result> = mutableResult

    /**
     * Each call launches its own coroutine, so overlapping calls each publish in the order their
     * responses arrive. Every call is cancelled along with the view model's scope.
     */
    fun validateConfig(getWsdlVersionRequest: GetWsdlVersionRequest){
        viewModelScope.launch {
            when (val response = configRepository.fetchWsdlVersion(getWsdlVersionRequest)) {
                is NetworkResponse.InternetError -> {
                    setFlag()
                }
                is NetworkResponse.Failure -> {
                    showMessage(response.message)
                }
                is NetworkResponse.Success -> {
                    val responseBody = response.value
                    when {
                        // A Success with no body is handled the same way as a missing result.
                        responseBody == null -> {
                            showStringResource()
                        }
                        // Only an explicit false counts as failure here. A null succes fails this
                        // check and falls through to the else branch, where it is treated as
                        // success.
                        responseBody.succes == false -> {
                            showMessage(responseBody.message)
                        }
                        else -> {
                            // The version is tagged in analytics and Crashlytics before the Result
                            // is set, so observers of the LiveData run after both keys exist. The
                            // value is assigned directly because viewModelScope dispatches on the
                            // main thread.
                            responseBody.result?.let {
                                val serviceVersion = it.serviceVersion
                                analyticsManager.setUserProperty(UserProperty.WEB_SERVICE_VERSION,serviceVersion)
                                crashlyticsManager.setCustomKey(CustomKey.WEB_SERVICE_VERSION,it.serviceVersion)
                                mutableResult.value=it
                            } ?: kotlin.run {
                                showStringResource()
                            }
                        }
                    }
                }
            }
        }
    }
}
