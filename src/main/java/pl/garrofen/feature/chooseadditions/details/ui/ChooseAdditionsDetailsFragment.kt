/*
 * Shows a list of addition counters and sends the chosen days and multipliers back to the previous
 * screen. Navigation args go to the view model first. Each list from the fetch-state stream is
 * handed back to the view model through setItems, and the view model's items stream feeds the
 * adapter. Counter taps in adapter rows return through the delegate-events interface and go
 * straight to the view model. The screen type in the args decides whether the next button is shown
 * and whether each render scrolls to the top.
 */
package pl.garrofen.feature.chooseadditions.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.DelegatesAdapter
import pl.garrofen.base.ui.adapter.delegates.additioncounter.AdditionCounterDelegate
import pl.garrofen.base.ui.adapter.delegates.additioncounter.UiAdditionCounter
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.base.ui.recyclerview.MultiSpacingDecorator
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChooseAdditionsDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsDetailsScreenType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.WebViewHelperFeature

@AndroidEntryPoint(Fragment::class)
class ChooseAdditionsDetailsFragment :
    Hilt_ChooseAdditionsDetailsFragment(),
    ViewLifecycleOwner,
    AdditionCounterDelegate.AdditionCounterDelegateEvents {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    private val binding by viewBinding(FragmentChooseAdditionsDetailsBinding::inflate)
    private val viewModel by viewModels<ChooseAdditionsDetailsViewModel>()

    /**
     * Lazy, so it is built on first use in initRecyclerView, after injection has filled the fields
     * it reads. Passing this as additionCounterDelegateEvents routes row taps to
     * onMultiplierDecrement and onMultiplierIncrement.
     */
    private val chooseAdditionsDetailsAdapter: DelegatesAdapter by lazy {
        DelegatesAdapter(
            styleProvider,
            appPreferences,
            webViewHelperFeature = webViewHelperFeature,
            resources = resources,
            additionCounterDelegateEvents = this
        )
    }

    /**
     * Built once on first access; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args: ChooseAdditionsDetailsFragmentArgs by lazy {
        ChooseAdditionsDetailsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args are handed over before any of the setup or observation calls below run.
        viewModel.setArgs(args)
        initToolbar()
        hideButton()
        setupListeners()
        styleViews()
        initRecyclerView()
        observeChooseAdditionsDetailsState()
        observeItems()
    }

    private fun observeChooseAdditionsDetailsState() {
        // Fetched lists are not drawn here. They pass through viewModel.setItems, and only the
        // viewModel.items stream observed in observeItems reaches the adapter.
        observeBy(viewModel.chooseAdditionsDetailsFetchState, ::setItems)
    }

    private fun setItems(items: List<BaseDelegateItem>) = viewModel.setItems(items)

    private fun observeItems() {
        observeBy(viewModel.items, ::renderItems)
    }

    private fun renderItems(items: List<BaseDelegateItem>) {
        chooseAdditionsDetailsAdapter.submitList(items)

        // In INFO mode every new list jumps back to the first row. In EDIT mode the adapter keeps
        // the current scroll position across submissions.
        if (args.chooseAdditionsDetailsFragmentArgs.chooseAdditionsDetailsScreenType == ChooseAdditionsDetailsScreenType.INFO) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun hideButton() {
        // INFO uses isGone, so the button takes no layout space. Any other screen type leaves the
        // visibility set by the layout.
        when (args.chooseAdditionsDetailsFragmentArgs.chooseAdditionsDetailsScreenType) {
            ChooseAdditionsDetailsScreenType.EDIT -> binding.buttonNext.isVisible = true
            ChooseAdditionsDetailsScreenType.INFO -> binding.buttonNext.isGone = true
            else -> { /* Do nothing */ }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            adapter = chooseAdditionsDetailsAdapter
            addItemDecoration(
                MultiSpacingDecorator(
                    verticalSpacing = getDimenPixel(R.dimen.vertical_margin_extra_small),
                    horizontalSpacing = getDimenPixel(R.dimen.outer_margin),
                    orientation = MultiSpacingDecorator.Orientation.VERTICAL
                )
            )
        }
    }

    private fun setupListeners() {
        binding.buttonNext.setOnClickListener {
            // With an orderDietId, the result goes under the order summary key and carries both
            // the days and the id. Without one, it goes under the choose additions key and carries
            // the days only.
            if (args.chooseAdditionsDetailsFragmentArgs.orderDietId != null) {
                setFragmentResult(
                    ORDER_SUMMARY_REQUEST_KEY,
                    bundleOf(
                        REQUEST_DAYS to viewModel.getDayAndMultiplierList(),
                        REQUEST_ORDER_DIET_ID to args.chooseAdditionsDetailsFragmentArgs.orderDietId
                    )
                )
            } else {
                setFragmentResult(
                    CHOOSE_ADDITIONS_REQUEST_KEY,
                    bundleOf(REQUEST_DAYS to viewModel.getDayAndMultiplierList())
                )
            }

            // Runs after setFragmentResult in both branches, so the result is set before this
            // screen is left.
            findNavController().navigateUp()
        }

    }

    /**
     * Called by adapter rows through AdditionCounterDelegateEvents; the view model applies the
     * change to that item's multiplier.
     */
    override fun onMultiplierDecrement(item: UiAdditionCounter) {
        viewModel.decrementMultiplier(item)
    }

    override fun onMultiplierIncrement(item: UiAdditionCounter) {
        viewModel.incrementMultiplier(item)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(
                requireContext().getString(args.chooseAdditionsDetailsFragmentArgs.chooseAdditionsDetailsScreenType.title)
            )
            // Closes the screen without calling setFragmentResult, unlike buttonNext, so no days
            // are sent back.
            setOnRightActionClick {
                findNavController().navigateUp()
            }
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleButtonColor(binding.buttonNext)
    }

    /**
     * Result keys and bundle keys used in setupListeners; whoever listens for these results must
     * read them under these exact strings.
     */
    companion object {
        const val CHOOSE_ADDITIONS_REQUEST_KEY = "ChooseAdditionsDetailsFragment_REQUEST_KEY"
        const val REQUEST_DAYS = "days"

        const val ORDER_SUMMARY_REQUEST_KEY = "OrderSummaryFragment_REQUEST_KEY"
        const val REQUEST_ORDER_DIET_ID = "orderDietId"
    }
}
