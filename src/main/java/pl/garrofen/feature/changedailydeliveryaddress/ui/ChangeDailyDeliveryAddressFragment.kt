/*
 * Shows a screen where the user picks one of their diets and one of its delivery days, then
 * chooses a delivery address or a pickup point for that day and confirms the change. The view
 * model's uiState drives the list, the selected tab, the spinner selections and which views are
 * shown, while its one-off events trigger error messages, user panel refreshes and navigation.
 * Picking a diet rebuilds the days spinner from that diet's available days and tells the view
 * model which diet is active. Confirming sets a flag, so that the next successful user panel fetch
 * moves the user on to the diet details.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.OrderDetailsDirections
import pl.garrofen.R
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.DayData
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChangeDailyDeliveryAddressBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressViewModel.ChangeDeliveryMethodEvent
import pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressViewModel.UiState
import pl.garrofen.feature.changedailydeliveryaddress.ui.adapter.ChangeDailyDeliveryMethodRecyclerViewAdapter
import pl.garrofen.feature.changedailydeliveryaddress.ui.adapter.DaysSpinnerAdapter
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiCheckedDeliveryAddress
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.extensions.selectSpinnerItemByPredicate
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.ui.parent.adapter.DietsSpinnerAdapter
import pl.garrofen.feature.mydiet.ui.home.UserPanelViewModel
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.utils.DeliveryDaysUtils
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.hideSoftKeyboard
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are ready by the time
 * onViewCreated runs its setup steps.
 */
@AndroidEntryPoint(Fragment::class)
class ChangeDailyDeliveryAddressFragment : Hilt_ChangeDailyDeliveryAddressFragment(), ViewLifecycleOwner {

    /**
     * onCreateView returns this binding's root, and every setup step below is an extension on this
     * binding.
     */
    private val binding by viewBinding(FragmentChangeDailyDeliveryAddressBinding::inflate)

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment, and the user
     * panel fetch state seen here belongs to this screen's own instance.
     */
    private val viewModel: ChangeDailyDeliveryAddressViewModel by viewModels()
    private val userPanelViewModel: UserPanelViewModel by viewModels()

    /**
     * Lazy because the arguments can only be read once the fragment has them, and requireArguments
     * throws if it has none. isFromOrderDetails sets the toolbar's back action and is passed on to
     * diet details together with companyOrderId.
     */
    private val changeDailyDeliveryAddressFragmentArgs: ChangeDailyDeliveryAddressFragmentArgs by lazy {
        ChangeDailyDeliveryAddressFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    @Inject
    lateinit var stringUtils: StringUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var spinnerHelperInterface: SpinnerHelperFeature

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var bottomNavigationViewModel: BottomNavigationActivityViewModel

    @Inject
    lateinit var menuFeature: MenuFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Set by the confirm button and cleared on the first successful user panel fetch after that.
     * Without this flag, any successful fetch would navigate away from this screen.
     */
    private var shouldNavigateToDietDetails: Boolean = false

    /**
     * Lazy so the adapter is only built after the view model and the injected fields can be used.
     * The arguments are positional, and the item callbacks go straight to the view model.
     */
    private val changeDailyDeliveryMethodRecyclerViewAdapter: ChangeDailyDeliveryMethodRecyclerViewAdapter by lazy {
        ChangeDailyDeliveryMethodRecyclerViewAdapter(
            styleProvider,
            viewModel::pickupPointSelected,
            viewModel::pickupPointDetailsClicked,
            stringUtils,
            viewModel::deliveryAddressClicked,
            viewModel::addNewDeliveryAddressClicked,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The tabs are added before observeUiState, so getTabAt can find a tab by the state's
        // currentPage. setupSpinners and setOneDietCheckBoxEnabled read uiState.value directly
        // rather than waiting for an emission.
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setupToolbar()
            setupRecyclerView()
            setupTabMediator()
            observeUiState()
            observeEvents()
            setupSpinners()
            setupSearchBar()
            styleViews()
            setOneDietCheckBoxEnabled()
            setupButtonsListeners()
            setupInfoTextContainer()
            observeUserPanelFetchState()
        }
    }

    /**
     * When the screen was opened from order details, back goes to diet details for the diet
     * selected in the spinner. Otherwise it falls back to the activity's back press.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupToolbar() {
        if (changeDailyDeliveryAddressFragmentArgs.isFromOrderDetails) {
            toolbar.setOnLeftActionClick {
                navigateToDietDetailsFragment()
            }
        } else {
            toolbar.setOnLeftActionClick {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun FragmentChangeDailyDeliveryAddressBinding.setupRecyclerView() {
        deliveryMethodsRecycler.layoutManager = LinearLayoutManager(requireContext())
        deliveryMethodsRecycler.adapter = changeDailyDeliveryMethodRecyclerViewAdapter
    }

    /**
     * The tabs are added in delivery, then pickup order, and their positions are compared with
     * DeliveryMethod ordinals elsewhere, so this order must match the enum. The pickup icon starts
     * in the disabled colour. After that, styleTab recolours both icons as the selection changes.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupTabMediator() {
        tabLayout.apply {
            addTab(
                tabLayout.newTab().also {
                    it.text = getString(R.string.deliverydeliveryMethoddelivery)
                    it.icon = styleProvider.styledDrawable(R.drawable.ic_delivery)
                },
            )
            addTab(
                tabLayout.newTab().also {
                    it.text = getString(R.string.deliverydeliveryMethodpickup)
                    it.icon = styleProvider.styledDrawable(
                        R.drawable.ic_home,
                        R.color.disabledViewBackgroundColor,
                    )
                },
            )
        }

        setupTabSelectListener()
    }

    /**
     * Collection is tied to the view's lifecycle scope. Each state resubmits the list, selects the
     * tab for currentPage, updates visibility and syncs the spinners. Selecting a tab that is not
     * already selected reaches the tab listener, which reports the position back through
     * newTabSelected.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.observeUiState() {
        viewModel.uiState
            .onEach { uiState ->
                changeDailyDeliveryMethodRecyclerViewAdapter.submitList(uiState.delegatesList)
                tabLayout.selectTab(tabLayout.getTabAt(uiState.currentPage))
                handleUiVisibilityChanges(uiState)
                selectSpinnerItems(uiState)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A spinner is only moved when it already shows an item whose id differs from the state. If it
     * has no selected item, it is left alone. For example, if the days spinner shows orderDayId 5
     * and the state holds 7, the item with orderDayId 7 is selected.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.selectSpinnerItems(uiState: UiState) {
        val selectedDiet: ActiveDiet? = dietsSpinner.selectedItem as? ActiveDiet

        if (selectedDiet != null && selectedDiet.dietId != uiState.selectedDietId) {
            val selectedDietId = uiState.selectedDietId
            dietsSpinner.selectSpinnerItemByPredicate { spinnerItem: ActiveDiet? ->
                spinnerItem?.dietId == selectedDietId
            }
        }

        val selectedDay: DayData? = daysSpinner.selectedItem as? DayData

        if (selectedDay != null && selectedDay.orderDayId != uiState.selectedOrderDayId) {
            val selectedOrderDayId = uiState.selectedOrderDayId
            daysSpinner.selectSpinnerItemByPredicate { spinnerItem: DayData? ->
                spinnerItem?.orderDayId == selectedOrderDayId
            }
        }
    }

    /**
     * Each event is handled once, as it is collected on the view lifecycle scope.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ChangeDeliveryMethodEvent.ShowError -> {
                    handleDeliveryAddressListError(event.cause)
                }

                is ChangeDeliveryMethodEvent.MakeError -> {
                    errorHandler.makeError(event.cause)
                }
                // The refreshed fetch state arrives through renderUserPanelFetchState. That is
                // where a pending confirm leads to navigation.
                ChangeDeliveryMethodEvent.RefreshUserPanel -> {
                    userPanelViewModel.refresh()
                }

                is ChangeDeliveryMethodEvent.NavigateToAddNewAddress -> {
                    navigateToAddDeliveryAddress(
                        orderPath = event.orderPath,
                    )
                }

                is ChangeDeliveryMethodEvent.NavigateToPickupPointDetails -> {
                    navigateToPickupPointDetails(
                        note = event.note,
                        openingHours = event.openingHours,
                    )
                }

                // Only the message and icon are set here. Whether errorView is shown comes from
                // uiState.isErrorViewVisible.
                ChangeDeliveryMethodEvent.MakeNoAvailableDaysError -> {
                    binding.errorView.setMessage(
                        R.string.deliveryerrorschangeDeliveryDayNotAvailable,
                        ErrorViewIcon.EMPTY_LIST,
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The diets adapter is built once from dietVariantsList as it stands at setup, and it is not
     * rebuilt on later states. The listener is attached after the preselection. An Android spinner
     * reports its initial selection to the listener after layout, and that is how the days spinner
     * first gets built.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupSpinners() {
        dietsSpinner.apply {
            adapter = DietsSpinnerAdapter(
                context = requireContext(),
                diets = viewModel.uiState.value.dietVariantsList,
                menuFeature = menuFeature,
                spinnerHelperInterface = spinnerHelperInterface,
                locale = viewModel.getLocale(),
            )
            selectSpinnerItemByPredicate { spinnerItem: ActiveDiet? ->
                spinnerItem?.orderDietId == viewModel.uiState.value.selectedDietId
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Items of this adapter are ActiveDiet instances, and the chosen one is passed
                    // to both the view model and the days spinner setup.
                    val selectedDiet = parent?.getItemAtPosition(position) as ActiveDiet
                    viewModel.dietSelected(
                        selectedDiet = selectedDiet,
                    )
                    setupDaysSpinner(selectedDiet)

                    // Posted so the scroll to the top happens after the layout changes caused by
                    // the new diet have been applied.
                    nestedScrollView.post {
                        nestedScrollView.scrollTo(0, 0)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    /**
     * Only afterTextChanged reports, sending the full text each time, with null turned into an
     * empty string. The other two callbacks have to exist for the interface.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupSearchBar() {
        searchBar.searchQuery.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.searchQueryChanged(s?.toString().orEmpty())
                }
            })

            // The listener returns true for every editor action, which consumes it. Only the
            // search action clears focus and hides the keyboard.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v.clearFocus()
                    clearFocus()
                    hideSoftKeyboard()
                }
                true
            }
        }
    }

    /**
     * Spinner styling is skipped when the fragment has no context. The tab text uses the disabled
     * colour normally and the main colour when selected.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.styleViews() {
        styleProvider.styleToolbar(toolbar)
        styleProvider.styleProgressBar(progressBar)
        context?.let {
            spinnerHelperInterface.styleSpinner(it, dietsSpinner)
            spinnerHelperInterface.styleSpinner(it, daysSpinner)
            spinnerHelperInterface.styleSpinnerIcon(it, openDaysSpinnerImage)
            spinnerHelperInterface.styleSpinnerIcon(it, openDietsSpinnerImage)
        }
        styleProvider.styleButtonColorState(confirmButton)
        styleProvider.styleRadioButton(allDiet)
        styleProvider.styleRadioButton(oneDiet)
        tabLayout.setTabTextColors(
            styleProvider.disabledViewTextColor,
            styleProvider.mainColor,
        )
        tabLayout.setSelectedTabIndicatorColor(styleProvider.mainColor)
    }

    /**
     * Read once when the view is created. A later change to
     * allowIndividualAddressAndDeliveryChange does not re-enable or disable the one-diet radio
     * button.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setOneDietCheckBoxEnabled() {
        if (viewModel.uiState.value.allowIndividualAddressAndDeliveryChange) {
            oneDiet.apply {
                isEnabled = true
                setTextColor(resources.getColor(R.color.defaultTextColor))
            }
        } else {
            oneDiet.apply {
                isEnabled = false
                setTextColor(resources.getColor(R.color.disabledViewTextColor))
            }
        }
    }

    /**
     * The flag is set before the view model is called, so a user panel fetch that this confirm
     * triggers is already expected to navigate.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupButtonsListeners() {
        confirmButton.setOnClickListener {
            shouldNavigateToDietDetails = true
            viewModel.confirmButtonClicked(
                cancelForAllDietsStatus = getCancelForAllDietsStatus(),
            )
        }
    }

    private fun FragmentChangeDailyDeliveryAddressBinding.setupInfoTextContainer() {
        webViewHelperFeature.setBottomInfoBackground(infoTextView)
        webViewHelperFeature.handleDeliveryReminderInfo(infoTextView)
    }

    /**
     * Every user panel fetch state goes to renderUserPanelFetchState through observeBy from
     * ViewLifecycleOwner.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.observeUserPanelFetchState() {
        observeBy(userPanelViewModel.userPanelFetchState, ::renderUserPanelFetchState)
    }

    /**
     * The search bar is only visible on the pickup tab, so switching to delivery hides the
     * keyboard. A null tab sends a null position to newTabSelected.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupTabSelectListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == DeliveryMethod.DELIVERY.ordinal) {
                    searchBar.searchQuery.hideSoftKeyboard()
                }
                styleTab(tab, true)
                viewModel.newTabSelected(
                    tabPosition = tab?.position,
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Tints the tab icon with SRC_ATOP: the main colour when selected, the disabled background
     * colour otherwise. Nothing happens if the tab or its icon is null.
     */
    private fun styleTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        val drawable = tab?.icon

        if (isSelected) {
            drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                styleProvider.mainColor,
                BlendModeCompat.SRC_ATOP,
            )
        } else {
            drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                styleProvider.disabledViewBackgroundColor,
                BlendModeCompat.SRC_ATOP,
            )
        }
    }

    private fun FragmentChangeDailyDeliveryAddressBinding.handleUiVisibilityChanges(
        uiState: UiState,
    ) {
        // The search bar shows only when pickup is enabled and the pickup page is current.
        searchBar.root.isVisible = uiState.pickupInPersonEnabled && uiState.currentPage == DeliveryMethod.PICKUP.ordinal
        errorView.isVisible = uiState.isErrorViewVisible
        progressBar.isVisible = uiState.isProgressBarVisible
        daysSpinnerLayout.isVisible = uiState.isDaysSpinnerLayoutVisible
        deliveryMethodChangeLayout.isVisible = uiState.isDeliveryMethodChangeLayoutVisible
        radioGroup.isVisible = uiState.isRadioGroupVisible
        confirmButton.isEnabled = checkConfirmButtonEnabled(uiState)
        openDietsSpinnerImage.isGone = !uiState.isOpenDietsSpinnerImageVisible

        // This method only ever hides the tab layout, which happens when either delivery or pickup
        // is disabled. It never sets the tab layout visible.
        if (!uiState.deliveryEnabled || !uiState.pickupInPersonEnabled) {
            tabLayout.isVisible = false
        }
    }

    // Enabled only when a pickup point or address other than the day's current one is chosen.
    private fun checkConfirmButtonEnabled(uiState: UiState) = with(uiState) {
        (
            delegatesList.filterIsInstance<UiPickupPoint>().firstOrNull { it.isSelected }?.pickupPointId
                ?: delegatesList
                    .filterIsInstance<UiCheckedDeliveryAddress>()
                    .firstOrNull { it.isChecked }?.id
            )
            ?.let {
                // A selected pickup point wins over a checked address, and the chosen id is
                // compared with both of the day's ids. For example, with pickup point 15 chosen
                // while the day holds pickup point 12 and address 40, the button is enabled if the
                // change layout is visible. Choosing 12 disables it, and so does choosing nothing.
                selectedDayPickupPointId != it && selectedDayAddressId != it && isDeliveryMethodChangeLayoutVisible
            } ?: false
    }

    /**
     * The days adapter is built even when no days are available, and the view model is then told
     * to show its empty-days error instead of setting up the change UI.
     */
    private fun FragmentChangeDailyDeliveryAddressBinding.setupDaysSpinner(selectedDiet: ActiveDiet) {
        val availableDays = DeliveryDaysUtils.getAvailableDaysForDeliveryAddressChange(selectedDiet = selectedDiet)

        if (availableDays.isEmpty()) {
            viewModel.showEmptyAvailableDaysError()
        } else {
            viewModel.setupAvailableDeliveryAddressChangeUi(
                selectedDiet = selectedDiet,
            )
        }

        daysSpinner.apply {
            adapter = DaysSpinnerAdapter(
                context = requireContext(),
                days = availableDays,
                labelRes = R.string.deliverydeliveryPerDay,
                spinnerHelperFeature = spinnerHelperInterface,
                isLabelVisible = false,
                locale = viewModel.getLocale(),
            )
        }
        // The dropdown arrow is hidden only for exactly one day. It still shows when there are
        // zero days.
        openDaysSpinnerImage.isVisible = availableDays.size != 1

        daysSpinner.apply {
            selectSpinnerItemByPredicate { spinnerItem: DayData? ->
                spinnerItem?.orderDayId == viewModel.uiState.value.selectedOrderDayId
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    val selectedDay = parent?.getItemAtPosition(position) as DayData

                    // A day without a pickup point sends a null pickup id, and a day without a
                    // delivery method is treated as delivery.
                    viewModel.newDaySelected(
                        selectedDay.pickupPoint?.pickupPointId,
                        selectedDay.userAddressId,
                        selectedDay.orderDayId,
                        selectedDay.deliveryMethod ?: DeliveryMethod.DELIVERY,
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // NO-OP
                }
            }
        }

        // Called last, after the adapter, preselection and listener are in place.
        viewModel.daysSpinnerInitialized()
    }

    /**
     * Shows the address-list failure in the error view and also passes the cause to errorHandler.
     */
    private fun handleDeliveryAddressListError(cause: Throwable) {
        binding.errorView.setMessage(
            R.string.addresserrorslistFetchFailed,
            ErrorViewIcon.ERROR,
        )
        errorHandler.makeError(cause)
    }

    internal fun renderUserPanelFetchState(state: FetchState<UiUserPanel>) {
        when (state) {
            is FetchState.Progress -> {
                viewModel.setProgressBarVisibility(isVisible = true)
            }

            is FetchState.Success -> {
                // The progress bar is hidden through the view model, like in the other states.
                viewModel.setProgressBarVisibility(isVisible = false)
                // The flag is cleared before navigating, so a second success does not navigate
                // again. An error leaves the flag set, so a later successful fetch would still
                // navigate. The fetched panel is handed to userPanelViewModel first.
                if (shouldNavigateToDietDetails) {
                    shouldNavigateToDietDetails = false
                    userPanelViewModel.onUserPanelDataFetched(state.result)
                    navigateToDietDetailsFragment()
                }
            }

            is FetchState.Error -> {
                viewModel.setProgressBarVisibility(isVisible = false)
                errorHandler.makeError(state.cause)
            }
        }
    }

    private fun navigateToDietDetailsFragment() {
        // This requires the diets spinner to hold a selected ActiveDiet. Its order ids and owner
        // name, plus the two screen arguments, make up the diet details destination.
        val selectedDiet = binding.dietsSpinner.selectedItem as ActiveDiet

        findNavController().safeNavigate(
            OrderDetailsDirections.actionGlobalDietDetailsFragment(
                selectedDiet.orderId,
                selectedDiet.orderDietId,
                selectedDiet.dietOwnerName,
                changeDailyDeliveryAddressFragmentArgs.isFromOrderDetails,
                changeDailyDeliveryAddressFragmentArgs.companyOrderId,
            ),
        )
    }

    private fun getCancelForAllDietsStatus(): Boolean {
        // True only when the all-diets radio button is checked. Any other choice, or no choice,
        // gives false.
        return binding.radioGroup.checkedRadioButtonId == binding.allDiet.id
    }

    private fun navigateToAddDeliveryAddress(orderPath: PlaceOrderPath) {
        viewModel.setDataLoaded(
            isDataLoaded = false,
        )

        // FIRST and FOURTH open the plain address details screen, while SECOND and THIRD open the
        // zoned one in adding mode. Because this when is used as a value, every PlaceOrderPath
        // must have a branch.
        val directions = when (orderPath) {
            PlaceOrderPath.FIRST,
            PlaceOrderPath.FOURTH,
            -> ChangeDailyDeliveryAddressFragmentDirections.actionChangeDailyDeliveryAddressFragmentToDeliveryAddressDetailsFragment()
            PlaceOrderPath.SECOND,
            PlaceOrderPath.THIRD,
            -> ChangeDailyDeliveryAddressFragmentDirections.actionChangeDailyDeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment(
                DeliveryZonedAddressDetailsMode.Adding
            )
        }

        findNavController().safeNavigate(directions)
    }

    /**
     * The note and opening hours come from the view model's event and are passed through
     * positionally to the pickup point details destination.
     */
    private fun navigateToPickupPointDetails(note: String, openingHours: String) {
        findNavController().safeNavigate(
            ChangeDailyDeliveryAddressFragmentDirections.actionChangeDailyDeliveryAddressFragmentToPickupPointDetailsFragment(
                note,
                openingHours,
            ),
        )
    }
}
