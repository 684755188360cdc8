/*
 * Shows a referral page as one header card built from the page data, followed by a paged list of
 * referrals, both stacked in a single RecyclerView through a ConcatAdapter. The view model's
 * observed states drive the screen: the page-data state sets the swipe-refresh spinner, switches
 * between the recycler and the error view, and fills the header. The link-generation state shares
 * that spinner and refetches the page once it succeeds. The header's callbacks open a URL, ask the
 * view model for a link, or open a share sheet.
 */
package pl.garrofen.feature.loyaltyreferrals.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoyaltyReferralsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.CombinedFetchState
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferralsData
import pl.garrofen.feature.loyaltyreferrals.ui.adapter.LoyaltyReferralPageListAdapter
import pl.garrofen.feature.loyaltyreferrals.ui.adapter.LoyaltyReferralsListAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
internal class LoyaltyReferralsFragment : Hilt_LoyaltyReferralsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * onCreateView returns this binding's root, so the layout is inflated through it.
     */
    private val binding by viewBinding(FragmentLoyaltyReferralsBinding::inflate)
    private val viewModel by viewModels<LoyaltyReferralsViewModel>()

    /**
     * Lazy, so the injected style and preference objects are read only on first use, after Hilt
     * has set them. The header forwards its actions to this fragment and to the view model.
     */
    private val pageAdapter by lazy {
        LoyaltyReferralPageListAdapter(
            styleProvider,
            appPreferences,
            ::openBrowser,
            viewModel::generateReferralsLink,
            ::showReferralLinkSharesheet
        )
    }
    private val referralsAdapter by lazy {
        LoyaltyReferralsListAdapter()
    }
    /**
     * Order matters: the page adapter comes first, so its header sits at position 0, above the
     * referrals.
     */
    private val concatPageAdapter by lazy {
        ConcatAdapter(pageAdapter, referralsAdapter)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupReferralsRecycler()
        setupSwipeRefresh()
        styleViews()
        observeRewardsFetchState()
        observeGenerateReferralsLinkFetchState()
    }

    private fun observeRewardsFetchState() {
        viewModel.pagedReferrals.observeBy(referralsAdapter::submitList)
        viewModel.pageDataFetchState.observeBy(::renderReferralsDataFetchState)
    }

    private fun observeGenerateReferralsLinkFetchState() {
        viewModel.generateReferralsLinkFetchState.observeBy(::renderGenerateReferralsLinkFetchState)
    }


    private fun renderReferralsDataFetchState(fetchState: CombinedFetchState<UiReferralsData>) {
        // The header list holds zero or one item; a state without a result (nullableResult is
        // null) submits an empty list and clears the header.
        pageAdapter.submitList(listOfNotNull(fetchState.nullableResult))
        when (fetchState) {
            is CombinedFetchState.InitialFetchInProgress -> binding.swipeRefresh.isRefreshing = true
            is CombinedFetchState.InitialFetchSuccess -> {
                binding.swipeRefresh.isRefreshing = false
                binding.pageRecycler.isVisible = true
                binding.errorView.isVisible = false
                // Registered here because submitList applies its changes later, so the header
                // insertion still lands after this call.
                scrollToTopAfterInsertingHeader()
                // A successful fetch can still end on the error view, which hides the recycler
                // when the user is not active in the programme.
                submitErrorIfReferralsProgramIsDisabled(fetchState.result)
            }
            is CombinedFetchState.InitialFetchFailed -> {
                binding.swipeRefresh.isRefreshing = false
                binding.pageRecycler.isVisible = false
                binding.errorView.isVisible = true
                binding.errorView.setMessage(
                    R.string.globalerrorsdataFetchFailed,
                    ErrorViewIcon.ERROR
                )
                // The generic message shows inline, and the cause also goes to the shared error
                // handler.
                errorHandler.makeError(fetchState.cause)
            }
            is CombinedFetchState.AdditionalFetchInProgress -> binding.swipeRefresh.isRefreshing =
                true
            is CombinedFetchState.AdditionalFetchSuccess -> binding.swipeRefresh.isRefreshing =
                false

            is CombinedFetchState.AdditionalFetchError -> {
                // A failed refresh leaves the content already on screen and only stops the
                // spinner.
                binding.swipeRefresh.isRefreshing = false
                errorHandler.makeError(fetchState.cause)
            }
        }
    }

    /**
     * One-shot observer: it fires on the page adapter's next insertion. If that update inserts
     * nothing, it stays registered until a later insertion.
     */
    private fun scrollToTopAfterInsertingHeader() {
        pageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Unregistering before scrolling means later inserts, such as after a refresh,
                // don't jump the list back to the top.
                pageAdapter.unregisterAdapterDataObserver(this)
                binding.pageRecycler.scrollToPosition(0)
            }
        })
    }

    private fun showErrorView(@StringRes message: Int) = with(binding) {
        pageRecycler.isVisible = false
        errorView.isVisible = true
        errorView.setMessage(message, ErrorViewIcon.ERROR)
    }


    private fun submitErrorIfReferralsProgramIsDisabled(referralsData: UiReferralsData) {
        // Compared with false explicitly because the flag is nullable; a null value leaves the
        // page shown.
        if (referralsData.isUserActive == false) {
            showErrorView(R.string.loyaltyProgramreferrersreferralsDisabled)
        }
    }

    private fun renderGenerateReferralsLinkFetchState(fetchState: FetchState<Unit>){

        // Link generation reuses the swipe-refresh spinner as its progress indicator.
        when (fetchState) {

            is FetchState.Progress -> binding.swipeRefresh.isRefreshing = true

            is FetchState.Success -> {
                binding.swipeRefresh.isRefreshing = false
                // On success the whole page is fetched again, so the header can show the newly
                // generated link.
                viewModel.fetchPageData()
            }

            is FetchState.Error -> {
                binding.swipeRefresh.isRefreshing = false
                errorHandler.makeError(fetchState.cause)
            }
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun showReferralLinkSharesheet(referralLink: String) {
        // A plain-text ACTION_SEND carrying only the link, shown through a chooser with no title.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, referralLink)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh reruns the same page fetch; its progress and result come back through
        // the page-data state.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchPageData() }
    }

    private fun setupReferralsRecycler() = with(binding.pageRecycler) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = concatPageAdapter
    }

    private fun setupToolbar() {
        // The toolbar's left action acts as the system back press.
        binding.toolbar.setOnLeftActionClick { requireActivity().onBackPressed() }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

}
