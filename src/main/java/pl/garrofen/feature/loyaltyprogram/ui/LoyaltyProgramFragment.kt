/*
 * Shows the loyalty program screen as a single scrolling list, with a header row from the view
 * model's combined fetch state stacked above the paged activity rows in a ConcatAdapter.
 * onViewCreated sets up the toolbar, recycler, swipe refresh and styling before it starts
 * observing the view model, so the views and adapters are ready when the first states arrive. Each
 * fetch state sets the refresh spinner, the list and the error view. The header's buttons call
 * back into this fragment to open rewards, referrals or the regulations document.
 */
package pl.garrofen.feature.loyaltyprogram.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoyaltyProgramBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.CombinedFetchState
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyProgramHeader
import pl.garrofen.feature.loyaltyprogram.ui.adapter.LoyaltyActivityListAdapter
import pl.garrofen.feature.loyaltyprogram.ui.adapter.LoyaltyProgramHeaderListAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoyaltyProgramFragment : Hilt_LoyaltyProgramFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentLoyaltyProgramBinding::inflate)
    private val viewModel: LoyaltyProgramViewModel by viewModels()

    /**
     * Lazy, so the injected fields are set before the adapter is built; the three navigation
     * functions are passed by reference as header callbacks.
     */
    private val topContentAdapter by lazy {
        LoyaltyProgramHeaderListAdapter(
            styleProvider = styleProvider,
            appPreferences = appPreferences,
            ::navigateToRewards,
            ::navigateToReferrals,
            ::navigateToRegulations
        )
    }
    private val activityAdapter by lazy { LoyaltyActivityListAdapter(appPreferences) }
    /**
     * The header adapter comes first, so its row always sits above the activity rows; setting this
     * as the recycler's adapter is what first builds all three lazy adapters.
     */
    private val concatPageAdapter by lazy {
        ConcatAdapter(
            topContentAdapter,
            activityAdapter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The viewBinding delegate inflates the layout, so this only returns its root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPointsActivityRecycler()
        setupSwipeRefresh()
        styleViews()
        observePageDataFetchState()
        viewModel.logLoyaltyProgramEvents()
    }

    private fun observePageDataFetchState() {
        // Each page list the view model emits replaces the activity rows, independently of the
        // header state below.
        observeBy(viewModel.pagedLoyaltyActivities, activityAdapter::submitList)
        observeBy(
            viewModel.pageDataFetchState,
            ::renderPageDateFetchState
        )
    }

    internal fun renderPageDateFetchState(state: CombinedFetchState<UiLoyaltyProgramHeader>) {
        // The header is resubmitted on every state: listOfNotNull gives an empty list when there
        // is no result and one item otherwise, so 0 or 1 header rows are shown.
        topContentAdapter.submitList(listOfNotNull(state.nullableResult))
        when (state) {
            is CombinedFetchState.InitialFetchInProgress -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is CombinedFetchState.InitialFetchSuccess -> {
                binding.swipeRefresh.isRefreshing = false
                binding.pageRecycler.isVisible = true
                binding.errorView.isGone = true

                // The scroll waits until the header adapter reports an insertion, so the list ends
                // up showing the new header at position 0.
                scrollToTopAfterInsertingHeader()
            }

            is CombinedFetchState.InitialFetchFailed -> {
                binding.swipeRefresh.isRefreshing = false
                binding.pageRecycler.isGone = true
                binding.errorView.isVisible = true
                // On a first load failure the list is hidden and replaced by the error view.
                binding.errorView.setMessage(R.string.globalerrorsdataFetchFailed, ErrorViewIcon.ERROR)
                // Besides the inline error view, the cause also goes to the shared error handler.
                errorHandler.makeError(state.cause)
            }

            is CombinedFetchState.AdditionalFetchInProgress -> {
                binding.swipeRefresh.isRefreshing = true
            }

            is CombinedFetchState.AdditionalFetchSuccess -> {
                binding.swipeRefresh.isRefreshing = false
            }

            is CombinedFetchState.AdditionalFetchError -> {
                binding.swipeRefresh.isRefreshing = false
                // A failed refresh keeps the already loaded list visible and only reports the
                // cause.
                errorHandler.makeError(state.cause)
            }
        }
    }

    /**
     * One-shot observer: it unregisters itself on the first insertion, so later inserts don't
     * scroll; if nothing is inserted, it stays registered until something is.
     */
    private fun scrollToTopAfterInsertingHeader() {
        topContentAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                topContentAdapter.unregisterAdapterDataObserver(this)
                binding.pageRecycler.scrollToPosition(0)
            }
        })
    }

    private fun setupSwipeRefresh() {
        // Pull to refresh asks the view model to reload, and the resulting states come back
        // through renderPageDateFetchState.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshPageData() }
    }

    private fun setupPointsActivityRecycler() {
        binding.pageRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatPageAdapter
        }
    }

    private fun setupToolbar() {
        // The toolbar's left action acts like the system back button.
        binding.toolbar.setOnLeftActionClick { requireActivity().onBackPressed() }
    }

    internal fun navigateToRewards() {
        findNavController().safeNavigate(
            LoyaltyProgramFragmentDirections.actionLoyaltyProgramFragmentToLoyaltyRewardsFragment()
        )
    }

    internal fun navigateToReferrals() {
        findNavController().safeNavigate(
            LoyaltyProgramFragmentDirections.actionLoyaltyProgramFragmentToLoyaltyReferralsFragment()
        )
    }

    internal fun navigateToRegulations() {
        // Takes the first stored document with the loyalty program code; if there is none, the
        // path becomes an empty string.
        val document = appPreferences.companyStorage.documents
            .firstOrNull { it.code == DocumentType.LOYALTY_PROGRAM }?.document
            .orEmpty()
        // Navigation only happens when getUrlInfo returns a non-null value, which is passed on
        // with the document as the isPdf flag.
        UrlHelper.getUrlInfo(document)?.let { isPdf ->
            findNavController().safeNavigate(
                LoyaltyProgramFragmentDirections.actionLoyaltyProgramFragmentToInformationClauseFragment(
                    document,
                    isPdf
                )
            )
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }
}
