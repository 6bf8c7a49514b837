package com.ellavio.mstock.pending_articles.model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.engines.networkengines.criteria.JournalLineListRequestCriteria
import com.ellavio.mstock.journal.model.JournalLine
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.pending_articles.fragment.PendingArticlesFragment

/**
 * The pagingRequest, criteria and journalRequest objects are shared and modified on every load, so
 * loads overwrite each other's page index.
 */
class  PendingArticlesPagingSource(
    private val networkApi: NetworkApi,
    private val location: Location,
    private val journalRequest: JournalRequest,
    private val journalLineListRequestCriteria: JournalLineListRequestCriteria,
    private val pagingRequest: PagingRequest,


    ) : PagingSource<Int, JournalLine>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JournalLine> {
        return try {
            // Without a key, resume from the page index saved by the fragment
            var  setCurrentPage = params.key ?: PendingArticlesFragment.savedIndex
            // The page index is written into the shared request right before the call, so each
            // request carries the page being loaded.
            pagingRequest.pageIndex = setCurrentPage
            journalLineListRequestCriteria.setPagingRequest(pagingRequest)
            journalRequest.withCriteria(journalLineListRequestCriteria)
            val response = networkApi.findJournalLines(journalRequest)

            var journals: List<JournalLine>
            val journalLinesResp = ArrayList<JournalLine>()
            // Only lines with quantity 0 at this location are kept, so a page can be empty even
            // when the server returned lines.
            journals = response.journalLines?.filter{
                it.quantity==0 && it.warehouseLocationId == location.id
            } ?: emptyList()

            journalLinesResp.addAll(journals)
            // If the keyless start page yields no matching lines, the saved index advances. For
            // example, saved index 3 comes back empty, so the next keyless load starts at 4.
            if(setCurrentPage == PendingArticlesFragment.savedIndex && journalLinesResp.isEmpty())
                PendingArticlesFragment.savedIndex = PendingArticlesFragment.savedIndex + 1
            // Page 0 has no previous key, and the page equal to the saved count has no next key.
            LoadResult.Page(
                data = journalLinesResp,
                prevKey = if (setCurrentPage == 0) null else setCurrentPage - 1,
                nextKey = if (setCurrentPage == PendingArticlesFragment.savedCount) null else setCurrentPage + 1
            )
        } catch (e: Exception) {
            // Any exception, including network failures, becomes an error result instead of
            // propagating.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, JournalLine>): Int? {
        // Derive the refresh key from the closest page's nextKey, falling back to its prevKey;
        // returns null when there is no anchor position or neither key is set.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        val nextKey = page.nextKey
        // For example, a closest page with nextKey 5 gives a refresh key of 4, and one with only
        // prevKey 2 gives 3.
        if (page != null && nextKey != null) {
            return nextKey - 1
        }

        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        return anchorPage.prevKey?.plus(1)
    }
}
