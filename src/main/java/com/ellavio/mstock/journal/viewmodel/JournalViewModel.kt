/*
 * Fetches journals and journal summaries from JournalRepository and exposes them as read-only
 * LiveData. Each method runs its request in a viewModelScope coroutine, which is cancelled when
 * the view model is cleared. Each method sends the InternetError, Failure and Success cases to
 * base-class hooks or to its own LiveData. The two methods write separate fields and can be called
 * in any order.
 */
package com.ellavio.mstock.journal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.base.viewmodel.BaseViewModel
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.home.model.JournalSummary
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.journal.model.repository.JournalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class JournalViewModel
@Inject
constructor(
    private val journalRepository: JournalRepository
) : BaseViewModel() {
    // Written only by getJournalsCount and read through summary.
    private val _summary = MutableLiveData<JournalSummary>()
    val summary: LiveData<JournalSummary> get() = _summary

    private val _journals = MutableLiveData<List<Journal>>()
    val journals: LiveData<List<Journal>> get() = _journals

    fun getJournals(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = journalRepository.getJournals(journalRequest)) {
                is NetworkResponse.InternetError -> setFlag()
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.Success -> {
                    val journals = response.value?.journals
                    // A null body or null journals list calls showStringResource instead of
                    // posting, so observers keep their last list; an empty list is still posted.
                    if (journals != null) _journals.postValue(journals)
                    else showStringResource()
                }
            }
        }
    }

    fun getJournalsCount(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = journalRepository.getJournalsSummary(journalRequest)) {
                is NetworkResponse.InternetError -> setFlag()
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.Success -> {
                    // A null value, result or journalSummary leaves summary unchanged.
                    val summary = response.value?.result?.journalSummary
                    if (summary != null) _summary.postValue(summary)
                    else showStringResource()
                }
            }
        }
    }
}
