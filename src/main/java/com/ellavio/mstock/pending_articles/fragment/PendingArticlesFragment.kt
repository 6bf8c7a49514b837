/*
 * Lists the lines of one journal at one location, page by page. The journal and location arrive as
 * serialized arguments, which onCreate reads while also resetting the page bounds kept in the
 * companion. onCreateView stores the binding that onViewCreated then uses to set up the list. The
 * list collects paged data from the scanning view model and feeds it to the adapter, while a
 * progress indicator follows the initial load.
 */
package com.ellavio.mstock.pending_articles.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavio.mstock.databinding.FragmentPendingArticlesBinding
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName
import com.ellavio.mstock.engines.networkengines.criteria.JournalLineListRequestCriteria
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.pending_articles.adapter.PendingArticlesAdapter
import com.ellavio.mstock.pending_articles.model.PagingRequest
import com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PendingArticlesFragment : Hilt_PendingArticlesFragment() {

    private lateinit var fragmentPendingArticlesBinding: FragmentPendingArticlesBinding

    private val scanningViewModel by viewModels<ScanningViewModel>()
    private lateinit var pendingArticlesAdapter: PendingArticlesAdapter
    private lateinit var journal: Journal
    private lateinit var location: Location

    companion object {
        /**
         * These live in the companion, so every instance of the fragment shares them and the
         * latest onCreate overwrites them.
         */
        var savedCount: Int = 0
            private set
        var savedIndex: Int = 0

        /**
         * The "JOURNAL" and "LOCATION" keys written here must match the ones read back in onCreate.
         */
        @JvmStatic
        fun newInstance(location: Location, journal: Journal) = PendingArticlesFragment().apply {
            arguments = Bundle().apply {
                putSerializable("JOURNAL", journal)
                putSerializable("LOCATION", location)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        journal = requireArguments().getSerializable("JOURNAL") as Journal
        location = requireArguments().getSerializable("LOCATION") as Location
        // Index of the last page of 100 lines, after which the paging source asks for no more: the
        // journal's line count as listed, or its lines as loaded with the location list
        savedCount = maxOf(journal.lineCount, journal.lines?.size ?: 0) / 100
        // Each new fragment starts from the first page, even if an earlier instance left the
        // shared index elsewhere.
        savedIndex = 0
    }

    private fun initializeComponents() {
        pendingArticlesAdapter = PendingArticlesAdapter()
        pendingArticlesAdapter.addLoadStateListener {
            // Only the refresh state drives the indicator, so loading further pages while
            // scrolling does not show it.
            if (it.refresh == LoadState.Loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        fragmentPendingArticlesBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pendingArticlesAdapter
        }

        // Tied to the view's lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view; submitData suspends until the next emission replaces it.
        viewLifecycleOwner.lifecycleScope.launch {
            scanningViewModel.getJournalLinesPaged(
                location,
                JournalRequest(),
                JournalLineListRequestCriteria().apply { setJournalId(journal.id) },
                PagingRequest().also { it.pageSize = 100 }
            ).collect {
                pendingArticlesAdapter.submitData(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeComponents()
    }

    override fun getScreenName() = FragmentScreenName.PENDING_ARTICLES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentPendingArticlesBinding
        .inflate(inflater)
        .also {
            // Must be set here, because onViewCreated runs initializeComponents next and that
            // method reads this lateinit field.
            fragmentPendingArticlesBinding = it
        }
        .root
}
