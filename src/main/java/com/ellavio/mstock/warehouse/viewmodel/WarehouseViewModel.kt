/*
 * Loads warehouses, stock articles and journal lines from a WarehouseRepository, saves journals,
 * and publishes the results through read-only LiveData. Each public method starts a coroutine in
 * viewModelScope, awaits one repository call, and branches on the NetworkResponse. A successful
 * response that carries usable data sets a LiveData value. A successful response without data
 * calls showStringResource, Failure shows the server message, and InternetError calls setFlag.
 * Both article methods turn server articles into JournalLine objects prefilled from a journal and
 * publish them to the same articles LiveData.
 */
package com.ellavio.mstock.warehouse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavio.mstock.base.viewmodel.BaseViewModel
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.di.utils.version.VersionUtils
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalLine
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest
import com.ellavio.mstock.warehouse.model.Warehouse
import com.ellavio.mstock.warehouse.model.repository.WarehouseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the repository; the message and flag helpers come from BaseViewModel.
 */
@HiltViewModel
class WarehouseViewModel @Inject constructor(private val repository: WarehouseRepository) :
    BaseViewModel() {

    /**
     * Each private mutable holder is set only inside this class; observers see it through the
     * LiveData view declared right after it.
     */
    private val _warehouses = MutableLiveData<List<Warehouse>>()
    val warehouses: LiveData<List<Warehouse>> = _warehouses

    /**
     * Both article loaders write here, so when two requests overlap, whichever response arrives
     * last replaces the other's list.
     */
    private val _articles = MutableLiveData<List<JournalLine>>()
    val articles: LiveData<List<JournalLine>> = _articles

    private val _journalLines = MutableLiveData<List<JournalLine>>()
    val journalLines: LiveData<List<JournalLine>> = _journalLines

    private val _savedJournal = MutableLiveData<Journal>()
    val savedJournal: LiveData<Journal> = _savedJournal

    /**
     * Publishes only warehouses with stock in at least one location, ordered by the first
     * character of their name.
     */
    fun getWarehouses(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = repository.getWarehouses(journalRequest)) {
                is NetworkResponse.Success -> response.value?.let { journalList ->
                    try {
                        // If the response has no warehouse list, the message carried in the same
                        // response is shown instead.
                        journalList.warehouses?.let {
                            // Keep only warehouses that have at least one location with stock
                            val warehouseList = it.filter { warehouse ->
                                warehouse.locations.any { location ->
                                    location.articleStockCount > 0
                                }
                            }
                            // Sorting compares only the first letter and is stable, so "Beta",
                            // "Alpha", "Bravo" become "Alpha", "Beta", "Bravo", with Beta kept
                            // ahead of Bravo. An empty name throws here and ends up in the catch
                            // below.
                            _warehouses.value = warehouseList.sortedBy { it.name[0] }
                        } ?: kotlin.run {
                            showMessage(journalList.message)
                        }
                    } catch (ex: Exception) {
                        // Any exception while filtering or sorting leaves the warehouse list
                        // unchanged and shows the response's message.
                        showMessage(journalList.message)
                    }
                } ?: kotlin.run {
                    // Reached when the successful response has no body.
                    showStringResource()
                }
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.InternetError -> setFlag()
            }
        }
    }

    /**
     * On success, emits the journal returned by the server through savedJournal.
     */
    fun saveJournal(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = repository.saveJournal(journalRequest)) {
                is NetworkResponse.Success -> response.value?.data?.journal?.let {
                    // The journal as the server saved it, with its new id; a refused save has none.
                    _savedJournal.value = it
                } ?: kotlin.run {
                    // Covers a missing body, missing data or missing journal alike.
                    showStringResource()
                }
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.InternetError -> setFlag()
            }
        }
    }

    /**
     * Builds lines for the journal's own source and destination warehouses rather than a chosen
     * location, so the warehouse fields can stay null when the journal has none set.
     */
    fun getCommonMobileStockArticles(
        mobileStockListRequest: MobileStockListRequest,
        currentJournal: Journal,
        versionUtils: VersionUtils
    ) {
        viewModelScope.launch {
            when (val response = repository.getMobileStockArticles(mobileStockListRequest)) {
                is NetworkResponse.Success -> response.value?.articles?.let {
                    try {
                        val articleList: MutableList<JournalLine> = mutableListOf()
                        // An empty article list still publishes an empty list, which clears any
                        // earlier articles.
                        if (it.isNotEmpty()) {
                            it.forEach { mobileStockArticle ->
                                val scannedArticle = JournalLine().apply {
                                    itemCode = mobileStockArticle.code
                                    description = mobileStockArticle.name
                                    itemId = mobileStockArticle.id
                                    itemGroupId = mobileStockArticle.articleGroup?.id
                                    unitOfMeasureId = mobileStockArticle.unitOfMeasureId
                                    // The template turns a null barcode into the literal text
                                    // "null", so the list always has exactly one entry.
                                    itemBarcodes = listOf("${mobileStockArticle.barcode}")
                                    // The version check decides which type-name mapping supplies
                                    // the serialized type for the journal's type.
                                    `$type` = if (versionUtils.isRcxVersionAtLeast8_2_1()) JournalLine.JournalModelTypeNew.classNameFor(currentJournal.type) else JournalLine.JournalModelType.classNameFor(currentJournal.type)
                                    documentDate = currentJournal.creationDate
                                    warehouseId = currentJournal.fromWarehouse?.id
                                    warehouseCode = currentJournal.fromWarehouse?.code
                                    destinationWarehouseId = currentJournal.toWarehouse?.id
                                    destinationWarehouseCode = currentJournal.toWarehouse?.code
                                    // Only the first stock entry is used, so its location becomes
                                    // the line's location, or null when there are no stock
                                    // entries.
                                    val articleStock =
                                        mobileStockArticle.mobileStockArticleStocks?.firstOrNull()
                                    warehouseLocationId = articleStock?.warehouseLocationId
                                }
                                articleList.add(scannedArticle)
                            }
                        }
                        _articles.value = articleList
                    } catch (ex: Exception) {
                        // A mapping error shows a generic resource message and keeps the previous
                        // article list.
                        showStringResource()
                    }
                } ?: kotlin.run {
                    showStringResource()
                }
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.InternetError -> setFlag()
            }
        }
    }

    /**
     * Builds lines for one chosen warehouse and location, copying their ids and codes and the
     * article's current stock quantity.
     */
    fun getMobileStockArticles(
        mobileStockListRequest: MobileStockListRequest,
        versionUtils: VersionUtils,
        currentJournal: Journal,
        selectedWarehouse: Warehouse,
        selectedLocation: Location
    ) {
        viewModelScope.launch {
            when (val response = repository.getMobileStockArticles(mobileStockListRequest)) {
                is NetworkResponse.Success -> response.value?.articles?.let {
                    try {
                        val articleList: MutableList<JournalLine> = mutableListOf()
                        it.forEach { mobileStockArticle ->
                            val scannedArticle = JournalLine().apply {
                                itemCode = mobileStockArticle.code
                                description = mobileStockArticle.name
                                itemId = mobileStockArticle.id
                                itemGroupId = mobileStockArticle.articleGroup?.id
                                unitOfMeasureId = mobileStockArticle.unitOfMeasureId
                                // Uses the same version-based type mapping as the other article
                                // loader.
                                `$type` = if (versionUtils.isRcxVersionAtLeast8_2_1()) JournalLine.JournalModelTypeNew.classNameFor(currentJournal.type) else JournalLine.JournalModelType.classNameFor(currentJournal.type)
                                documentDate = currentJournal.creationDate
                                warehouseId = selectedWarehouse.id
                                warehouseCode = selectedWarehouse.code
                                warehouseLocationId = selectedLocation.id
                                warehouseLocationCode = selectedLocation.code
                                itemBarcodes = listOf("${mobileStockArticle.barcode}")
                                // Takes the quantity from the first stock entry; with no entries,
                                // or a null quantity, the value is 0.
                                quantityInStock =
                                    mobileStockArticle.mobileStockArticleStocks?.firstOrNull()?.currentQuantity
                                        ?: 0
                            }
                            articleList.add(scannedArticle)
                        }
                        _articles.value = articleList
                    } catch (ex: Exception) {
                        // As in the other loader, a failure while mapping leaves the earlier
                        // articles in place.
                        showStringResource()
                    }
                } ?: kotlin.run {
                    showStringResource()
                }
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.InternetError -> setFlag()
            }
        }
    }

    /**
     * Publishes the lines of the first journal in the response; any other journals are ignored.
     */
    fun getJournalLines(journalRequest: JournalRequest) {
        viewModelScope.launch {
            when (val response = repository.getJournalLines(journalRequest)) {
                is NetworkResponse.Success -> response.value?.let { response ->
                    response.journals?.firstOrNull()?.lines?.let {
                        _journalLines.value = it
                    } ?: kotlin.run {
                        // Shown when there are no journals, or the first one has no lines.
                        showStringResource()
                    }
                } ?: kotlin.run {
                    // Shown when the successful response has no body.
                    showStringResource()
                }
                is NetworkResponse.Failure -> showMessage(response.message)
                is NetworkResponse.InternetError -> setFlag()
            }
        }
    }

}
