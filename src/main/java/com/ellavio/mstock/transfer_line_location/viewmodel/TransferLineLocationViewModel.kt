/*
 * Loads and updates transfer journal data through TransferLineLocationRepository and publishes the
 * results as LiveData for observers. Every public method launches a coroutine in viewModelScope,
 * awaits one repository call and branches on the NetworkResponse. An internet error goes to
 * setFlag, a failure goes to showMessage with its text, and a success fills one backing
 * MutableLiveData. The read-only LiveData properties expose those backing fields, so only this
 * class writes them, and the methods share no other state and need no call order.
 */
package com.ellavio.mstock.transfer_line_location.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.base.viewmodel.BaseViewModel
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.transfer_line_location.model.repository.TransferLineLocationRepository
import com.ellavio.mstock.warehouse.model.Warehouse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransferLineLocationViewModel @Inject constructor(
    private val repository: TransferLineLocationRepository,
) :
    BaseViewModel() {

    /**
     * Holds the journal picked by getUpdatedJournal and stays unset when a response carries no
     * journals.
     */
    private val _journal = MutableLiveData<Journal>()
    val journal: LiveData<Journal> = _journal

    private val _locations = MutableLiveData<List<Location>>()
    val locations: LiveData<List<Location>> = _locations

    /**
     * Only ever set to true, and only when the server's validation result is valid; a rejected
     * save leaves it unchanged and shows the validation message instead.
     */
    private val _saveSuccess = MutableLiveData<Boolean>()
    val saveSuccess: LiveData<Boolean> = _saveSuccess

    private val _closeSuccess = MutableLiveData<Boolean>()
    val closeSuccess: LiveData<Boolean> = _closeSuccess

    private val _warehouses = MutableLiveData<List<Warehouse>>()
    val warehouses: LiveData<List<Warehouse>> = _warehouses

    fun getUpdatedJournal(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = repository.getJournal(journalRequest)) {
                is NetworkResponse.InternetError -> setFlag()

                is NetworkResponse.Failure -> showMessage(response.message)

                is NetworkResponse.Success -> {

                    response.value?.journals?.takeIf { it.isNotEmpty() }?.let {

                        // Only the first journal is published; an empty journals list is
                        // handled like a missing one.
                        _journal.value = it[0]
                    } ?: run {
                        // Reached when the body, its journals list or that list's contents are
                        // missing.
                        showStringResource()
                    }

                }
            }
        }
    }

    /**
     * A save counts as successful only when the response has a non-null data payload and its
     * validationResult is valid; otherwise the user sees either the server's validation message or
     * showStringResource.
     */
    fun saveJournalLines(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val response = repository.saveJournalLines(journalRequest)
            when (response) {
                is NetworkResponse.InternetError -> setFlag()

                is NetworkResponse.Failure -> showMessage(response.message)

                is NetworkResponse.Success -> {

                    response.value?.data?.let {

                        if (it.validationResult.isValid) {
                            _saveSuccess.value = true
                        } else {
                            showMessage(it.validationResult.message)
                        }
                    } ?: run {
                        showStringResource()
                    }

                }
            }
        }

    }

    /**
     * Follows the same steps as saveJournalLines but writes closeSuccess, so the two outcomes can
     * be observed separately.
     */
    fun closeJournal(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val response = repository.closeJournal(journalRequest)
            when (response) {
                is NetworkResponse.InternetError -> setFlag()

                is NetworkResponse.Failure -> showMessage(response.message)

                is NetworkResponse.Success -> {

                    response.value?.data?.let {

                        if (it.validationResult.isValid) {
                            _closeSuccess.value = true
                        } else {
                            showMessage(it.validationResult.message)
                        }
                    } ?: run {
                        showStringResource()
                    }

                }
            }
        }

    }

    /**
     * Uses the same repository call as getWarehouses but publishes the response's locations list
     * as it arrives, with no filtering; a null list shows the response's message.
     */
    fun getLocations(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = repository.getWarehouses(journalRequest)) {
                is NetworkResponse.InternetError -> setFlag()

                is NetworkResponse.Failure -> showMessage(response.message)

                is NetworkResponse.Success -> {

                    response.value?.let {
                        try {
                            it.locations?.let { list ->
                                _locations.value = list
                            } ?: kotlin.run { showMessage(it.message) }
                        } catch (eee: Exception) {
                            // Any exception raised while handling the list is reported with the
                            // response's own message, not the exception's.
                            showMessage(it.message)
                        }

                    } ?: run { showStringResource() }
                }
            }
        }
    }

    fun getWarehouses(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = repository.getWarehouses(journalRequest)) {
                is NetworkResponse.InternetError -> setFlag()

                is NetworkResponse.Failure -> showMessage(response.message)

                is NetworkResponse.Success -> {

                    response.value?.let {
                        try {
                            // The sort compares only the first Char, so names that share a first
                            // letter keep the server's order. Uppercase letters sort before
                            // lowercase ones, so "Beta" comes before "alpha".
                            it.warehouses?.let { list ->
                                // Only warehouses with at least one stocked location, ordered by first letter of name
                                _warehouses.value =
                                    list.filter {
                                        // A warehouse whose locations have counts 0 and 3 is kept,
                                        // while one with only 0 and -1 is dropped.
                                        it.locations.filter { it.articleStockCount > 0 }
                                            .isNotEmpty()
                                    }.sortedBy { it.name[0] }

                            } ?: kotlin.run { showMessage(it.message) }
                        } catch (eee: Exception) {
                            // An empty warehouse name makes name[0] throw, and that case ends here
                            // with the response's message.
                            showMessage(it.message)
                        }

                    } ?: run { showStringResource() }
                }
            }
        }
    }
}
