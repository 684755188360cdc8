/*
 * Shows the user's loyalty rewards as a paged list, with pull-to-refresh, a shared error/empty
 * view and navigation to a reward's details. Once the view exists, onViewCreated wires the
 * toolbar, list, refresh listener and styling, then subscribes to two view model streams. Reward
 * pages go straight into the adapter, while each fetch state drives the refresh spinner, whether
 * the list or the error view is visible, and error reporting. Tapping a row passes that reward to
 * the details screen.
 */
package pl.garrofen.feature.loyaltyrewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon.EMPTY_LIST
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon.ERROR
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoyaltyRewardsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.loyalty.LoyaltyViewsUtils
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedFetchState.AdditionalFetchError
import pl.garrofen.feature.common.model.PagedFetchState.AdditionalFetchInProgress
import pl.garrofen.feature.common.model.PagedFetchState.AdditionalFetchSuccess
import pl.garrofen.feature.common.model.PagedFetchState.InitialFetchFailed
import pl.garrofen.feature.common.model.PagedFetchState.InitialFetchInProgress
import pl.garrofen.feature.common.model.PagedFetchState.InitialFetchSuccess
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.loyaltyrewards.ui.adapter.LoyaltyRewardListAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.decorator.SimpleLinearDecorator

/**
 * Hilt fills the lateinit fields below through the generated base class, so they are ready once
 * the fragment is attached and must not be read before that.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoyaltyRewardsFragment : Hilt_LoyaltyRewardsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var viewsUtils: LoyaltyViewsUtils

    /**
     * The layout is inflated through this binding, and onCreateView simply returns its root.
     */
    private val binding by viewBinding(FragmentLoyaltyRewardsBinding::inflate)

    private val viewModel: LoyaltyRewardsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRewardsRecycler()
        setupSwipeRefresh()
        styleViews()
        // Observation starts last, after the list already has its adapter and the refresh listener
        // is set.
        observeRewards()
    }

    /**
     * The adapter is built lazily on first use, after injection has supplied appPreferences and
     * viewsUtils. The recycler and the pagedRewards observer share this one instance, so submitted
     * pages reach the displayed list.
     */
    private val rewardsAdapter by lazy {
        LoyaltyRewardListAdapter(appPreferences, viewsUtils, ::onRewardItemClicked)
    }

    private fun observeRewards() {
        observeBy(viewModel.pagedRewards, rewardsAdapter::submitList)
        observeBy(viewModel.rewardsFetchState, ::renderRewardsFetchState)
    }

    @VisibleForTesting
    fun renderRewardsFetchState(fetchState: PagedFetchState) {
        binding.run {
            when (fetchState) {
                InitialFetchInProgress -> swipeRefresh.isRefreshing = true
                is InitialFetchSuccess -> {
                    swipeRefresh.isRefreshing = false
                    // A successful first fetch with zero pages means there is nothing to list.
                    // With totalPages 0 the list is hidden and the empty-list message shows; with
                    // totalPages 3 the list shows and the error view hides.
                    if (fetchState.totalPages == 0) {
                        rewardsRecycler.visibility = View.GONE
                        errorView.visibility = View.VISIBLE
                        errorView.setMessage(R.string.loyaltyProgramnoRewards, EMPTY_LIST)
                    } else {
                        rewardsRecycler.visibility = View.VISIBLE
                        errorView.visibility = View.GONE
                    }
                }

                is InitialFetchFailed -> {
                    swipeRefresh.isRefreshing = false
                    rewardsRecycler.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    errorView.setMessage(R.string.globalerrorsdataFetchFailed, ERROR)
                    errorHandler.makeError(fetchState.cause)
                }

                // Later page loads reuse the same swipe spinner as the first load.
                AdditionalFetchInProgress -> swipeRefresh.isRefreshing = true
                AdditionalFetchSuccess -> swipeRefresh.isRefreshing = false
                is AdditionalFetchError -> {
                    swipeRefresh.isRefreshing = false
                    errorHandler.makeError(fetchState.cause)
                }
            }
        }
    }

    private fun setupSwipeRefresh() {
        // Pulling down only asks the view model to fetch; the spinner is stopped when the
        // resulting state comes back through renderRewardsFetchState.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchPageData()
        }
    }

    private fun setupRewardsRecycler() {
        binding.rewardsRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rewardsAdapter
            // Puts a medium vertical gap between reward rows.
            val decorator = SimpleLinearDecorator(getDimenPixel(R.dimen.vertical_margin_medium))
            addItemDecoration(decorator)
        }
    }

    private fun setupToolbar() {
        // The toolbar's left action hands off to the activity's back handling.
        binding.toolbar.setOnLeftActionClick { requireActivity().onBackPressed() }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

    /**
     * The adapter calls this for each tapped row, and tests can call it directly.
     */
    @VisibleForTesting
    fun onRewardItemClicked(item: UiLoyaltyReward) {
        navigateToRewardDetails(item)
    }

    private fun navigateToRewardDetails(item: UiLoyaltyReward) {
        // Builds the generated action to the details destination, with the tapped reward as its
        // argument.
        findNavController().safeNavigate(
            LoyaltyRewardsFragmentDirections
                .actionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment(
                    item
                )
        )
    }
}
