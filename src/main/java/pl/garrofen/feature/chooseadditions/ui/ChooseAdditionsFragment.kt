/*
 * Shows a list of order additions and lets the user select them, change multipliers, open a
 * details screen and continue to the order summary. After the view is created, the view model is
 * asked to build the additions. Each emission of its fetch state is handed back to the view model
 * as items, and the items flow is what the adapter finally renders, so list data goes through the
 * view model twice. One-shot events from the view model trigger navigation or a popup. Custom
 * schedule choices made on the details screen come back as a fragment result.
 */
package pl.garrofen.feature.chooseadditions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.DelegatesAdapter
import pl.garrofen.base.ui.adapter.delegates.addition.AdditionDelegate
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.base.ui.recyclerview.LastItemDecorator
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChooseAdditionsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature
import pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsDetailsScreenType
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.getDimenPixel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ChooseAdditionsFragment : Hilt_ChooseAdditionsFragment(), ViewLifecycleOwner,
    AdditionDelegate.AdditionDelegateEvents {

    private val binding: FragmentChooseAdditionsBinding by viewBinding(FragmentChooseAdditionsBinding::inflate)
    private val viewModel: ChooseAdditionsViewModel by viewModels()

    @Inject
    lateinit var chooseAdditionsFeature: ChooseAdditionsFeature

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    /**
     * Lazy because its arguments are lateinit fields set by Hilt injection. An eager initializer
     * would run when the fragment is constructed, before those fields are assigned. Here it is
     * first read in initRecyclerView, after injection.
     */
    private val chooseAdditionsAdapter by lazy {
        DelegatesAdapter(
            styleProvider = styleProvider,
            appPreferences = appPreferences,
            additionDelegateEvents = this,
            webViewHelperFeature = webViewHelperFeature,
            resources = resources,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Building the additions comes first, so the observers started below pick up the data it
        // produces.
        viewModel.setAdditions()
        observeEvents()
        initToolbar()
        setupListeners()
        initRecyclerView()
        styleViews()
        observeChooseAdditionsState()
        observeItems()
        sendViewPageEvent()
        viewModel.logOrderExtrasEvents()
    }

    private fun observeEvents() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view. Each of the three event kinds maps to one screen
        // action.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                ChooseAdditionsViewModel.ChooseAdditionsEvent.NavigateToOrderSummary -> navigateToOrderSummary()
                ChooseAdditionsViewModel.ChooseAdditionsEvent.PopBackStack -> findNavController().popBackStack()
                is ChooseAdditionsViewModel.ChooseAdditionsEvent.ShowCloseOnlyPopupAttention -> showAttentionPopup(event.validationResult)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupListeners() = with(binding) {
        buttonNext.setOnClickListener {
            viewModel.nextButtonClicked()
        }

        // The details screen returns its result under this key. The "days" entry is cast to a pair
        // of a Long and the chosen days with their multipliers. That pair is passed to the view
        // model to store the custom schedule.
        setFragmentResultListener("ChooseAdditionsDetailsFragment_REQUEST_KEY") { key, bundle ->
            if (key == "ChooseAdditionsDetailsFragment_REQUEST_KEY") {
                viewModel.setCustomScheduleAdditionDaysAndMultipliers(bundle.get("days") as Pair<Long, List<DayAndMultiplier>>)
            }
        }
    }

    private fun observeChooseAdditionsState() {
        // Fetched items are not rendered here. They go back to the view model through setItems,
        // and only the items stream below reaches the adapter.
        observeBy(viewModel.chooseAdditionsFetchState, ::setItems)
    }

    private fun setItems(items: List<BaseDelegateItem>) {
        viewModel.setItems(items)
    }

    private fun observeItems() {
        observeBy(viewModel.items, ::renderItems)
    }

    private fun sendViewPageEvent() {
        viewModel.sendViewPageOrderExtrasEvent()
    }

    private fun renderItems(items: List<BaseDelegateItem>) {
        // submitList hands the new list to the adapter. The adapter's delegates draw each
        // BaseDelegateItem and report row actions back through the AdditionDelegateEvents
        // callbacks of this fragment.
        chooseAdditionsAdapter.submitList(items)
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        adapter = chooseAdditionsAdapter
        addItemDecoration(LastItemDecorator(getDimenPixel(R.dimen.outer_margin)))
    }

    /**
     * Opens the details screen read-only with the INFO screen type. Custom schedule editing uses
     * the same destination with EDIT instead.
     */
    override fun onInfoIconClicked(item: UiAddition) {
        findNavController().safeNavigate(
            ChooseAdditionsFragmentDirections.actionChooseAdditionsFragmentToChooseAdditionsDetailsFragment(
                ChooseAdditionsDetailsFragmentArgs(item, ChooseAdditionsDetailsScreenType.INFO, null)
            )
        )
    }

    override fun onCustomScheduleClicked(item: UiAddition) {
        navigateToChooseAdditionsDetailsFragment(item)
    }

    override fun onAdditionSelected(item: UiAddition) {
        // The view model is told first. The check below then decides whether the schedule screen
        // also opens for this row.
        viewModel.selectOrDeselectAddition(item)
        if (item.additionType == AdditionType.CUSTOM_SCHEDULE && !item.isChecked) { // A custom schedule addition that was unchecked opens its schedule details
            navigateToChooseAdditionsDetailsFragment(item)
        }
    }

    override fun onMultiplierIncrement(item: UiAddition) {
        viewModel.incrementMultiplier(item)
    }

    override fun onMultiplierDecrement(item: UiAddition) {
        viewModel.decrementMultiplier(item)
    }

    /**
     * The third argument is null here and for the info screen as well, so the details screen
     * always starts from the item alone.
     */
    private fun navigateToChooseAdditionsDetailsFragment(item: UiAddition) {
        findNavController().safeNavigate(
            ChooseAdditionsFragmentDirections.actionChooseAdditionsFragmentToChooseAdditionsDetailsFragment(
                ChooseAdditionsDetailsFragmentArgs(
                    item,
                    ChooseAdditionsDetailsScreenType.EDIT,
                    null,
                )
            )
        )
    }

    private fun initToolbar() = with(binding) {
        chooseAdditionsFeature.setToolbarTitle(toolbar)
        // The left toolbar action moves up the navigation graph. The next button instead goes
        // through the view model, which decides between the summary and a popup.
        toolbar.setOnLeftActionClick {
            findNavController().navigateUp()
        }
    }

    private fun styleViews() = with(styleProvider) {
        styleToolbar(binding.toolbar)
        styleButtonColor(binding.buttonNext)
    }

    private fun navigateToOrderSummary() {
        findNavController().safeNavigate(
            ChooseAdditionsFragmentDirections.actionChooseAdditionsFragmentToOrderSummaryFragment(),
        )
    }

    /**
     * The addition name is wrapped in double quotes and inserted into the localized message. A
     * null name becomes empty, so the message shows just "" in place of the name.
     */
    private fun showAttentionPopup(validationResult: ChooseAdditionsViewModel.CustomScheduleAdditionValidationResult) = AppDialog.closeOnlyPopup(
        context = requireContext(),
        title = requireContext().getString(R.string.globalattention),
        message = String.format(
            requireContext().getString(R.string.additionchooseDeliveryDayForAddition),
            "\"${validationResult.additionName.orEmpty()}\"",
        ),
        buttonBackgroundColor = styleProvider.mainColor,
    )
}
