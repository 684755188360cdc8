/*
 * Shows a paged news list. The view model's paged list is fed into a NewsAdapter, and each paged
 * fetch state is rendered by toggling the progress bar, the list and the error view.
 * Swipe-to-refresh asks the view model for fresh data. Tapping an item navigates to the details
 * screen with that item's id. Everything is wired in onViewCreated, whose setup steps run before
 * the observers start delivering data.
 */
package pl.garrofen.feature.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.news.ui.adapter.NewsAdapter
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs
import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsType
import pl.garrofen.databinding.FragmentNewsBinding

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NewsFragment : Hilt_NewsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding: FragmentNewsBinding by viewBinding(FragmentNewsBinding::inflate)
    private val viewModel: NewsViewModel by viewModels()
    /**
     * Lazy so that requireContext is first called from initRecyclerView, once the fragment has a
     * context; the click callback converts the id to Long and opens details typed as NEWS.
     */
    private val pagedAdapter: NewsAdapter by lazy {
        NewsAdapter(
            requireContext(),
            onNewsItemClicked = { newsId ->

                findNavController().safeNavigate(
                    NewsFragmentDirections.actionNewsFragmentToNewsDetailsFragment(
                        NewsDetailsArgs(
                            newsId = newsId.toLong(),
                            newsDetailsType = NewsDetailsType.NEWS,
                        )
                    )
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Views are styled and the recycler view gets its layout manager and adapter before the
     * observers are registered, so the first submitted list and fetch state land on views that are
     * already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        styleViews()
        initRecyclerView()
        initSwipeRefresh()
        observeNewsList()
        observeNewsFetchState()
        viewModel.logNewsEvents()
    }

    private fun observeNewsList() {
        observeBy(viewModel.pagedNewsList, pagedAdapter::submitList)
    }

    private fun observeNewsFetchState() {
        observeBy(viewModel.pagedNewsFetchStatus) { pagedSourceState -> renderFetchState(pagedSourceState) }
    }

    private fun renderFetchState(pagedSourceState: PagedFetchState) = with(binding) {
        when (pagedSourceState) {
            is PagedFetchState.InitialFetchInProgress -> {
                // A new initial load hides the swipe spinner, so only the central progress bar is
                // shown.
                newsSwipeRefresh.isRefreshing = false
                progressBar.isVisible = true
                newsRecyclerView.isVisible = false
                newsErrorView.isVisible = false
            }
            is PagedFetchState.InitialFetchSuccess -> {
                progressBar.isVisible = false
                newsRecyclerView.isVisible = true
                // With zero pages the list stays visible but empty, and the error view is shown
                // over it with the empty-list message and icon.
                if (pagedSourceState.totalPages == 0) {
                    newsErrorView.setMessage(R.string.newserrorsnoNews, ErrorViewIcon.EMPTY_LIST)
                    newsErrorView.isVisible = true
                }
            }
            is PagedFetchState.InitialFetchFailed -> {
                progressBar.isVisible = false
                newsRecyclerView.isVisible = false
                newsErrorView.isVisible = true
                newsErrorView.setMessage(
                    R.string.newserrorsnewsFetchError,
                    ErrorViewIcon.ERROR,
                )
                // Besides the inline message, the cause is also passed to the shared error
                // handler.
                errorHandler.makeError(pagedSourceState.cause)
            }
            is PagedFetchState.AdditionalFetchSuccess -> {
                progressBar.isVisible = false
            }
            is PagedFetchState.AdditionalFetchError -> {
                progressBar.isVisible = false
                // A failure on a later page keeps the items already loaded on screen and is
                // reported only through the error handler.
                errorHandler.makeError(pagedSourceState.cause)
            }
            is PagedFetchState.AdditionalFetchInProgress -> {
                // Loading further pages changes nothing on screen
            }
        }
    }

    private fun initRecyclerView() = with(binding.newsRecyclerView) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@NewsFragment.pagedAdapter
    }

    private fun initSwipeRefresh() {
        binding.newsSwipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun styleViews() = with(binding) {
        styleProvider.styleProgressBar(progressBar)
        newsRecyclerView.apply {
            // Clips the list's content to its outline, so items are drawn within the shape of its
            // background.
            clipToOutline = true
        }
    }
}
