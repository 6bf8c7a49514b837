/*
 * Drives the article scanning screens by turning ScanningRepository calls into LiveData updates
 * that the UI observes. Each fetch or save method launches a coroutine in viewModelScope and
 * awaits one repository call. It then branches on the NetworkResponse: InternetError goes to
 * setFlag, Failure goes to showMessage with the response message, and Success is cast to the
 * expected result type and null-checked before anything is published. Most results are published
 * as one-shot events: the value is set and then at once replaced by null, so observers must skip
 * nulls. getJournalLinesPaged is the exception: it hands back whatever the repository's
 * getPendingJournalLines returns and touches no LiveData.
 */
package com.ellavio.mstock.scan_articles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.base.viewmodel.BaseViewModel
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
import com.ellavio.mstock.scan_articles.model.JournalLinesResponse
import com.ellavio.mstock.scan_articles.model.MobileStockArticlesResponse
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest
import com.ellavio.mstock.scan_articles.model.repository.ScanningRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Error display goes through BaseViewModel's setFlag, showMessage and showStringResource. This
 * class only chooses which of them to call for each outcome.
 */
@HiltViewModel
class ScanningViewModel @Inject constructor(
    private val scanningRepository: ScanningRepository
) : BaseViewModel() {

    /**
     * Set by fetchReasons. Its type is Any, so observers must cast it. Unlike most holders here it
     * is never reset to null, so an observer that attaches later still receives the last reason
     * list.
     */
    private val mutableReasons = MutableLiveData<Any>()
    val reasons: LiveData<Any> = mutableReasons

    /**
     * Set by fetchArticleStockCount and never reset. It becomes null when the requested location
     * is not found in the first warehouse.
     */
    private val mutableArticleStockCount = MutableLiveData<Int?>()
    val articleStockCount: LiveData<Int?> = mutableArticleStockCount

    /**
     * One-shot holder for the article list from fetchMobileStockArticles. It receives the list,
     * then null.
     */
    private val mutableMobileStockArticles = MutableLiveData<Any>()
    val mobileStockArticles: LiveData<Any> = mutableMobileStockArticles

    /**
     * journalLine, journalLineById and allJournalLines are all filled from the same getJournalLine
     * call. Separate holders let each caller observe only the results of its own request.
     */
    private val mutableJournalLine = MutableLiveData<Any>()
    val journalLine: LiveData<Any> = mutableJournalLine

    private val mutableJournalLineById = MutableLiveData<Any>()
    val journalLineById: LiveData<Any> = mutableJournalLineById

    private val mutableAllJournalLines = MutableLiveData<Any>()
    val allJournalLines: LiveData<Any> = mutableAllJournalLines

    /**
     * Receives the journal returned by saveJournal, then null.
     */
    private val mutableSavedJournal = MutableLiveData<Any>()
    val savedJournal: LiveData<Any> = mutableSavedJournal

    private val mutableSavedJournalLines = MutableLiveData<Any>()
    val savedJournalLines: LiveData<Any> = mutableSavedJournalLines

    /**
     * Only true or null is ever posted here, never false. A rejected save therefore shows up only
     * through showMessage.
     */
    private val mutableAddJournalLinesResult = MutableLiveData<Boolean>()
    val addJournalLinesResult: LiveData<Boolean> = mutableAddJournalLinesResult

    private val mutableAddJournalLinesPurchaseResult = MutableLiveData<Boolean>()
    val addJournalLinesPurchaseResult: LiveData<Boolean> = mutableAddJournalLinesPurchaseResult

    /**
     * Holds the lines of the first journal from fetchTotalJournals. It is kept rather than reset
     * to null.
     */
    private val mutableTotalJournals = MutableLiveData<Any>()
    val totalJournals: LiveData<Any> = mutableTotalJournals

    /**
     * Saves journal lines and reports success on addJournalLinesResult. A null body, a missing
     * data field or a failed validation each produce a message instead of a value.
     */
    fun addJournalLines(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.saveJournalLines(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    // The cast is to a nullable type, so a null body becomes a null response and
                    // reaches showStringResource.
                    val response = networkResponse.value as GenericJournalLineResult?
                    val resultList = response?.data
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        val validationResult = resultList.validationResult

                        // The server can accept the request yet reject its content. Only a valid
                        // validationResult counts as success; otherwise its message is shown.
                        if (validationResult.isValid) {
                            // When setValue is called on the main thread (viewModelScope's
                            // dispatcher), LiveData delivers the value to active observers
                            // immediately. Resetting to null right after means an observer
                            // attaching later, for example after a rotation, sees null instead of
                            // replaying the old true. Observers that are inactive at that moment
                            // miss the event.
                            mutableAddJournalLinesResult.value = true
                            mutableAddJournalLinesResult.value = null
                        } else {
                            showMessage(validationResult.message)
                        }
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }
    /**
     * Makes the same saveJournalLines call as addJournalLines but posts to
     * addJournalLinesPurchaseResult. A purchase flow can therefore observe its own result without
     * triggering the other's observers.
     */
    fun addJournalLinesPurchase(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.saveJournalLines(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as GenericJournalLineResult?
                    val resultList = response?.data
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        val validationResult = resultList.validationResult

                        if (validationResult.isValid) {
                            mutableAddJournalLinesPurchaseResult.value = true
                            mutableAddJournalLinesPurchaseResult.value = null
                        } else {
                            showMessage(validationResult.message)
                        }
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }

    /**
     * Loads journal lines into allJournalLines as a one-shot event. On a connection error or a
     * failure, null is posted first, so observers get a null emission before setFlag or
     * showMessage runs.
     */
    fun fetchAllJournalLines(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.getJournalLine(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    mutableAllJournalLines.value = null
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    mutableAllJournalLines.value = null
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as JournalLinesResponse?
                    val resultList = response?.journalLines
                    if (response == null) {
                        showStringResource()
                    } else {
                        // An exception thrown while publishing is only printed to the stack trace.
                        // Unlike the sibling methods, no message is shown in that case.
                        try {
                            if (resultList != null) {
                                mutableAllJournalLines.value = resultList
                                mutableAllJournalLines.value = null
                            } else {
                                showStringResource()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchAllJournalLines but targets journalLine. An exception during publishing
     * shows the generic string resource rather than being only printed.
     */
    fun fetchJournalLine(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.getJournalLine(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    mutableJournalLine.value = null
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    mutableJournalLine.value = null
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as JournalLinesResponse?
                    val resultList = response?.journalLines
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        try {
                            mutableJournalLine.value = resultList
                            mutableJournalLine.value = null
                        } catch (e: Exception) {
                            showStringResource()
                        }
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }

    /**
     * Identical to fetchJournalLine except that results go to journalLineById. The request decides
     * which line comes back; this method does no filtering by id itself.
     */
    fun fetchJournalLineById(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.getJournalLine(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    mutableJournalLineById.value = null
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    mutableJournalLineById.value = null
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as JournalLinesResponse?
                    val resultList = response?.journalLines
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        try {
                            mutableJournalLineById.value = resultList
                            mutableJournalLineById.value = null
                        } catch (e: Exception) {
                            showStringResource()
                        }
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }

    /**
     * Loads the article list for the given request and publishes it once on mobileStockArticles.
     * Unlike the journal line fetches, errors leave the holder untouched instead of posting null.
     */
    fun fetchMobileStockArticles(mobileStockListRequest: MobileStockListRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.getMobileStockArticles(mobileStockListRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as MobileStockArticlesResponse?
                    val resultList = response?.articles
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        try {
                            mutableMobileStockArticles.value = resultList
                            mutableMobileStockArticles.value = null
                        } catch (e: Exception) {
                            showStringResource()
                        }
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }

    /**
     * No coroutine or LiveData is involved. The caller receives the repository's return value
     * directly and is responsible for collecting or observing it.
     */
    fun getJournalLinesPaged(location: Location,
                             journalRequest: JournalRequest,
                             journalLineListRequestCriteria: JournalLineListRequestCriteria,
                             pagingRequest: PagingRequest) = scanningRepository.getPendingJournalLines(
        location, journalRequest, journalLineListRequestCriteria, pagingRequest
    )

    /**
     * Loads mutation reasons into reasons. When the body has no result list, the server's own
     * message is shown rather than the generic string resource.
     */
    fun fetchReasons(reasonRequest: ReasonRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.getReasons(reasonRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as ReasonResultList?
                    val resultList = response?.result
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        try {
                            // There is no reset to null after this, so the list stays available to
                            // any observer that attaches later.
                            mutableReasons.value = resultList
                        } catch (e: Exception) {
                            showMessage(response.message)
                        }
                    } else {
                        showMessage(response.message)
                    }
                }
            }
        }
    }

    /**
     * Asks for the journal totals and publishes only the lines of the first journal. For example,
     * if journals holds [J1, J2], J1.lines is posted and J2 is ignored.
     */
    fun fetchTotalJournals(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.getTotalJournals(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as JournalResult?
                    val resultList = response?.journals
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && !resultList.isNullOrEmpty()) {
                        mutableTotalJournals.value = resultList[0].lines
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }

    /**
     * Has an expression body, so it returns the launched Job; callers can wait on it or cancel it.
     * The stock count is looked up for the given location name.
     */
    fun fetchArticleStockCount(journalRequest: JournalRequest, locationName: String) =
        viewModelScope.launch {
            val networkResponse = scanningRepository.getArticleStockCount(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as LocationListResult?
                    val resultList = response?.warehouses
                    if (response == null) {
                        // A null body shows the generic string resource. A null warehouses list
                        // instead shows the message from the response itself.
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        // The location is matched by comparing its id with locationName. For
                        // example, with locations "A1" and "B2" and locationName "B2", B2's
                        // articleStockCount is posted. If nothing matches, find returns null and
                        // null is posted. An empty warehouses list makes [0] throw, which the
                        // catch below turns into the response message.
                        try {
                            // Stock count of the matching location in the first warehouse
                            mutableArticleStockCount.value =
                                resultList[0].locations.find { it.id == locationName }?.articleStockCount
                        } catch (e: Exception) {
                            showMessage(response.message)
                        }
                    } else {
                        showMessage(response.message)
                    }
                }
            }
        }

    /**
     * Saves the journal header and publishes the journal from the response data once on
     * savedJournal. Unlike the line saves, no validation check is made before publishing.
     */
    fun saveJournal(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.saveJournal(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val transactionResult = networkResponse.value as GenericJournalLineResult?

                    val resultList = transactionResult?.data
                    if (transactionResult == null) {
                        showStringResource()
                    } else if (transactionResult != null && resultList != null) {
                        // Despite its name, this value is the journal object, not a validation
                        // result. It is what observers of savedJournal receive.
                        val validationResult = resultList.journal

                        mutableSavedJournal.value = validationResult
                        mutableSavedJournal.value = null

                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }

    /**
     * Makes the same repository call and validation as addJournalLines but posts to
     * savedJournalLines. Screens can thereby tell a plain line save apart from the add flows.
     */
    fun saveJournalLines(journalRequest: JournalRequest) {
        viewModelScope.launch {
            val networkResponse = scanningRepository.saveJournalLines(journalRequest)
            when {
                networkResponse is NetworkResponse.InternetError -> {
                    setFlag()
                }
                networkResponse is NetworkResponse.Failure -> {
                    showMessage(networkResponse.message)
                }
                networkResponse is NetworkResponse.Success -> {
                    val response = networkResponse.value as GenericJournalLineResult?
                    val resultList = response?.data
                    if (response == null) {
                        showStringResource()
                    } else if (response != null && resultList != null) {
                        val validationResult = resultList.validationResult

                        if (validationResult.isValid) {
                            mutableSavedJournalLines.value = true
                            mutableSavedJournalLines.value = null
                        } else {
                            showMessage(validationResult.message)
                        }
                    } else {
                        showStringResource()
                    }
                }
            }
        }
    }
}
