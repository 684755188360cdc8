/*
 * Drives the diet configuration step of placing an order. It loads the caloric variants for the
 * diet, then loads the order periods, discounts and additions for the chosen variant. It tracks
 * every user choice in one MutableStateFlow of DietConfigurationState: variant, caloric value,
 * meals and dish counts, order period, calendar dates, diet owner and exclusions. Date and meal
 * changes recompute the discounted price and the price per day. mapStateToUi turns the raw state
 * into UiDietConfigurationState, and one-shot navigation and error events go through a buffered
 * channel. The next step validates meals, dish counts and the calendar, builds a ShoppingCartData,
 * merges it into the cart for the current order path, checks the test diet limit, stores arguments
 * for the next screen in OrderStore and then sends a navigation event.
 */
package pl.garrofen.feature.dietconfiguration.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.feature.adddietowner.ui.model.AddDietOwnerArgs
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature
import pl.garrofen.feature.addtocartconfirmation.ui.model.LastOrderStepNavigationDestination
import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressArgs
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethodNavigationSource
import pl.garrofen.feature.chooseadiet.ui.ChooseADietProvider
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.ChooseCaloricNoSuchPriceException
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.dietconfiguration.mapper.AdditionsMapper
import pl.garrofen.feature.dietconfiguration.mapper.CalendarConfigurationMapper
import pl.garrofen.feature.dietconfiguration.mapper.CaloricVariantsMapper
import pl.garrofen.feature.dietconfiguration.mapper.DietVariantMealMapper
import pl.garrofen.feature.dietconfiguration.mapper.DiscountsMapper
import pl.garrofen.feature.dietconfiguration.mapper.ExclusionsMapper
import pl.garrofen.feature.dietconfiguration.network.model.MealCaloriesDisplayType
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.network.model.Periodicity
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider.CaloricVariantsListResult
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigNextStepButtonContext
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.NumberOfMealsValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.SelectedMealsValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UserActionDietVariantMeal
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectDeliveryMealsFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.generator.RandomGenerator

/**
 * Screen logic for the diet configuration step. Public handlers called by the screen change
 * _state, either directly or through coroutines launched in viewModelScope. Network results arrive
 * through DietConfigurationProvider, and the arguments for later steps are written into
 * OrderStore. orderStore, addToCartConfirmationFeature, hasSession and placeOrderPath are internal
 * rather than private, so other code in the module can reach them.
 */
class DietConfigurationViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    internal val orderStore: OrderStore,
    private val dietConfigurationProvider: DietConfigurationProvider,
    private val caloricVariantsMapper: CaloricVariantsMapper,
    private val calendarConfigurationMapper: CalendarConfigurationMapper,
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val calendarValidator: CalendarValidator,
    private val dietVariantMealMapper: DietVariantMealMapper,
    private val selectMealsStore: SelectMealsStore,
    private val dietConfigurationEventsHelper: DietConfigurationEventsHelper,
    private val chooseADietProvider: ChooseADietProvider,
    private val dietConfigurationFeature: DietConfigurationFeature,
    internal val addToCartConfirmationFeature: AddToCartConfirmationFeature,
) : ViewModel() {
    /**
     * Currency code and locale are read once, at construction. They feed every formatCurrency call
     * here: displayed prices, the minimum value per day in validation, and the public
     * formatCurrency helper.
     */
    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode
    private val locale = appPreferences.companyStorage.localizationSettings.locale
    /**
     * Maps the company week mode to the calendar's first day. The when covers both WeekMode values
     * without an else branch. The result goes to the calendar mapper, to the manual availability
     * checks in onAddWeekClicked and to every SetCalendarRanges event.
     */
    val firstDayOfWeek: DayOfWeek = when (appPreferences.companyStorage.weekMode) {
        WeekMode.START_MONDAY -> DayOfWeek.MONDAY
        WeekMode.START_SUNDAY -> DayOfWeek.SUNDAY
    }
    /**
     * Whether a user is signed in is decided once, when the ViewModel is created, from whether an
     * access token exists. A later login or logout is not seen by this instance. The flag splits
     * several behaviours: the delivery area sent when loading variants, the diet owner and
     * exclusion handling (guest only), owner merging in the cart, and routing to the delivery
     * method screen.
     */
    internal val hasSession = appPreferences.accessToken != null
    /**
     * Limit on test diets in one cart. It is checked against the whole new cart list in
     * onNextStepClicked, after the new item has been merged in.
     */
    private val maxTestDiets = appPreferences.companyStorage.testOrderConfiguration.maxTestOrderDiets
    /**
     * Fallback delivery area, used whenever neither the chosen address nor the pickup point gives
     * an area. It is null when the company has no default area.
     */
    private val defaultCompanyDeliveryAreaId = appPreferences.companyStorage.defaultDeliveryArea?.deliveryAreaId
    /**
     * Used only in navigateToOrderSummary. For a signed-in user's first item in a new order, FIRST
     * and THIRD send the user to choose a delivery method before the summary.
     */
    internal val placeOrderPath = appPreferences.companyStorage.placeOrderPath
    /**
     * Picks the starting delivery method when the arguments carry none: DELIVERY when delivery is
     * enabled, otherwise PICKUP.
     */
    private val deliveryEnabled = appPreferences.companyStorage.deliveryEnabled

    /**
     * Initial state. Null company info texts become empty strings, and the delivery method,
     * address, diet name, description and cart are copied from the current
     * dietConfigurationFragmentArgs. Each cast needs orderStore.uiState to hold an
     * OrderStore.OrderDataState at construction, or a ClassCastException is thrown.
     * exclusionSectionVisible() reads hasSession, which is why that property is declared above
     * this one.
     */
    private val _state = MutableStateFlow(
        DietConfigurationState(
            variantTopInfo = appPreferences.companyStorage.companyInfo.infoDietVariantsAndCalories ?: "",
            infoMealTypes = appPreferences.companyStorage.companyInfo.infoMealTypes ?: "",
            infoPortionSize = appPreferences.companyStorage.companyInfo.infoPortionSize ?: "",
            dietOwnerInfo = appPreferences.companyStorage.companyInfo.infoPerson ?: "",
            exclusionsInfo = appPreferences.companyStorage.companyInfo.infoExclusions ?: "",
            deliveryMethod = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.deliveryMethod
                ?: if (deliveryEnabled) {
                    DeliveryMethod.DELIVERY
                } else {
                    DeliveryMethod.PICKUP
                },
            selectedDeliveryAddressData = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.selectedDeliveryAddressData,
            dietName = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.dietName ?: "",
            dietDescription = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.dietDescription ?: "",
            shoppingCart = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.shoppingCart ?: emptyList(),
            caloriesDemandCalculatorVisible = appPreferences.companyStorage.customerAppCaloriesCalculatorAvailable,
            isExclusionsSectionVisible = exclusionSectionVisible(),
            exclusionsSelectionType = appPreferences.companyStorage.exclusionsSelection ?: ExclusionsSelection.BOTH,
        ),
    )
    /**
     * Every state change is remapped through mapStateToUi for display; nothing is produced until a
     * collector subscribes.
     */
    val uiState: Flow<UiDietConfigurationState> = DietConfigurationStateFlow(_state, this)

    /**
     * BUFFERED keeps undelivered events in send order, so an event sent before the collector
     * runs, such as SetCalendarSectionVisibility after MakeError, does not replace an older one.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector. Events sent while nobody collects
     * stay buffered until the screen starts collecting again.
     */
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * The first coroutine mirrors the order summary's cart size into state for every emission of
     * orderStore.uiState. The second runs the startup loading sequence.
     */
    init {
        // Keeps the cart size in sync with the order summary's shopping cart.
        orderStore.uiState.onEach { orderState ->
            _state.update {
                // Counts the items in orderSummaryFragmentArgs' cart, not in the
                // dietConfigurationFragmentArgs cart. When the summary arguments or their cart are
                // missing, the count is 0. The cast needs every emitted value to be an
                // OrderDataState.
                it.copy(dietsInShoppingCart = (orderState as OrderStore.OrderDataState).orderSummaryFragmentArgs?.shoppingCart?.size ?: 0)
            }
        }.launchIn(viewModelScope)

        // Clears the meal selection left over from an earlier configuration, logs screen start,
        // then loads the variants. getCaloricVariantsList suspends through the follow-up calendar
        // configuration load as well, so the whole chain runs in order inside this coroutine.
        viewModelScope.launch {
            selectMealsStore.clearState()
            dietConfigurationEventsHelper.logOnScreenStartedEvents()
            getCaloricVariantsList()
        }
    }

    /**
     * Loads the caloric variants for the diet in the order arguments. Without
     * dietConfigurationFragmentArgs it returns before showing progress, and nothing is loaded. The
     * progress bar is shown before the request and hidden after either result has been handled.
     */
    private suspend fun getCaloricVariantsList() {
        val orderFragmentArgs = orderStore.uiState.value.dietConfigurationFragmentArgs ?: return
        setProgressVisibility(isVisible = true)

        val deliveryMethod = _state.value.deliveryMethod
        // Takes the saved address id only for DELIVERY and drops the value -1. Example: DELIVERY
        // with userAddressId 42 gives 42; PICKUP, or an id of -1, gives null.
        val deliveryAddressId = orderFragmentArgs.selectedDeliveryAddressData
            ?.userAddressId
            ?.takeIf { deliveryMethod == DeliveryMethod.DELIVERY }
            ?.takeIf { it != -1L } // -1 is not a valid user address id
        // Because ?. binds tighter than ?:, this reads as: the pickup point's area for PICKUP,
        // otherwise the company default area, but only when there is no address id. Traces: PICKUP
        // with pickup area 7 gives 7. DELIVERY with address 42 gives null. DELIVERY without an
        // address id gives the default area.
        val pickupPointDeliveryAreaId = orderFragmentArgs.pickupPoint
            ?.deliveryAreaId
            ?.takeIf { deliveryMethod == DeliveryMethod.PICKUP }
            ?: defaultCompanyDeliveryAreaId
            ?.takeIf { deliveryAddressId == null }

        // The area of the chosen method, ignoring the address id, with the company default as the
        // fallback. Only guests send this value.
        val deliveryAreaId = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> orderFragmentArgs.selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> orderFragmentArgs.pickupPoint?.deliveryAreaId
        } ?: defaultCompanyDeliveryAreaId

        // Guests send deliveryAreaId. Signed-in users send pickupPointDeliveryAreaId together with
        // userAddressId. So a signed-in delivery with a saved address sends the address id and a
        // null area, and the back end resolves the area from the address.
        val result = dietConfigurationProvider.getCaloricVariantsList(
            dataQuery = DataQuery(
                dietId = orderFragmentArgs.dietId,
                deliveryAreaId = if (hasSession.not()) deliveryAreaId else pickupPointDeliveryAreaId,
                userAddressId = deliveryAddressId
            )
        )

        // Error and Success are the only two cases handled. Success goes on to load the calendar
        // configuration before control returns here.
        when (result) {
            is CaloricVariantsListResult.Error -> handleCaloricListFetchError(result)
            is CaloricVariantsListResult.Success -> handleCaloricListFetchSuccess(result.data)
        }

        // Runs after the success path's calendar load has already hidden progress itself, so the
        // bar is off once startup finishes on either path.
        setProgressVisibility(isVisible = false)
    }

    /**
     * Picks the message from the wrapped cause. A ChooseCaloricNoSuchPriceException cause means no
     * variant is priced for the area; any other cause, including a null cause, gives the generic
     * fetch failure. The message is kept in state for the error view, and the exception is also
     * sent as a MakeError event.
     */
    private suspend fun handleCaloricListFetchError(result: CaloricVariantsListResult.Error) {
        val cause = result.exception.cause
        setErrorMessage(
            if (cause is ChooseCaloricNoSuchPriceException) {
                R.string.dieterrorsnoCaloricVariantForArea
            } else {
                R.string.dieterrorscaloricListFetchFailed
            }
        )
        _eventChannel.send(DietConfigurationEvent.MakeError(result.exception))
    }

    /**
     * Clears any earlier error, stores the variant list and lets the mapper choose the default
     * selection, which can use the order arguments, for example when editing. The calendar is then
     * loaded with userClick = false, so the arguments' order period and an edited order's saved
     * dates are applied.
     */
    private suspend fun handleCaloricListFetchSuccess(result: List<NetworkDietVariantDetails>) {
        setErrorMessage(errorMessage = null)

        _state.update { state ->
            state.copy(
                networkDietVariantList = result,
                userActions = caloricVariantsMapper.getDefaultSelectedItems(
                    result = result,
                    args = orderStore.uiState.value.dietConfigurationFragmentArgs
                )
            )
        }
        getCalendarConfiguration(false)
    }

    /**
     * The event is sent from a coroutine because Channel.send suspends; with a buffered channel it
     * normally returns at once.
     */
    fun toolbarLeftActionClicked() {
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationEvent.NavigateUp)
        }
    }

    private fun setErrorMessage(
        @StringRes errorMessage: Int?,
    ) {
        // errorViewMessage holds a string resource id; null hides the error view.
        _state.update { state ->
            state.copy(
                errorViewMessage = errorMessage
            )
        }
    }

    private fun setProgressVisibility(isVisible: Boolean) {
        // Several loaders toggle this flag independently. Whichever finishes last decides what is
        // shown.
        _state.update { state ->
            state.copy(
                isProgressBarVisible = isVisible
            )
        }
    }

    /**
     * Builds the whole screen state from the raw state on each call; it only reads, so calling it
     * repeatedly has no side effects here. DietConfigurationStateFlow calls it for each state.
     */
    internal fun mapStateToUi(state: DietConfigurationState): UiDietConfigurationState {
        // The variant list is mapped first, because its isSelected flags give the selected variant
        // used for the bottom info, the section visibility flags and the calories header.
        val discountsAdditions = state.orderPeriodsDiscountsAdditions
        // Before the calendar configuration has loaded, orderPeriodsDiscountsAdditions is null and
        // an empty calorie list is passed.
        val dietVariantConfig = caloricVariantsMapper.mapToVariantConfigurationList(
            networkDietVariantList = state.networkDietVariantList,
            variantUserActions = state.userActions,
            dietVariantCalories = state.orderPeriodsDiscountsAdditions?.dietVariantCalories
                ?: emptyList(),
            deliveryMethod = state.deliveryMethod
        )
        // The calendar configuration can be null, which is why interactionBlocked is read with ?.
        // further down.
        val calendarConfig = calendarConfigurationMapper.mapToCalendarConfig(
            additions = state.orderPeriodsDiscountsAdditions,
            userActions = state.userActions,
            calendarDisplayMode = state.calendarDisplayMode,
            firstDayOfWeek = firstDayOfWeek,
            deliveryMethod = state.deliveryMethod,
            deliveryAddressData = state.selectedDeliveryAddressData,
            currentMonth = state.currentMonth,
            subscriptionRenewDays = state.subscriptionRenewDays,
            firstOrderDayInfoViewVisible = state.firstOrderDayInfoViewVisible,
            hideCalendar = state.hideCalendar
        )
        val selectedDietVariant = dietVariantConfig.find { it.isSelected }

        // Finds the selected order period across all categories by item id. It is null until a
        // period is chosen or loaded.
        val selectedOrderPeriod = discountsAdditions?.orderPeriodsList
            ?.flatMap { it.orderPeriods }
            ?.find { it.itemId == state.userActions.selectedOrderPeriodId }
        // Computed once and shared by the discount ranges mapper and the displayed normal price,
        // so both use the same figure.
        val normalPricePerDay = dietConfigCalendarHelper.getNormalPricePerDay(state = state)
        // calendarBottomInfo shows the "select first day" hint only when no date is selected, the
        // mode is SELECT_FIRST_ORDER_DATE, the calendar is not blocked (a null configuration
        // counts as not blocked) and the period is not manual selection; otherwise it is null.
        // isPricePerDayVisible uses compareTo, so 0.00 counts as zero. The show…Selection flags
        // default to true while no variant is selected.
        return UiDietConfigurationState(
            isProgressBarVisible = state.isProgressBarVisible,
            errorViewMessage = state.errorViewMessage,
            uiDietConfigurationVariantsList = dietVariantConfig,
            variantTopInfo = state.variantTopInfo,
            variantBottomInfo = selectedDietVariant?.description ?: "",
            calendarTopInfo = discountsAdditions?.discountsAdditions?.companyConfiguration?.companyInfo?.infoDeliveryDays
                ?: "",
            calendarBottomInfo = R.string.orderselectFirstDay
                .takeIf { state.userActions.selectedDates.isEmpty() && state.calendarDisplayMode == CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
                        && calendarConfig?.interactionBlocked != true && selectedOrderPeriod?.selectionType != CalendarDisplayMode.MANUAL_SELECTION.value },
            infoPortionSize = state.infoPortionSize,
            infoMealTypes = state.infoMealTypes,
            dietOwnerInfo = state.dietOwnerInfo,
            exclusionsInfo = state.exclusionsInfo,
            calendarConfiguration = calendarConfig,
            dietName = state.dietName,
            dietDescription = state.dietDescription,
            discountedPrice = state.discountedPrice.formatCurrency(currencyCode, locale),
            pricePerDay = state.pricePerDay.formatCurrency(currencyCode, locale),
            isPricePerDayVisible = state.pricePerDay.compareTo(BigDecimal.ZERO) > 0,
            isDiscountsRangesViewVisible = dietConfigCalendarHelper.shouldDisplayDiscountRangesView(state = state),
            deliveryMethod = state.deliveryMethod,
            uiDiscounts = DiscountsMapper.mapToUiDiscount(
                networkDiscountsList = discountsAdditions?.discountsAdditions?.discounts ?: emptyList(),
                networkDietVariantList = state.networkDietVariantList,
                userActions = state.userActions,
                normalPricePerDay = normalPricePerDay
            ),
            normalPricePerDay = normalPricePerDay,
            shouldInitRangesView = state.shouldInitRangesView,
            mealTypesValidationResult = state.validateSelectedMealTypes(),
            showDietVariantSelection = selectedDietVariant?.showDietVariantSelection ?: true,
            showMealTypeSelection = selectedDietVariant?.showMealTypeSelection ?: true,
            showPortionSizeSelection = selectedDietVariant?.showPortionSizeSelection ?: true,
            mealCaloriesDisplayType = selectedDietVariant?.mealCaloriesDisplayType,
            numberOfMealsValidationResult = state.validateNumberOfMeals(),
            dietsInShoppingCart = state.dietsInShoppingCart,
            mealTypesHeaderCalories = getMealTypesHeaderCalories(state, dietVariantConfig),
            discountedPriceVisible = state.discountedPrice > BigDecimal.ZERO.defaultPriceScale(),
            nextButtonText = state.getNextButtonText(),
            caloriesDemandCalculatorVisible = state.caloriesDemandCalculatorVisible,
            buildMenuLaterButtonVisible = isMenuSelectionEnabled(state),
            dietOwnerList = state.dietOwnerList,
            exclusionsList = ExclusionsMapper.mapToUiExclusionsList(
                networkExclusionsList = state.companyExclusionsList, selectedExclusions = state.userActions.selectedExclusions
            ),
            selectedDietOwnerName = state.userActions.selectedDietOwnerName,
            isExclusionsSectionVisible = state.isExclusionsSectionVisible,
            exclusionsSelectionType = state.exclusionsSelectionType
        )
    }

    /**
     * A click on the already selected variant does nothing. For a new variant the calendar is
     * reset first, clearing the dates and prices. Then VariantUserActions is rebuilt with only the
     * variant, its first caloric variant and its default meals, so the other user-action fields go
     * back to their defaults. That includes the order period ids, the owner name and the
     * exclusions.
     */
    fun dietVariantClicked(dietVariantId: Long) {
        if (_state.value.userActions.selectedDietVariantId == null || _state.value.userActions.selectedDietVariantId != dietVariantId) {
            resetCalendarData()
            _state.update { dietConfState ->
                dietConfState.copy(
                    userActions = VariantUserActions(
                        selectedDietVariantId = dietVariantId,
                        selectedDietCaloricVariantId = getDefaultCaloricValueOfVariant(
                            dietConfState.networkDietVariantList,
                            dietVariantId
                        ),
                        dietVariantMealIdsAndCount = dietConfState.networkDietVariantList
                            .getDietVariantDefaultSelectedMeals(dietVariantId)
                    )
                )
            }
            // The configuration is reloaded with userClick = true, so the default order period is
            // chosen instead of the one in the arguments. Until the request finishes, state holds
            // the new variant with the previous orderPeriodsDiscountsAdditions.
            viewModelScope.launch {
                getCalendarConfiguration(userClick = true)
            }
        }
    }

    /**
     * Builds the default meal selection for a variant. Only meals with selectedByDefault == true
     * are picked, and a null flag counts as not selected. Each gets defaultNumberOfDishes, or 1
     * when that is null. An unknown variant id gives an empty list.
     */
    private fun List<NetworkDietVariantDetails>.getDietVariantDefaultSelectedMeals(
        selectedDietVariantId: Long
    ): List<UserActionDietVariantMeal> {
        val selectedDietVariant =
            this.find { it.dietVariantId == selectedDietVariantId }
        val dietVariantMeals =
            selectedDietVariant?.dietVariantMeals ?: emptyList()
        return dietVariantMeals.filter { it.selectedByDefault == true }.map {
            UserActionDietVariantMeal(
                it.dietVariantMealId,
                it.defaultNumberOfDishes ?: 1
            )
        }
    }

    /**
     * A repeated click on the current caloric value is ignored. Otherwise the variant and chosen
     * meals are kept, while the order period, dates and other user actions are cleared, and the
     * configuration is reloaded for the new caloric variant.
     */
    fun dietCaloricValueClicked(caloricVariantId: Long) {
        if (_state.value.userActions.selectedDietCaloricVariantId == null || caloricVariantId != _state.value.userActions.selectedDietCaloricVariantId) {
            resetCalendarData()
            _state.update { dietConfState ->
                dietConfState.copy(
                    userActions = VariantUserActions(
                        selectedDietVariantId = dietConfState.userActions.selectedDietVariantId,
                        selectedDietCaloricVariantId = caloricVariantId,
                        dietVariantMealIdsAndCount = dietConfState.userActions.dietVariantMealIdsAndCount
                    )
                )
            }
            viewModelScope.launch {
                getCalendarConfiguration(userClick = true)
            }
        }
    }

    /**
     * Toggles a meal. A meal already chosen is removed. A new one is added with the network
     * default dish count of the current variant's meal, or 1 when the meal or its default is not
     * found. Example: with meals [10, 12] chosen, clicking 12 leaves [10]; clicking 15 with a
     * default of 2 gives [10, 12, 15×2]. Prices are then recomputed, because meal pricing depends
     * on the chosen meals.
     */
    fun variantMealClicked(variantMealId: Long) {
        val currentList = _state.value.userActions.dietVariantMealIdsAndCount
        val newList: List<UserActionDietVariantMeal> = if (currentList.map { it.variantMealId }.contains(variantMealId)) {
            currentList.filter { it.variantMealId != variantMealId }
        } else {
            val dietVariantId = _state.value.userActions.selectedDietVariantId
            val defaultNumber = _state.value.networkDietVariantList.find { it.dietVariantId == dietVariantId }
                ?.dietVariantMeals?.find { it.dietVariantMealId == variantMealId }?.defaultNumberOfDishes ?: 1
            currentList + UserActionDietVariantMeal(
                variantMealId = variantMealId,
                numberOfDishes = defaultNumber,
            )
        }
        _state.update { s ->
            updateSelectedMeals(s, newList)
        }
    }

    /**
     * Replaces the meal list and recomputes both prices against the new user actions, keeping the
     * selected dates. Under MEAL_PRICE this changes the totals; under ORDER_PERIOD_PRICE it
     * changes nothing.
     */
    private fun updateSelectedMeals(
        currentState: DietConfigurationState,
        selectedMealsList: List<UserActionDietVariantMeal>,
    ): DietConfigurationState {
        val userActions = currentState.userActions.copy(
            dietVariantMealIdsAndCount = selectedMealsList,
        )
        return currentState.copy(
            userActions = userActions,
            discountedPrice = getDiscountedPrice(
                discountsAdditions = currentState.orderPeriodsDiscountsAdditions,
                deliveryMethod = currentState.deliveryMethod,
                selectedDates = userActions.selectedDates,
                userActions = userActions,
                networkDietVariantList = currentState.networkDietVariantList,
                isTestOrder = currentState.isTestOrder,
            ),
            pricePerDay = getPricePerDay(
                discountsAdditions = currentState.orderPeriodsDiscountsAdditions,
                selectedDays = userActions.selectedDates,
                dietVariantList = currentState.networkDietVariantList,
                userActions = userActions,
                deliveryMethod = currentState.deliveryMethod,
                isTestOrder = currentState.isTestOrder,
            ),
        )
    }

    /**
     * The default caloric value is the first caloric variant listed for the variant. It is null
     * when the variant is unknown or has none, and then getCalendarConfiguration returns without
     * loading.
     */
    private fun getDefaultCaloricValueOfVariant(
        networkDietVariantList: List<NetworkDietVariantDetails>,
        newSelectedDietVariantId: Long,
    ): Long? = networkDietVariantList.find { it.dietVariantId == newSelectedDietVariantId }?.caloricVariants?.firstOrNull()?.dietCaloricVariantId

    fun bmrCalculatorCLicked() {
        viewModelScope.launch {
            // Navigation is left to the screen; this only emits the event.
            _eventChannel.send(DietConfigurationEvent.NavigateToBmrCalculator)
        }
    }

    /**
     * Loads order periods, discounts and additions for the current selection. It does nothing, and
     * shows no progress, unless the diet id, the variant, the caloric variant and either an
     * address id or a delivery area are all known. Unlike the variant request, the address id here
     * is passed for both delivery methods.
     */
    private suspend fun getCalendarConfiguration(userClick: Boolean) {
        val dietId = orderStore.uiState.value.dietConfigurationFragmentArgs?.dietId
        val dietVariantId = _state.value.userActions.selectedDietVariantId
        val dietCaloricVariantId = _state.value.userActions.selectedDietCaloricVariantId
        val userAddressId = orderStore.uiState.value.dietConfigurationFragmentArgs?.selectedDeliveryAddressData?.userAddressId
        val deliveryMethod = _state.value.deliveryMethod
        // Falls back to the company's default delivery area when the order has none.
        val deliveryAreaId = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> orderStore.uiState.value.dietConfigurationFragmentArgs?.selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> orderStore.uiState.value.dietConfigurationFragmentArgs?.pickupPoint?.deliveryAreaId
        } ?: defaultCompanyDeliveryAreaId
        // With a default company area set, deliveryAreaId is never null, so this check then
        // depends only on the three ids.
        if (dietId == null || dietVariantId == null || dietCaloricVariantId == null || (userAddressId == null && deliveryAreaId == null)) {
            return
        }
        setProgressVisibility(true)
        val dietConfigurationFragmentArgs = orderStore.uiState.value.dietConfigurationFragmentArgs
        val orderPeriodId = dietConfigurationFragmentArgs?.orderPeriodId
        // Three outcomes are handled: a general error, a delivery area error with its own message
        // resource, and success. The provider also receives userClick, the order period from the
        // arguments and the company default area.
        when (val result = dietConfigurationProvider.getDiscountsAndAdditions(dietId, dietVariantId, dietCaloricVariantId, deliveryAreaId, userAddressId, deliveryMethod, orderPeriodId, userClick, defaultCompanyDeliveryAreaId)) {
            is DietConfigurationProvider.DiscountsAndAdditionsResult.Error -> handleCalendarConfigurationFetchError(result.exception)
            is DietConfigurationProvider.DiscountsAndAdditionsResult.Success -> handleCalendarConfigurationFetchSuccess(
                orderPeriodCategories = result.data,
                args = dietConfigurationFragmentArgs,
                userClicked = userClick,
            )
            is DietConfigurationProvider.DiscountsAndAdditionsResult.DeliveryAreaError -> handleDeliveryAreaError(result.message)
        }
        // Runs after success handling, which includes loading the owners and the company
        // exclusions. getCompanyExclusionsList toggles progress on its own as well.
        setProgressVisibility(false)
    }

    /**
     * Both failure paths send the error first and then hide the calendar section. The buffered
     * channel delivers them in that order.
     */
    private suspend fun handleDeliveryAreaError(message: Int) {
        _eventChannel.send(DietConfigurationEvent.MakeErrorFromStringRes(message))
        _eventChannel.send(DietConfigurationEvent.SetCalendarSectionVisibility(false))
    }

    private suspend fun handleCalendarConfigurationFetchError(exception: ApiException) {
        _eventChannel.send(DietConfigurationEvent.MakeError(exception))
        _eventChannel.send(DietConfigurationEvent.SetCalendarSectionVisibility(false))
    }

    /**
     * Applies a loaded configuration. It picks the default category and order period and stores
     * them with the data. It recomputes the price per day, sends the calendar range, then either
     * restores an edited order's dates or auto-selects the first start day. Finally it loads the
     * diet owners and the company exclusions.
     */
    private suspend fun handleCalendarConfigurationFetchSuccess(
        orderPeriodCategories: OrderPeriodsDiscountsAdditions,
        args: DietConfigurationFragmentArgs?,
        userClicked: Boolean
    ) {
        // The category flagged defaultCategory wins, otherwise the first one; with an empty list
        // this is null and no period is selected.
        val defaultOrderPeriodCategory =
            orderPeriodCategories.orderPeriodsList.firstOrNull { it.defaultCategory }
                ?: orderPeriodCategories.orderPeriodsList.firstOrNull()
        val defaultCategoryId = defaultOrderPeriodCategory?.orderPeriodCategoryId
        val defaultOrderPeriod = getDefaultOrderPeriod(defaultOrderPeriodCategory, args, userClicked)
        // The cart entry being edited, matched by editedOrderDietId. Its saved days are used only
        // on the first load of an edited order.
        val dietInSnapshot = args?.shoppingCart
            ?.firstOrNull { it.orderDietId == args.editedOrderDietId }
        // Saved days are ISO strings such as 2024-03-05. LocalDate.parse throws
        // DateTimeParseException on any other format, which would end this coroutine.
        val previousSelectedDaysFromDiet: Set<LocalDate>? = dietInSnapshot?.stringCalendarDays
            ?.map { LocalDate.parse(it) }
            ?.toSet()
        val daysFromSnapshot = previousSelectedDaysFromDiet
            ?.takeIf { args?.orderPath == OrderPath.EDIT_ORDER && !userClicked }

        // The calendar mode follows the default period's selection type, and anything else maps to
        // SELECT_FIRST_ORDER_DATE. The result is kept only on the first load of an edited order;
        // otherwise it is null and the current mode stays.
        val selectionMode = when (defaultOrderPeriod?.selectionType) {
            CalendarDisplayMode.AUTO_SELECT.value -> CalendarDisplayMode.AUTO_SELECT
            CalendarDisplayMode.MANUAL_SELECTION.value -> CalendarDisplayMode.MANUAL_SELECTION
            else -> CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
        }.takeIf {
            args?.orderPath == OrderPath.EDIT_ORDER && !userClicked
        }

        // The category and period ids are overwritten even if the user had chosen others.
        // isTestOrder comes from the default period and is false when there is none.
        val configuredState = _state.value.let {
            it.copy(
                userActions = it.userActions.copy(
                    selectedOrderPeriodCategoryId = defaultCategoryId,
                    selectedOrderPeriodId = defaultOrderPeriod?.itemId,
                ),
                orderPeriodsDiscountsAdditions = orderPeriodCategories,
                calendarDisplayMode = selectionMode ?: it.calendarDisplayMode,
                isTestOrder = defaultOrderPeriod?.testOrder == true,
            )
        }

        // Set price per day
        _state.value = configuredState.copy(
            pricePerDay = getPricePerDay(
                configuredState.orderPeriodsDiscountsAdditions,
                configuredState.userActions.selectedDates,
                configuredState.networkDietVariantList,
                configuredState.userActions,
                configuredState.deliveryMethod,
                configuredState.isTestOrder
            )
        )

        // Reads the period id just written to _state, so this has to stay after the assignment
        // above.
        val selectedOrderPeriod = getSelectedOrderPeriod()
        val dateFrom =
            dietConfigCalendarHelper.getDateFrom(
                selectedOrderPeriod?.dateFrom,
                orderPeriodCategories.discountsAdditions.firstAvailableOrderDate
            )
        val dateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)
        // The calendar gets its range before any automatic selection below, which goes through
        // onCalendarClicked.
        _eventChannel.send(DietConfigurationEvent.SetCalendarRanges(dateFrom, dateTo, firstDayOfWeek))

        // Edit mode with snapshot
        if (args?.orderPath == OrderPath.EDIT_ORDER && !userClicked) {
            // On the first load of an edited order with a selected period, the snapshot days
            // replace the selection (or the current dates are kept when there is no snapshot). The
            // calendar focuses the latest snapshot day, and a period that hides the calendar after
            // the start date hides it now.
            selectedOrderPeriod?.let { period ->
                val state = _state.value
                val newDates = daysFromSnapshot ?: state.userActions.selectedDates
                val last = daysFromSnapshot?.maxOrNull()

                _state.value = updateFocusMonth(
                    state.updateSelectedDates(newDates),
                    last
                ).let { handleHideCalendarAfterStartDateSelection(it, period) }
            }
        } else {
            // New orders, retries and user-triggered reloads may pick the first start day
            // automatically, if the period asks for it.
            handleFirstDayAutoSelect(
                dateFrom,
                selectedOrderPeriod,
                dateTo
            )
        }
        // Both loads happen only after a successful configuration fetch. Exclusions load only for
        // guests.
        getDietOwnersList()
        getCompanyExclusionsList()
    }

    /**
     * Guests get an owner list built from the cart: one entry per name, keeping the first item's
     * owner for each name. Signed-in users get an empty list. The owner of the cart item matching
     * orderDietId or editedOrderDietId becomes the selected owner, and its exclusion text fills
     * the free-text field.
     */
    private fun getDietOwnersList() {
        val dietConfigurationFragmentArgs =
            (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs
        val dietOwners =
            if (hasSession)
                emptyList()
            else
                dietConfigurationFragmentArgs?.shoppingCart?.mapNotNull { dietSelected ->
                    dietSelected.dietOwner
                }?.distinctBy { dietOwner ->
                    dietOwner.name
                } ?: emptyList()
        val dietCart = dietConfigurationFragmentArgs?.shoppingCart?.find { dietSelected ->
            dietSelected.orderDietId == dietConfigurationFragmentArgs.orderDietId
                    || dietSelected.orderDietId == dietConfigurationFragmentArgs.editedOrderDietId
        }
        val selectedDietOwner = dietCart?.dietOwner
        _state.update { state ->
            state.copy(
                userActions = state.userActions.copy(
                    exclusionsFromInput = selectedDietOwner?.exclusion ?: "",
                    selectedDietOwnerName = selectedDietOwner?.name
                ),
                dietOwnerList = dietOwners
            )
        }
        // Sends the prefilled exclusion text to the screen; an empty string when no owner was
        // found.
        viewModelScope.launch {
            _eventChannel.send(
                DietConfigurationEvent.SetupDietOwnerExclusions(
                    selectedDietOwner?.exclusion ?: ""
                )
            )
        }

    }

    /**
     * Loads company exclusions only for guests. On success the list replaces the stored one. On
     * error the old list stays and a MakeError event is sent. The progress bar is shown for the
     * request either way.
     */
    private suspend fun getCompanyExclusionsList() {
        if (hasSession) return
        setProgressVisibility(true)
        when (val response = dietConfigurationProvider.getCompanyExclusionsList()) {
            is DietConfigurationProvider.CompanyExclusionsListResult.Success -> {
                _state.update { state ->
                    state.copy(
                        companyExclusionsList = response.data
                    )
                }
            }

            is DietConfigurationProvider.CompanyExclusionsListResult.Error -> {
                _eventChannel.send(DietConfigurationEvent.MakeError(response.exception))
            }
        }
        setProgressVisibility(false)
    }

    /**
     * Get the default order period (i.e. the one matching the argument or the one marked as default)
     */
    private fun getDefaultOrderPeriod(
        orderPeriodCategory: OrderPeriodDetails?,
        args: DietConfigurationFragmentArgs? = null,
        userClick: Boolean
    ): UiCalendarOrderPeriod? {
        // The period from the arguments is used only on a non-user load when both the category's
        // periods and args.orderPeriodId exist. Otherwise, and when that id is not in the
        // category, the period flagged defaultPeriod is used, or null if none is flagged. Example:
        // args id 4 with periods [3, 4 default=false, 5 default=true] gives 4 on load and 5 after
        // a user click.
        val orderPeriodFromArgs = if (!userClick && orderPeriodCategory?.orderPeriods != null && args?.orderPeriodId != null) {
            orderPeriodCategory.orderPeriods?.find { orderPeriod ->
                orderPeriod.itemId == args.orderPeriodId
            }
        } else {
            null
        }
        return orderPeriodFromArgs ?: orderPeriodCategory?.orderPeriods?.find { orderPeriod ->
            orderPeriod.defaultPeriod // get default order period
        }
    }

    /**
     * Acknowledge selected [OrderPeriodCategory] and update [VariantUserActions] and reset calendar
     */
    fun orderPeriodCategorySelected(orderPeriodCategoryId: Long) {
        // A click on the current category returns before anything changes. A new category resets
        // the calendar first.
        if (_state.value.userActions.selectedOrderPeriodCategoryId == null || orderPeriodCategoryId != _state.value.userActions.selectedOrderPeriodCategoryId) {
            resetCalendarData()
        } else {
            return
        }
        val orderPeriodCategory =
            _state.value.orderPeriodsDiscountsAdditions?.orderPeriodsList?.find {
                it.orderPeriodCategoryId == orderPeriodCategoryId
            }
        // userClick = true, so the arguments' period is skipped and the category's default period
        // is used.
        val defaultOrderPeriod = getDefaultOrderPeriod(
            orderPeriodCategory,
            null,
            userClick = true
        )
        // Rebuilds the user actions with the new category and its default period. The variant,
        // caloric value and meals are kept; the other user-action fields return to their defaults.
        _state.update {
            it.copy(
                //get default orderPeriod
                userActions = VariantUserActions(
                    selectedDietVariantId = it.userActions.selectedDietVariantId,
                    selectedDietCaloricVariantId = it.userActions.selectedDietCaloricVariantId,
                    dietVariantMealIdsAndCount = it.userActions.dietVariantMealIdsAndCount,
                    selectedOrderPeriodCategoryId = orderPeriodCategoryId,
                    selectedOrderPeriodId = defaultOrderPeriod?.itemId
                ),
                isTestOrder = defaultOrderPeriod?.testOrder == true,
            )
        }
        viewModelScope.launch {
            // With null the lookup reads selectedOrderPeriodId, which was just set to the
            // category's default period.
            val selectedOrderPeriod = getSelectedOrderPeriod(null)
            val minDate = dietConfigCalendarHelper.getDateFrom(
                selectedOrderPeriod?.dateFrom,
                _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
            )
            val maxDate = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)
            _eventChannel.send(
                DietConfigurationEvent.SetCalendarRanges(
                    minDate,
                    maxDate,
                    firstDayOfWeek
                )
            )
            // Sends the new range, then auto-selects the first start day if the period asks for
            // it. Both run in order inside the coroutine.
            handleFirstDayAutoSelect(minDate, selectedOrderPeriod, maxDate)
        }
    }

    /**
     * Acknowledge selected [OrderPeriod] and update [VariantUserActions] and reset calendar
     */
    fun orderPeriodSelected(orderPeriodId: Long) {
        // A click on the current period returns early; otherwise the calendar is reset.
        if (_state.value.userActions.selectedOrderPeriodId == null || orderPeriodId != _state.value.userActions.selectedOrderPeriodId) {
            resetCalendarData()
        } else {
            return
        }
        // Looked up by the clicked id before state changes, so testOrder and the date limits come
        // from the new period.
        val selectedOrderPeriod = getSelectedOrderPeriod(orderPeriodId)
        _state.value =
            _state.value.copy()
                .let {
                    it.copy(
                        userActions = VariantUserActions(
                            selectedDietVariantId = it.userActions.selectedDietVariantId,
                            selectedDietCaloricVariantId = it.userActions.selectedDietCaloricVariantId,
                            dietVariantMealIdsAndCount = it.userActions.dietVariantMealIdsAndCount,
                            selectedOrderPeriodCategoryId = it.userActions.selectedOrderPeriodCategoryId,
                            selectedOrderPeriodId = orderPeriodId
                        ),
                        isTestOrder = selectedOrderPeriod?.testOrder == true,
                    )
                }.let {
                    // The price per day is recomputed after the test flag changes, since test
                    // orders are priced at the test price.
                    it.copy(pricePerDay = getPricePerDay(
                        it.orderPeriodsDiscountsAdditions,
                        it.userActions.selectedDates,
                        it.networkDietVariantList,
                        it.userActions,
                        it.deliveryMethod,
                        it.isTestOrder
                    ))
                }

        // The date range is computed synchronously, while the event and the automatic first-day
        // selection run in a launched coroutine.
        val minRangeDate: LocalDate? = dietConfigCalendarHelper.getDateFrom(
            selectedOrderPeriod?.dateFrom,
            _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
        )
        val maxRangeDate: LocalDate = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)

        viewModelScope.launch {
            _eventChannel.send(
                DietConfigurationEvent.SetCalendarRanges(
                    minRangeDate,
                    maxRangeDate,
                    firstDayOfWeek
                )
            )
            handleFirstDayAutoSelect(minRangeDate, selectedOrderPeriod, maxRangeDate)
        }
    }

    /**
     * Acknowledge if fridays checkbox state was updated
     */
    fun fridaysCheckboxClicked() {
        // Only flips the flag; the prices are not recomputed here.
        _state.update { it.copy(userActions = it.userActions.copy(fridaysIsSelected = !it.userActions.fridaysIsSelected)) }
    }

    /**
     * Acknowledge if saturdays checkbox state was updated
     */
    fun saturdaysCheckboxClicked() {
        _state.update { it.copy(userActions = it.userActions.copy(saturdaysIsSelected = !it.userActions.saturdaysIsSelected)) }
    }

    /**
     * Acknowledge if sundays checkbox state was updated
     */
    fun sundaysCheckboxClicked() {
        _state.update { it.copy(userActions = it.userActions.copy(sundaysIsSelected = !it.userActions.sundaysIsSelected)) }
    }

    /**
     * Moves the calendar's visible month; a null date leaves it unchanged.
     */
    private fun setFocusMonth(date: LocalDate?) = _state.update {
        updateFocusMonth(it, date)
    }

    private fun updateFocusMonth(
        state: DietConfigurationState,
        date: LocalDate?,
    ): DietConfigurationState = if (date != null) {
        state.copy(currentMonth = date)
    } else {
        state
    }

    /**
     * Updates [DietConfigurationState] as the user taps the calendar date(s),
     * ensuring that the delivery start day follows the constraints of the [UiCalendarOrderPeriod] selected
     * and the [CalendarDisplayMode] is updated accordingly
     */
    fun onCalendarClicked(
        clickedDay: LocalDate,
    ) {
        // Handles a click on a calendar day for the selected period. It returns without change
        // when no period is selected, or when the period's selection type is neither AUTO_SELECT
        // nor MANUAL_SELECTION.
        var updatedState: DietConfigurationState
        val userSelectedDates = _state.value.userActions.selectedDates
        // Get the selected order period
        val selectedOrderPeriod = getSelectedOrderPeriod(null) ?: return
        // Determine the calendar display mode based on the selection type
        var newCalendarDisplayMode: CalendarDisplayMode
        newCalendarDisplayMode = when (selectedOrderPeriod.selectionType) {
            CalendarDisplayMode.AUTO_SELECT.value -> CalendarDisplayMode.AUTO_SELECT
            CalendarDisplayMode.MANUAL_SELECTION.value -> CalendarDisplayMode.MANUAL_SELECTION
            else -> {
                return
            }
        }
        updatedState = _state.value
        // Removing a day needs the day to be selected and the period to be editable. On a
        // non-editable period, a click on a selected day goes to the adding branch, which for
        // auto-select rebuilds the whole run from that day.
        if ((userSelectedDates.contains(clickedDay)) && selectedOrderPeriod.editable) {
            // If the clicked day is already selected, remove it from the list
            updatedState = updatedState.updateSelectedDates(
                userSelectedDates.filter { it != clickedDay }.toSet()
            )
            updatedState = updateFocusMonth(updatedState, clickedDay)
            // If all manual select days are removed, transition to SELECT_FIRST_ORDER_DATE
            if (updatedState.userActions.selectedDates.isEmpty()) {
                _state.value = updateCalendarDisplayMode(
                    updatedState,
                    CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
                )
                return
            }
        } else {
            // A first click in SELECT_FIRST_ORDER_DATE switches the calendar to the period's own
            // mode.
            if (newCalendarDisplayMode != updatedState.calendarDisplayMode) {
                updatedState = updateCalendarDisplayMode(updatedState, newCalendarDisplayMode)
            }
            // Proceed with adding the day if the selection type matches
            if (selectedOrderPeriod.selectionType == CalendarDisplayMode.MANUAL_SELECTION.value) {
                updatedState = addManualDay(updatedState, clickedDay)
            } else if (selectedOrderPeriod.selectionType == CalendarDisplayMode.AUTO_SELECT.value && selectedOrderPeriod.periodicity != Periodicity.SUBSCRIPTION) {
                updatedState =
                    handleAutoSelect(updatedState, selectedOrderPeriod, clickedDay)
            } else if (selectedOrderPeriod.selectionType == CalendarDisplayMode.AUTO_SELECT.value && selectedOrderPeriod.periodicity == Periodicity.SUBSCRIPTION) {
                updatedState =
                    handleSubscriptionSelection(updatedState, selectedOrderPeriod, clickedDay)
            }
            // hideCalendar is first set from the period's two flags, then forced to true if the
            // period hides the calendar after a start date. The second call must come last, or it
            // would be overwritten.
            updatedState = handleHideCalendarParam(updatedState, selectedOrderPeriod)
            updatedState = handleHideCalendarAfterStartDateSelection(updatedState, selectedOrderPeriod)
        }
        // Update the state with the new values
        _state.value = updatedState
    }

    /**
     * Total price after discounts for the selected dates, always at default price scale. With no
     * dates it is 0. MEAL_PRICE and non-test DAILY_PRICE defer to the helper. ORDER_PERIOD_PRICE
     * takes the selected period's price for the caloric variant (the delivery or the pickup
     * price). A test order under DAILY_PRICE costs testPrice × number of days. Any other model, or
     * a missing price, gives 0.
     */
    private fun getDiscountedPrice(
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
        userActions: VariantUserActions,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        isTestOrder: Boolean
    ): BigDecimal {
        if (selectedDates.isEmpty()) return BigDecimal.ZERO.defaultPriceScale()
        val discountsAdditionsList = discountsAdditions?.discountsAdditions
        val selectedDietVariantId = userActions.selectedDietVariantId
        val selectedDietCaloricVariantId = userActions.selectedDietCaloricVariantId
        val selectedOrderPeriodId = userActions.selectedOrderPeriodId
        // The caloric variant's price data is matched by its dietVariantCaloriesId against the
        // selected caloric variant id.
        val selectedVariant = discountsAdditions?.dietVariantCalories
            ?.find { it.dietVariantCaloriesId == selectedDietCaloricVariantId }
        val dietVariantDetails = networkDietVariantList.find { it.dietVariantId == selectedDietVariantId }

        val discountedPrice = when (dietVariantDetails?.pricingModel) {
            PricingModel.MEAL_PRICE -> {
                dietConfigCalendarHelper.calculateDiscountedPriceWithMealPricingModel(
                    deliveryMethod = deliveryMethod,
                    userActions = userActions,
                    discountsAdditions = discountsAdditions,
                    networkDietVariantList = networkDietVariantList,
                    selectedDates = selectedDates
                )
            }

            PricingModel.ORDER_PERIOD_PRICE -> {
                when (deliveryMethod) {
                    DeliveryMethod.DELIVERY -> {
                        selectedVariant
                            ?.orderPeriodsPrices
                            ?.find { it.orderPeriodId == selectedOrderPeriodId }
                            ?.price
                    }

                    DeliveryMethod.PICKUP -> {
                        selectedVariant
                            ?.orderPeriodsPrices
                            ?.find { it.orderPeriodId == selectedOrderPeriodId }
                            ?.pickupPrice
                    }
                }
            }

            PricingModel.DAILY_PRICE -> {
                when {
                    // Example: testPrice 30.00 with 3 selected dates gives 90.00. Without a test
                    // price the result is 0.
                    isTestOrder -> {
                        val testPrice = discountsAdditions?.discountsAdditions?.testPrice
                        if (testPrice != null) {
                            val quantity = selectedDates.size.toBigDecimal()
                            testPrice.multiply(quantity)
                        } else {
                            null
                        }
                    }

                    else -> {
                        dietConfigCalendarHelper.calculateDiscountedPrice(
                            discountsAdditions = discountsAdditionsList,
                            deliveryMethod = deliveryMethod,
                            selectedDates = selectedDates
                        )
                    }
                }
            }

            else -> {
                null
            }
        }
        return discountedPrice?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()
    }

    /**
     * Hides the calendar only when the period both hides it and selects the first start date
     * automatically. It overwrites the previous value, so it can show the calendar again.
     */
    private fun handleHideCalendarParam(
        state: DietConfigurationState,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): DietConfigurationState {
        return state.copy(
            hideCalendar = selectedOrderPeriod.hideCalendar && selectedOrderPeriod.automaticallySelectFirstStartDate
        )
    }

    private fun handleHideCalendarAfterStartDateSelection(
        state: DietConfigurationState,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): DietConfigurationState {
        // Once a start date is picked on such a period the calendar is hidden.
        return if (selectedOrderPeriod.hideCalendarAfterStartDateSelection) {
            state.copy(hideCalendar = true)
        } else state
    }

    /**
     * Dates are kept in a set, so adding a day already there changes nothing except the focus
     * month.
     */
    private fun addManualDay(state: DietConfigurationState, date: LocalDate): DietConfigurationState {
        val newSet = state.userActions.selectedDates.toMutableSet().apply { add(date) }
        return updateFocusMonth(state.updateSelectedDates(newSet), date)
    }

    /**
     * For auto-select periods: if dates exist and the period is editable, the clicked day is
     * simply added. Otherwise a new run of numberOfDays days starts at the clicked day, replacing
     * the selection.
     */
    private fun handleAutoSelect(
        state: DietConfigurationState,
        period: UiCalendarOrderPeriod,
        date: LocalDate
    ): DietConfigurationState {
        val currentDates = state.userActions.selectedDates

        return when {
            currentDates.isNotEmpty() && period.editable -> {
                val newSet = currentDates.toMutableSet().apply { add(date) }
                updateFocusMonth(state.updateSelectedDates(newSet), date)
            }

            else -> {
                // Days inside the period range that are unavailable extend the run by one, while
                // days outside the range are skipped without extending it. A null dateFrom makes
                // every day count as in range. Example: numberOfDays 5 from a Thursday with
                // Saturday and Sunday unavailable selects Thu, Fri, Mon, Tue and Wed.
                val selectedDates = mutableSetOf<LocalDate>()
                val dateFrom = dietConfigCalendarHelper.getDateFrom(
                    period.dateFrom,
                    state.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
                )
                val dateTo = dietConfigCalendarHelper.getDateTo(period.dateTo)
                var numberOfDays = period.numberOfDays
                var dayIndex = 0
                while (dayIndex < numberOfDays) {
                    val currentDate = date.plusDays(dayIndex.toLong())
                    val shouldEnableDate = when {
                        dateFrom == null -> true
                        currentDate >= dateFrom && currentDate <= dateTo -> true
                        else -> {
                            false
                        }
                    }
                    if (shouldEnableDate) {
                        val isDayAvailable = dietConfigCalendarHelper.checkDayAvailableWhenAutomaticSelectionType(
                            day = currentDate,
                            selectedOrderPeriod = period,
                            additions = state.orderPeriodsDiscountsAdditions,
                            deliveryMethod = state.deliveryMethod,
                            selectedDeliveryAddressData = state.selectedDeliveryAddressData
                        )
                        if (isDayAvailable) {
                            selectedDates.add(currentDate)
                        } else {
                            // An unavailable day extends the range by one more day
                            numberOfDays++
                        }
                    }
                    dayIndex++
                }
                val copiedState = state.copy()
                // The set preserves insertion order and days are added in ascending order, so the
                // last element is the latest selected day; the calendar focuses its month.
                val lastDate = selectedDates.lastOrNull()
                (if (lastDate != null) updateFocusMonth(copiedState, lastDate) else copiedState)
                    .updateSelectedDates(selectedDates)
            }
        }
    }

    /**
     * Subscription selection: the days for numberOfWeeks weeks from the clicked day are cut at the
     * period end. The renewal days run from the first selected day up to one month past the
     * helper's maximum calendar date, and are stored separately from the selection.
     */
    private fun handleSubscriptionSelection(
        state: DietConfigurationState,
        period: UiCalendarOrderPeriod,
        startDate: LocalDate
    ): DietConfigurationState {
        val dateTo = dietConfigCalendarHelper.getDateTo(period.dateTo)
        val selectedDates = getSubscriptionDays(startDate, period, period.numberOfWeeks)
            .filter { it <= dateTo }

        val firstDate = selectedDates.firstOrNull()
        val renewDays = firstDate?.let {
            // ChronoUnit.WEEKS.between counts whole weeks only. A first day 10 weeks and 3 days
            // before the limit gives 10 renewal weeks.
            val maxSelectionDate = dietConfigCalendarHelper.maxCalendarRangeDate.plusMonths(1)
            val renewSelectedDates = getSubscriptionDays(
                it,
                period,
                ChronoUnit.WEEKS.between(it, maxSelectionDate)
            )
            renewSelectedDates
        } ?: emptySet()

        val copiedState = state.copy()
        val lastDate = selectedDates.lastOrNull()
        return (if (lastDate != null) updateFocusMonth(copiedState, lastDate) else copiedState)
            .updateSubscriptionRenewDays(renewSubscriptionDays = renewDays)
            .updateSelectedDates(selectedDates.toSet())
    }

    private fun DietConfigurationState.updateSubscriptionRenewDays(
        renewSubscriptionDays: Set<LocalDate>
    ): DietConfigurationState = copy(subscriptionRenewDays = renewSubscriptionDays)

    /**
     * Builds subscription days week by week. Each week scans 7 days from startDate plus the week
     * offset and stops once numberOfDaysPerWeek days are collected. Week 0 counts startDate itself
     * first. Example: 3 days per week from an all-available Monday gives Mon, Tue and Wed of every
     * week. A weeksCount of 0 or less gives an empty set. Availability is checked against the
     * current _state, not the state being built.
     */
    private fun getSubscriptionDays(
        startDate: LocalDate,
        period: UiCalendarOrderPeriod,
        weeksCount: Long
    ): Set<LocalDate> {
        val selectedDays = mutableSetOf<LocalDate>()
        (0 until weeksCount).forEach { weekIndex ->
            val days = mutableSetOf<LocalDate>()
            if (weekIndex == 0L) days.add(startDate)
            for (dayIndex in 0 until 7) {
                if (days.size == period.numberOfDaysPerWeek) break

                val currentDate = startDate.plusWeeks(weekIndex).plusDays(dayIndex.toLong())

                if (dietConfigCalendarHelper.checkDayAvailableWhenAutomaticSelectionType(
                        day = currentDate,
                        selectedOrderPeriod = period,
                        additions = _state.value.orderPeriodsDiscountsAdditions,
                        deliveryMethod = _state.value.deliveryMethod,
                        selectedDeliveryAddressData = _state.value.selectedDeliveryAddressData
                    )
                ) {
                    days.add(currentDate)
                }
            }
            selectedDays.addAll(days)
            days.clear()
        }
        return selectedDays
    }

    /**
     * Adds a week of days in manual mode. The mode switch is stored before the early returns, so
     * it sticks even when no period or start date exists.
     */
    fun onAddWeekClicked() {
        _state.value = updateCalendarDisplayMode(_state.value, CalendarDisplayMode.MANUAL_SELECTION)
        val period = getSelectedOrderPeriod() ?: return
        val dateFrom = dietConfigCalendarHelper.getDateFrom(
            period.dateFrom,
            _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
        ) ?: return
        val dateTo = dietConfigCalendarHelper.getDateTo(period.dateTo)

        val currentSelected = _state.value.userActions.sortedSelectedDates
        val mutableSelected = currentSelected.toMutableSet()
        val excluded = dietConfigCalendarHelper.getExcludedDays(_state.value.orderPeriodsDiscountsAdditions).toList()

        // With nothing selected, it finds the first available day from the period start, then adds
        // every available in-range day among the 7 days starting there. The loop stops at the
        // period end if no day qualifies.
        if (currentSelected.isEmpty()) {
            var startDay = dateFrom
            while (true) {
                // No later day can fall inside the period
                if (startDay > dateTo) break
                if (!excluded.contains(startDay) &&
                    dietConfigCalendarHelper.checkDayAvailableWhenManualSelectionType(
                        day = startDay,
                        daysExcluded = excluded,
                        selectedOrderPeriod = period,
                        additions = _state.value.orderPeriodsDiscountsAdditions,
                        userActions = _state.value.userActions,
                        deliveryMethod = _state.value.deliveryMethod,
                        selectedDeliveryAddressData = _state.value.selectedDeliveryAddressData,
                        firstDayOfWeek = firstDayOfWeek
                    ) &&
                    startDay >= dateFrom && startDay <= dateTo
                ) {
                    var offset = 0
                    while (offset < 7) {
                        val newDate = startDay.plusDays(offset.toLong())
                        if (dietConfigCalendarHelper.checkDayAvailableWhenManualSelectionType(
                                day = newDate,
                                daysExcluded = excluded,
                                selectedOrderPeriod = period,
                                additions = _state.value.orderPeriodsDiscountsAdditions,
                                userActions = _state.value.userActions,
                                deliveryMethod = _state.value.deliveryMethod,
                                selectedDeliveryAddressData = _state.value.selectedDeliveryAddressData,
                                firstDayOfWeek = firstDayOfWeek
                            )
                        ) {
                            if (newDate >= dateFrom && newDate <= dateTo) {
                                mutableSelected.add(newDate)
                            }
                        }
                        offset++
                    }
                    break
                }
                startDay = startDay.plusDays(1)
            }
        } else {
            // With dates selected, it tries the 7 days after the last entry of sortedSelectedDates
            // and adds each one that is available and within the range.
            val lastDate = currentSelected.last()
            var index = 1
            while (index < 8) {
                val newDate = lastDate.plusDays(index.toLong())

                if (dietConfigCalendarHelper.checkDayAvailableWhenManualSelectionType(
                        day = newDate,
                        daysExcluded = excluded,
                        selectedOrderPeriod = period,
                        additions = _state.value.orderPeriodsDiscountsAdditions,
                        userActions = _state.value.userActions,
                        deliveryMethod = _state.value.deliveryMethod,
                        selectedDeliveryAddressData = _state.value.selectedDeliveryAddressData,
                        firstDayOfWeek = firstDayOfWeek
                    ) &&
                    newDate >= dateFrom && newDate <= dateTo
                ) {
                    mutableSelected.add(newDate)
                }
                index++
            }
        }
        // setSelectedDates recomputes both prices. The focus goes to the last element, which is
        // the newest day added, or the previous last day when nothing was added.
        setSelectedDates(mutableSelected)
        mutableSelected.lastOrNull()?.let { setFocusMonth(it) }
    }

    /**
     * Clears the dates, returns to first-date selection, shows the current month and zeroes the
     * discounted price. The price per day is recomputed for no dates. The order period ids,
     * hideCalendar and the subscription renewal days are left as they were.
     */
    fun resetCalendarData() {
        val state = _state.value.copy()
        // Clears the selected dates and puts the calendar back into first order date selection
        val resetState = state.copy(
            userActions = state.userActions.copy(selectedDates = emptySet()),
            calendarDisplayMode = CalendarDisplayMode.SELECT_FIRST_ORDER_DATE,
            currentMonth = LocalDate.now(),
            discountedPrice = BigDecimal.ZERO.defaultPriceScale(),
        )
        _state.value = resetState.copy(
            pricePerDay = getPricePerDay(
                discountsAdditions = resetState.orderPeriodsDiscountsAdditions,
                selectedDays = resetState.userActions.selectedDates,
                dietVariantList = resetState.networkDietVariantList,
                userActions = resetState.userActions,
                deliveryMethod = resetState.deliveryMethod,
                isTestOrder = resetState.isTestOrder,
            )
        )
    }

    private fun setSelectedDates(selectedDates: Set<LocalDate>) {
        _state.update { it.updateSelectedDates(selectedDates) }
    }

    /**
     * Replaces the dates and recomputes the discounted price and the price per day for the new
     * set. The other user actions are taken from the state's current values.
     */
    private fun DietConfigurationState.updateSelectedDates(
        selectedDates: Set<LocalDate>,
    ): DietConfigurationState {
        val state = this
        return state.copy(
            userActions = state.userActions.copy(selectedDates = selectedDates),
            discountedPrice = getDiscountedPrice(
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                deliveryMethod = state.deliveryMethod,
                selectedDates = selectedDates,
                userActions = state.userActions,
                networkDietVariantList = state.networkDietVariantList,
                isTestOrder = state.isTestOrder,
            ),
            pricePerDay = getPricePerDay(
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                selectedDays = selectedDates,
                dietVariantList = state.networkDietVariantList,
                userActions = state.userActions,
                deliveryMethod = state.deliveryMethod,
                isTestOrder = state.isTestOrder,
            )
        )
    }

    /**
     * Price per day at default scale. DAILY_PRICE gives the test price for a test order whatever
     * the number of days; otherwise it uses the helper's price for the range of selected days.
     * MEAL_PRICE uses the helper's meal-based price. Any other model, or an unknown variant, gives
     * 0.
     */
    private fun getPricePerDay(
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        selectedDays: Set<LocalDate>,
        dietVariantList: List<NetworkDietVariantDetails>,
        userActions: VariantUserActions,
        deliveryMethod: DeliveryMethod,
        isTestOrder: Boolean,
    ): BigDecimal {
        val price =  when (dietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }?.pricingModel) {
            PricingModel.DAILY_PRICE -> {
                if (isTestOrder) { // if a test order, no matter how number of days are selected
                    discountsAdditions?.discountsAdditions?.testPrice ?: BigDecimal.ZERO
                } else {
                    if (selectedDays.isEmpty()) {
                        when (deliveryMethod) {
                            DeliveryMethod.DELIVERY -> discountsAdditions?.discountsAdditions?.price
                            DeliveryMethod.PICKUP -> discountsAdditions?.discountsAdditions?.pickupPrice
                        } ?: BigDecimal.ZERO
                    }
                    dietConfigCalendarHelper.getPriceInRange(
                        discountsAdditions = discountsAdditions?.discountsAdditions,
                        deliveryMethod = deliveryMethod,
                        selectedDates = selectedDays,
                    )
                }
            }
            PricingModel.MEAL_PRICE -> {
                dietConfigCalendarHelper.getPriceInRangeMealPricing(
                    deliveryMethod = deliveryMethod,
                    userActions = userActions,
                    discountsAdditions = discountsAdditions,
                    networkDietVariantList = dietVariantList,
                    selectedDates = selectedDays,
                )
            }
            else -> BigDecimal.ZERO
        }
        return price.defaultPriceScale()
    }

    /**
     * An explicit id wins over the stored one. It searches every category and returns the first
     * period with that item id, or null before the configuration loads.
     */
    private fun getSelectedOrderPeriod(orderPeriodId: Long? = null): UiCalendarOrderPeriod? {
        val selectedOrderPeriodId = orderPeriodId ?: _state.value.userActions.selectedOrderPeriodId
        val orderPeriodsList = _state.value.orderPeriodsDiscountsAdditions?.orderPeriodsList
        return orderPeriodsList?.flatMap { it.orderPeriods }?.firstOrNull { it.itemId == selectedOrderPeriodId }
    }

    private fun updateCalendarDisplayMode(
        state: DietConfigurationState,
        calendarDisplayMode: CalendarDisplayMode
    ): DietConfigurationState {
        return state.copy(calendarDisplayMode = calendarDisplayMode)
    }

    /**
     * Picks the first start day for periods with automaticallySelectFirstStartDate, once the
     * discount data is loaded. If all 7 weekdays are disabled it stops, since the search below
     * could otherwise never end. Otherwise it walks forward from startDate past excluded days and
     * disabled weekdays (ISO values, Monday = 1).
     */
    private fun handleFirstDayAutoSelect(
        startDate: LocalDate?,
        selectedOrderPeriod: UiCalendarOrderPeriod?,
        endDate: LocalDate
    ) {
        val discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods? =
            _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions
        if (selectedOrderPeriod != null && selectedOrderPeriod.automaticallySelectFirstStartDate && discountsAdditions != null) {
            val excludedDays = dietConfigCalendarHelper.getExcludedDays(_state.value.orderPeriodsDiscountsAdditions)
            val disabledDaysOfWeek = dietConfigCalendarHelper.getDisabledDaysOfWeek(
                selectedOrderPeriod = selectedOrderPeriod,
                calendarDisplayMode = _state.value.calendarDisplayMode,
                deliveryMethod = _state.value.deliveryMethod,
                selectedDeliveryAddressData = _state.value.selectedDeliveryAddressData,
                discountsAdditions = discountsAdditions
            )
            if (disabledDaysOfWeek.size == 7) return
            if (startDate != null) {
                var day: LocalDate = startDate
                while (day in excludedDays || day.dayOfWeek.value in disabledDaysOfWeek) {
                    day = day.plusDays(1)
                }
                // The found day is clicked only if it is still inside the range. Example: a start
                // on Saturday with weekdays 6 and 7 disabled clicks the following Monday, if that
                // Monday is not after endDate.
                if (day in startDate..endDate) onCalendarClicked(clickedDay = day)
            }
        }
    }

    fun onDietNameClicked() {
        viewModelScope.launch {
            val fragmentArgs = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs
            // The details are built from a snapshot of the current state, and a missing image
            // becomes an empty string.
            val dietConfigDetails = dietConfigCalendarHelper.getDietConfigDetails(
                state = _state.value,
                dietImage = fragmentArgs?.dietImage ?: "",
                args = fragmentArgs,
                locale = locale
            )
            _eventChannel.send(DietConfigurationEvent.ShowDietConfigDetailsDialog(dietConfigDetails))
        }
    }

    /**
     * Re-sends the calendar range when the screen resumes. Nothing is sent without a selected
     * period or without a start date.
     */
    fun onResume() {
        viewModelScope.launch {
            val selectedOrderPeriod = getSelectedOrderPeriod() ?: return@launch
            val availableDateFrom = dietConfigCalendarHelper.getDateFrom(
                selectedOrderPeriod.dateFrom,
                _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
            ) ?: return@launch

            val availableDateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod.dateTo)

            _eventChannel.send(
                DietConfigurationEvent.SetCalendarRanges(
                    fromDate = availableDateFrom,
                    toDate = availableDateTo,
                    firstDayOfWeek = firstDayOfWeek
                )
            )
        }
    }

    /**
     * Validation runs in order: meal types and dish count, then the calendar, then the test diet
     * limit on the new cart. Each failure sends its own popup or error event and stops there.
     */
    fun onNextStepClicked(
        nextStepButtonContext: DietConfigNextStepButtonContext,
    ) {
        viewModelScope.launch {
            val areAllMealsSelected = _state.value.validateSelectedMealTypes()
            val mealsPerDayValid = _state.value.validateNumberOfMeals()
            if (
                areAllMealsSelected !is SelectedMealsValidationResult.Error &&
                mealsPerDayValid !is NumberOfMealsValidationResult.Error
            ) {
                val calendarValidationResult = validateCalendar(_state.value)
                if (calendarValidationResult == CalendarValidationResult.Valid) {
                    // Without arguments, or when createShoppingCartData returns null, the click
                    // does nothing and no event is sent.
                    orderStore.uiState.value.dietConfigurationFragmentArgs?.let { args ->
                        createShoppingCartData(args)?.let { newShoppingCartItem ->
                            val shoppingCartListToSave = when (args.orderPath) {
                                OrderPath.NEW_ORDER -> {
                                    updateNewOrderShoppingCart(
                                        shoppingCart = args.shoppingCart,
                                        newShoppingCartData = newShoppingCartItem,
                                    )
                                }
                                OrderPath.RETRY_ORDER -> {
                                    updateRetryOrderShoppingCart(
                                        newShoppingCartData = newShoppingCartItem,
                                        args = args,
                                    )
                                }
                                OrderPath.EDIT_ORDER -> {
                                    updateShoppingCartDiet(
                                        newShoppingCartData = newShoppingCartItem,
                                        args = args,
                                    )
                                }
                                else -> return@launch
                            }
                            // The new cart is stored before the test diet check, so a rejected
                            // attempt still leaves this list in state.
                            _state.update {
                                it.copy(shoppingCart = shoppingCartListToSave)
                            }

                            // Validate test diets
                            if (
                                !calendarValidator.maxTestDietsValid(
                                    shoppingCart = shoppingCartListToSave,
                                    maxTestDiets = maxTestDiets,
                                    orderPeriodsList = _state.value
                                        .orderPeriodsDiscountsAdditions
                                        ?.orderPeriodsList ?: emptyList()
                                )
                            ) {
                                _eventChannel.send(
                                    DietConfigurationEvent.ShowCloseOnlyPopup(
                                        validationResult = CalendarValidationResult.MaxTestDietsNotValid(
                                            maxTestDiets = maxTestDiets
                                        )
                                    )
                                )
                            } else {
                                dietConfigurationEventsHelper.logOnNextStepClickedEvents(
                                    newShoppingCartData = newShoppingCartItem,
                                    selectedOrderPeriod = getSelectedOrderPeriod(),
                                )

                                // Navigation happens only when a delivery area can be found for
                                // the chosen method or the company default.
                                resolveDeliveryDays(
                                    args = args,
                                    nextStepButtonContext = nextStepButtonContext,
                                )
                            }
                        }
                    }
                } else {
                    _eventChannel.send(
                        DietConfigurationEvent.ShowCloseOnlyPopup(
                            validationResult = calendarValidationResult,
                        ),
                    )
                }
            } else {
                _eventChannel.send(
                    DietConfigurationEvent.RenderMealsValidationError(
                        mealTypesValidationResult = areAllMealsSelected,
                        numberOfMealsValidationResult = mealsPerDayValid,
                    ),
                )
            }
        }
    }

    /**
     * Appends the new item. For guests, every item with the same owner name, including a null
     * name, takes the new item's owner data, so exclusions stay the same across one owner's diets.
     */
    private fun updateNewOrderShoppingCart(
        shoppingCart: List<ShoppingCartData>,
        newShoppingCartData: ShoppingCartData,
    ): List<ShoppingCartData> {
        val shoppingCartList = shoppingCart + newShoppingCartData
        // Without a session, items with the same owner name take over the new owner data
        return if (!hasSession) {
            shoppingCartList.map {
                if (it.dietOwner?.name == newShoppingCartData.dietOwner?.name) {
                    it.copy(dietOwner = newShoppingCartData.dietOwner)
                } else {
                    it
                }
            }
        } else {
            shoppingCartList
        }
    }

    /**
     * A retried order holds only the new item, with its additions preselected from the original
     * order's addition ids and multipliers.
     */
    private fun updateRetryOrderShoppingCart(
        newShoppingCartData: ShoppingCartData,
        args: DietConfigurationFragmentArgs,
    ): List<ShoppingCartData> {
        return listOf(
            element = newShoppingCartData.copy(
                additions = selectRetryOrderAdditions(
                    additions = AdditionsMapper.mapToUiAddition(getAdditions(_state.value)),
                    args = args,
                ),
            )
        )
    }

    /**
     * Keeps only the additions whose ids appear in the arguments and marks them checked. The
     * multiplier comes from the matching pair, through toInt(), except for CUSTOM_SCHEDULE
     * additions, which keep their own. Example: pairs [(5, 2)] with additions 5 and 6 give only
     * addition 5 with multiplier 2.
     */
    private fun selectRetryOrderAdditions(
        additions: List<UiAddition>,
        args: DietConfigurationFragmentArgs,
    ): List<UiAddition> {
        val additionIds = args.additionIdsAndMultipliers.map { it.first }
        return additions
            .map { addition ->
                addition.copy(
                    isChecked = additionIds.contains(addition.id),
                )
            }
            .filter { addition ->
                addition.isChecked
            }
            .map { addition ->
                val multiplier = if (addition.additionType != AdditionType.CUSTOM_SCHEDULE) {
                    // The filter above keeps only ids present in the pairs, so first finds a match
                    // here.
                    val multiplierPair = args.additionIdsAndMultipliers.first {
                        it.first == addition.id
                    }
                    multiplierPair.second.toInt()
                } else {
                    addition.multiplier
                }

                addition.copy(
                    multiplier = multiplier,
                )
            }
    }

    /**
     * Replaces the edited entry, matched by the new item's id or by editedOrderDietId. The
     * additions and chosen meals it already had are kept; every other entry stays as it was.
     */
    private fun updateShoppingCartDiet(
        newShoppingCartData: ShoppingCartData,
        args: DietConfigurationFragmentArgs,
    ): List<ShoppingCartData> {
        val shoppingCartList = args.shoppingCart.map { shoppingCartItem ->
            if (shoppingCartItem.orderDietId == newShoppingCartData.orderDietId ||
                (args.editedOrderDietId != null && shoppingCartItem.orderDietId == args.editedOrderDietId)
            ) {
                newShoppingCartData.copy(
                    additions = shoppingCartItem.additions,
                    selectedMeals = shoppingCartItem.selectedMeals,
                )
            } else {
                shoppingCartItem
            }
        }

        // Without a session, items with the same owner name take over the new owner data
        return if (!hasSession) {
            shoppingCartList.map {
                if (it.dietOwner?.name == newShoppingCartData.dietOwner?.name) {
                    it.copy(dietOwner = newShoppingCartData.dietOwner)
                } else {
                    it
                }
            }
        } else {
            shoppingCartList
        }
    }

    /**
     * Returns the first failing check, in this order: a selected period, the price list, min days,
     * max days, the first day, gaps, and the minimum value per day. The caller shows that result
     * in a popup.
     */
    private fun validateCalendar(state: DietConfigurationState): CalendarValidationResult {
        val selectedOrderPeriod = getSelectedOrderPeriod(
            orderPeriodId = state.userActions.selectedOrderPeriodId,
        ) ?: return CalendarValidationResult.NoOrderPeriodSelected

        return if (!calendarValidator.priceListValid(state = state)) {
            CalendarValidationResult.PriceListNotValid
        } else if (!calendarValidator.minOrderDaysValid(
                selectedDates = state.userActions.selectedDates,
                minOrderDays = selectedOrderPeriod.minOrderDays,
            )
        ) {
            CalendarValidationResult.MinOrderDaysNotValid(
                minOrderDays = selectedOrderPeriod.minOrderDays,
            )
        } else if (!calendarValidator.maxOrderDaysValid(
                selectedDates = state.userActions.selectedDates,
                maxOrderDays = selectedOrderPeriod.maxOrderDays,
            )
        ) {
            CalendarValidationResult.MaxOrderDaysNotValid(
                maxOrderDays = selectedOrderPeriod.maxOrderDays,
            )
        } else if (
            !calendarValidator.orderFirstDayValid(
                selectedDates = state.userActions.selectedDates,
                selectedOrderPeriod = selectedOrderPeriod,
            )
        ) {
            CalendarValidationResult.FirstOrderDayNotValid(
                startOrderDays = dietConfigCalendarHelper.getAvailableOrderStartDays(
                    selectedOrderPeriod = selectedOrderPeriod,
                ),
            )
        } else if (
            !calendarValidator.allowedOrderGapsIsValid(
                selectedDates = state.userActions.selectedDates,
                selectedOrderPeriod = selectedOrderPeriod,
                orderPeriodsDiscountsAdditions = state.orderPeriodsDiscountsAdditions,
                calendarDisplayMode = state.calendarDisplayMode,
                deliveryMethod = state.deliveryMethod,
                selectedDeliveryAddressData = state.selectedDeliveryAddressData,
            )
        ) {
            CalendarValidationResult.OrderGapsNotValid
        } else if (
            !calendarValidator.minOrderValuePerDayValid(
                deliveryMethod = state.deliveryMethod,
                userActions = state.userActions,
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                networkDietVariantList = state.networkDietVariantList,
            )
        ) {
            // The minimum value comes from the selected variant, formatted in the company
            // currency; it is an empty string when the variant or its minimum is missing.
            CalendarValidationResult.MinOrderValuePerDayNotValid(
                minOrderValuePerDay = state.userActions.selectedDietVariantId?.let {
                    state.networkDietVariantList.find { variant ->
                        variant.dietVariantId == it
                    }
                }
                    ?.minOrderValuePerDay
                    ?.formatCurrency(
                        currencyCode = currencyCode,
                        locale = locale,
                    ) ?: "",
            )
        } else {
            CalendarValidationResult.Valid
        }
    }

    /**
     * Builds the cart item from the current state. It returns null if any required piece is
     * missing: the discount data, variant or caloric ids, at least one date, the pricing model,
     * the selected period, or an order diet id. The id is the edited id for an edit, the original
     * id for a retry, and a random value otherwise.
     */
    private fun createShoppingCartData(args: DietConfigurationFragmentArgs): ShoppingCartData? {
        return _state.value.run state@{
            val orderPeriodsList = orderPeriodsDiscountsAdditions?.orderPeriodsList ?: emptyList()
            (orderPeriodsDiscountsAdditions?.discountsAdditions
                ?: return null).run discounts@{
                (userActions.selectedDietVariantId ?: return null).let { selectedDietVariantId ->
                    (userActions.selectedDietCaloricVariantId
                        ?: return null).let { selectedDietCaloricVariantId ->
                        (userActions.selectedDates.minOrNull()
                            ?: return null).let { firstDate ->
                            (userActions.selectedDates.maxOrNull()
                                ?: return null).let { lastDate ->
                                userActions.dietVariantMealIdsAndCount.run {
                                    // Meal id -> number of dishes chosen by the user
                                    associate { Pair(it.variantMealId, it.numberOfDishes) }.run mealCounts@{
                                        // Pairs each network meal of the variant that the user
                                        // chose with its dish count (1 when none is mapped). The
                                        // pairs are mapped into dietVariantMeals below.
                                        networkDietVariantList.find { it.dietVariantId == selectedDietVariantId }.run variant@{
                                            (this?.dietVariantMeals?.filter { keys.contains(it.dietVariantMealId) }
                                                ?.map { Pair(it, get(it.dietVariantMealId) ?: 1) }
                                                ?: emptyList()).run meals@{
                                                (this@variant?.pricingModel ?: return null).let { pricingModel ->
                                                    (getSelectedOrderPeriod() ?: return null).let { selectedOrderPeriod ->
                                                        (when (args.orderPath) {
                                                            OrderPath.EDIT_ORDER -> args.editedOrderDietId
                                                            OrderPath.RETRY_ORDER -> args.orderDietId
                                                            else -> RandomGenerator.generateRandomLong(10)
                                                        }
                                                            ?: return null).let { orderDietId ->
                                                            ShoppingCartData(
                                                                dietId = args.dietId,
                                                                orderDietId = orderDietId,
                                                                dietVariantId = selectedDietVariantId,
                                                                dietCaloricVariantId = selectedDietCaloricVariantId,
                                                                fromDateAsString = firstDate.run {
                                                                    // Rebuilds the same date and writes it as
                                                                    // yyyy-MM-dd; the first and last selected dates give
                                                                    // the range.
                                                                    LocalDate.of(
                                                                        year,
                                                                        monthValue,
                                                                        dayOfMonth
                                                                    )
                                                                        .format(
                                                                            DateTimeFormatter.ofPattern(
                                                                                "yyyy-MM-dd"
                                                                            )
                                                                        )
                                                                },
                                                                toDateAsString = lastDate.run {
                                                                    LocalDate.of(
                                                                        year,
                                                                        monthValue,
                                                                        dayOfMonth
                                                                    ).format(
                                                                        DateTimeFormatter.ofPattern(
                                                                            "yyyy-MM-dd"
                                                                        )
                                                                    )
                                                                },
                                                                numberOfDays = this@state.userActions.selectedDates.size.toLong(),
                                                                dietPrice = dietConfigCalendarHelper.getShoppingCartDietPrice(
                                                                    this@state.deliveryMethod,
                                                                    this@state.isTestOrder,
                                                                    this@state.userActions,
                                                                    pricingModel,
                                                                    this@state.networkDietVariantList,
                                                                    this@state.orderPeriodsDiscountsAdditions,
                                                                ),
                                                                stringCalendarDays = getSelectedDaysAsString(this@state),
                                                                totalPrice = dietConfigCalendarHelper.getNormalPrice(
                                                                    this@state
                                                                ),
                                                                discountPrice = this@state.discountedPrice,
                                                                calories = this@discounts.calories.toInt()
                                                                    .toString(),
                                                                caloriesDisplayName = this@discounts.caloriesDisplayName
                                                                    ?: "",
                                                                dietName = this@discounts.dietName,
                                                                dietVariantName = this@discounts.dietVariantName,
                                                                priceInRange = this@state.pricePerDay,
                                                                userDiscount = this@discounts.userDiscount?.let {
                                                                    // A user discount that is zero at default scale is
                                                                    // stored as null, as is a missing one; the discount
                                                                    // amount gets the same treatment below.
                                                                    defaultPriceScale(
                                                                        it
                                                                    )
                                                                }
                                                                    ?.takeIf { it != defaultPriceScale(
                                                                        BigDecimal.ZERO
                                                                    ) },
                                                                userDiscountAmount = this@discounts.userDiscountAmount?.let {
                                                                    defaultPriceScale(
                                                                        it
                                                                    )
                                                                }
                                                                    ?.takeIf { it != defaultPriceScale(
                                                                        BigDecimal.ZERO
                                                                    ) },
                                                                dietImage = args.dietImage,
                                                                additions = emptyList(),
                                                                itemId = RandomGenerator.generateRandomLong(
                                                                    10
                                                                ),
                                                                mealsSelectionEnabled = isMealsSelectionEnabled(this@state),
                                                                menuSelectionEnabled = isMenuSelectionEnabled(this@state),
                                                                dietVariantMeals = this@meals.map { dietVariantMealMapper.mapFromNetwork(it) },
                                                                dietOwner = this@state.getDietOwner(
                                                                    args
                                                                ),
                                                                orderPeriodId = selectedOrderPeriod.itemId,
                                                                orderPeriodName = selectedOrderPeriod.orderPeriodName,
                                                                testOrderPeriodsIds = orderPeriodsList
                                                                    .map { it.orderPeriods }
                                                                    .flatten()
                                                                    .filter { it.testOrder }
                                                                    .map { it.itemId },
                                                                selectedDietRefundableDepositsIds = emptyList(),
                                                                selectedOrderRefundableDepositsIds = emptyList(),
                                                                selectedMeals = emptyList(),
                                                                orderPeriodPrice = dietConfigCalendarHelper.getOrderPeriodPrice(
                                                                    this@state.deliveryMethod,
                                                                    this@state.userActions,
                                                                    orderPeriodsDiscountsAdditions.dietVariantCalories,
                                                                ),
                                                                pricingModel = pricingModel,
                                                            )
                                                        }
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }

                            }
                        }


                    }

                }
            }
        }
    }

    // Without a session the owner is built from the data entered in the form
    private fun DietConfigurationState.getDietOwner(
        args: DietConfigurationFragmentArgs,
    ) = if (!hasSession) {
        // A guest's owner is looked up by the selected name, and null is returned when none is
        // selected or found. Signed-in users get the owner from the arguments.
        dietOwnerList.find { it.name == userActions.selectedDietOwnerName }?.let { dietOwner ->
            dietOwner.copy(
                // Company exclusions are matched by their group id against the user's selections
                // and priced per day. Free-text exclusions are passed on only when they are not
                // blank, otherwise null.
                exclusion = userActions.exclusionsFromInput.takeIf { it.isNotBlank() },
                exclusionPricePerDay = companyExclusionsList
                    .filter { userActions.selectedExclusions.contains(it.exclusionGroupId) }
                    .sumOf { it.pricePerDay ?: BigDecimal.ZERO },
            )
        }
    } else args.dietOwner


    /**
     * Checks that the number of chosen meal types lies in [min, max]. The minimum defaults to 0.
     * The maximum defaults to maxMealsCount, then to the number of the variant's meals, then to 0.
     * When min equals max the error carries only the maximum. Example: min 3, max 3 with 2 chosen
     * gives Error(maxMealTypeCount = 3).
     */
    private fun DietConfigurationState.validateSelectedMealTypes(): SelectedMealsValidationResult =
        (networkDietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }).let {
            (it?.minMealsCount ?: 0L).run min@{
                (it?.maxMealsCount ?: it?.dietVariantMeals?.size?.toLong() ?: 0L).run max@{
                    userActions.dietVariantMealIdsAndCount.run {
                        when {
                            size.toLong() !in (this@min..this@max) -> if (it?.minMealsCount == it?.maxMealsCount)
                                SelectedMealsValidationResult.Error(
                                    maxMealTypeCount = this@max
                                )
                            else SelectedMealsValidationResult.Error(
                                minMealTypeCount = this@min,
                                maxMealTypeCount = this@max
                            )

                            else -> SelectedMealsValidationResult.Valid
                        }
                    }
                }
            }
        }

    /**
     * Checks the total dish count against [min, max], with defaults of 1 and Int.MAX_VALUE.
     * Example: dishes 2 + 1 = 3 with a minimum of 4 and no maximum gives an error with the minimum
     * only. With no meals the total is 0, which fails the default minimum of 1.
     */
    private fun DietConfigurationState.validateNumberOfMeals(): NumberOfMealsValidationResult =
        (networkDietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }).let {
            (it?.minDishesCount ?: 1).run min@{
                (it?.maxDishesCount ?: Int.MAX_VALUE).run max@{
                    userActions.dietVariantMealIdsAndCount.fold(0) { number, meal ->
                        number + meal.numberOfDishes
                    }.run {
                        when {
                            this !in (this@min..this@max) -> {
                                if (this@min == this@max) NumberOfMealsValidationResult.Error(
                                    maxDishesCount = this@max
                                ) else if (it?.maxDishesCount == null) NumberOfMealsValidationResult.Error(
                                    minDishesCount = this@min
                                ) else NumberOfMealsValidationResult.Error(
                                    minDishesCount = this@min, maxDishesCount = this@max
                                )
                            }

                            else -> NumberOfMealsValidationResult.Valid
                        }
                    }
                }
            }
        }

    /**
     * For new and edited orders: menu selection with the NEXT_STEP button goes to meal selection;
     * otherwise no additions goes to the summary, and additions go to the additions screen. Other
     * paths go to meal selection or the summary only.
     */
    private fun resolveNavigation(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
        nextStepButtonContext: DietConfigNextStepButtonContext
    ) {
        when (args.orderPath) {
            OrderPath.EDIT_ORDER, OrderPath.NEW_ORDER -> {
                if (isMenuSelectionEnabled(state) && nextStepButtonContext == DietConfigNextStepButtonContext.NEXT_STEP) {
                    navigateToSelectDeliveryMeals(state, args)
                } else if (getAdditions(state).isEmpty()) {
                    navigateToOrderSummary(state, args)
                } else {
                    navigateToChooseAdditions(state, args)
                }
            }

            else -> {
                if (isMenuSelectionEnabled(state) && nextStepButtonContext == DietConfigNextStepButtonContext.NEXT_STEP) {
                    navigateToSelectDeliveryMeals(state, args)
                } else {
                    navigateToOrderSummary(state, args)
                }
            }
        }
    }

    /**
     * Clears the earlier meal selection, then stores the meal selection arguments. If the variant,
     * caloric variant or order diet id is missing, it returns without storing or navigating.
     */
    private fun navigateToSelectDeliveryMeals(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
    ) {
        viewModelScope.launch {
            selectMealsStore.clearState()
            val shoppingCartData =
                getUpdatedShoppingCart(state, args.orderPath, args)
            orderStore.updateSelectDeliveryMealsArgs(
                SelectDeliveryMealsFragmentArgs(
                    args.dietId,
                    state.userActions.selectedDietVariantId
                        ?: return@launch,
                    state.userActions.selectedDietCaloricVariantId
                        ?: return@launch,
                    getOrderDietId(state, args) ?: return@launch,
                    state.getChooseAdditionsArgs(args, shoppingCartData),
                )
            )
            _eventChannel.send(DietConfigurationEvent.NavigateToSelectDeliveryMeals)
        }
    }

    /**
     * Finds the cart entry with editedOrderDietId. For an edit, only the chosen dishes whose dates
     * are still selected are kept. Other paths keep the entry unchanged, and without a match the
     * result is null.
     */
    private fun getUpdatedShoppingCart(
        state: DietConfigurationState,
        orderPath: OrderPath,
        args: DietConfigurationFragmentArgs,
    ) = state.shoppingCart.firstOrNull { it.orderDietId == args.editedOrderDietId }?.let { cartItem ->
        when (orderPath) {
            // An edited cart keeps a chosen dish only if its date is still selected. Everything
            // else is dropped.
            OrderPath.EDIT_ORDER -> {
                val selectedDays = getSelectedDaysAsString(state)
                cartItem.copy(selectedMeals = cartItem.selectedMeals.filter { it.dateAsString in selectedDays })
            }

            else -> cartItem
        }
    }

    private fun navigateToChooseAdditions(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
    ) {
        viewModelScope.launch {
            orderStore.updateChooseAdditionsFragmentArgs(
                state.getChooseAdditionsArgs(
                    args = args,
                    cartItem = null,
                )
            )
            _eventChannel.send(DietConfigurationEvent.NavigateToChooseAdditions)
        }
    }

    /**
     * Builds the additions screen arguments. They contain all additions, with those from the
     * arguments preselected, plus the selected days, the order diet id, the test flag and the
     * cart. editAdditions is true for every path except new and retry orders.
     */
    private fun DietConfigurationState.getChooseAdditionsArgs(
        args: DietConfigurationFragmentArgs,
        cartItem: ShoppingCartData?,
    ): ChooseAdditionsFragmentArgs {
        // With an edited cart item, only the entry whose orderDietId equals editedOrderDietId is
        // replaced.
        val updatedShoppingCartItems = if (cartItem != null) {
            shoppingCart.map { oldCart ->
                val editedOrderDietId = args.editedOrderDietId
                if (editedOrderDietId != null
                    && oldCart.orderDietId == editedOrderDietId
                ) {
                    cartItem
                } else {
                    oldCart
                }
            }
        } else {
            shoppingCart
        }
        // Additions named in the arguments replace their unselected copies by id, so the screen
        // opens with them checked and with their multipliers.
        val uiAdditions = AdditionsMapper.mapToUiAddition(getAdditions(this))
        val additions = selectRetryOrderAdditions(uiAdditions, args)
        return ChooseAdditionsFragmentArgs(
            additions = uiAdditions
                .map { addition ->
                    additions
                        .firstOrNull { it.id == addition.id }
                        ?: addition
                },
            selectedDaysAsString = getSelectedDaysAsString(this),
            orderDietId = getOrderDietId(this, args),
            testOrder = isTestOrder,
            editAdditions = args.orderPath != OrderPath.NEW_ORDER
                    && args.orderPath != OrderPath.RETRY_ORDER,
            orderPath = args.orderPath,
            selectedDeliveryAddressData = args.selectedDeliveryAddressData,
            shoppingCart = updatedShoppingCartItems,
            deliveryMethod = args.deliveryMethod,
            pickupPoint = args.pickupPoint,
        )
    }

    /**
     * Stores the order summary arguments and routes. args.shoppingCart is the cart before this
     * item, while state.shoppingCart already contains it.
     */
    private fun navigateToOrderSummary(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
    ) = viewModelScope.launch {
        val shoppingCart = state.shoppingCart
        val testOrder = state.isTestOrder
        val additions = AdditionsMapper.mapToUiAddition(getAdditions(state))
        val daysCount = getSelectedDaysAsString(state)
        val selectedDeliveryAddressData = args.selectedDeliveryAddressData
        val pickupPoint = args.pickupPoint
        val deliveryMethod = args.deliveryMethod
        val orderSummaryArgs = OrderSummaryFragmentArgs(
            testOrder = testOrder,
            additions = additions,
            selectedDaysAsString = daysCount,
            selectedDeliveryAddressData = selectedDeliveryAddressData,
            shoppingCart = shoppingCart,
            deliveryMethod = deliveryMethod,
            pickupPoint = pickupPoint
        )

        when (args.orderPath) {
            OrderPath.NEW_ORDER -> {
                if (hasSession) {
                    when {
                        // A signed-in user's first item goes to the delivery method screen when
                        // placeOrderPath is FIRST or THIRD. Only the id for the current method is
                        // passed, and no address data.
                        args.shoppingCart.isEmpty() &&
                            (placeOrderPath == PlaceOrderPath.FIRST || placeOrderPath == PlaceOrderPath.THIRD) -> {
                            orderStore.updateChooseADeliveryAddressArgs(
                                ChooseADeliveryAddressArgs(
                                    userAddressId = selectedDeliveryAddressData?.userAddressId
                                        ?.takeIf { args.deliveryMethod == DeliveryMethod.DELIVERY },
                                    pickupPointId = pickupPoint?.pickupPointId
                                        ?.takeIf { args.deliveryMethod == DeliveryMethod.PICKUP },
                                    navigationSource = DeliveryMethodNavigationSource.OTHER,
                                    orderDietId = state.shoppingCart.lastOrNull()?.orderDietId,
                                    selectedAddressData = null,
                                    pickupPointUserData = null,
                                    orderSummaryArgs = orderSummaryArgs,
                                    menuType = args.menuType
                                )
                            )
                            _eventChannel.send(DietConfigurationEvent.NavigateToChooseDeliveryMethod)
                        }

                        else -> {
                            orderStore.updateOrderSummaryFragmentArgs(orderSummaryArgs)
                            // The feature chooses between the summary and the add-to-cart
                            // confirmation. The confirmation needs the last cart item's order diet
                            // id, and nothing is sent when the cart is empty.
                            when (addToCartConfirmationFeature.navigationDestination) {
                                LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                                    _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
                                }

                                LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                                    state.shoppingCart.lastOrNull()?.orderDietId?.let { orderDietId ->
                                        _eventChannel.send(
                                            DietConfigurationEvent.NavigateToAddToCartConfirmation(
                                                orderDietId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Guests with items already in the cart skip the delivery method screen. A
                    // guest's first item goes there, together with the selected address data.
                    if (args.shoppingCart.isNotEmpty()) {
                        orderStore.updateOrderSummaryFragmentArgs(orderSummaryArgs)
                        when (addToCartConfirmationFeature.navigationDestination) {
                            LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                                _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
                            }

                            LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                                state.shoppingCart.lastOrNull()?.orderDietId?.let { orderDietId ->
                                    _eventChannel.send(
                                        DietConfigurationEvent.NavigateToAddToCartConfirmation(
                                            orderDietId
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        orderStore.updateChooseADeliveryAddressArgs(
                            ChooseADeliveryAddressArgs(
                                userAddressId = selectedDeliveryAddressData?.userAddressId
                                    ?.takeIf { args.deliveryMethod == DeliveryMethod.DELIVERY },
                                pickupPointId = pickupPoint?.pickupPointId
                                    ?.takeIf { args.deliveryMethod == DeliveryMethod.PICKUP },
                                navigationSource = DeliveryMethodNavigationSource.OTHER,
                                orderDietId = state.shoppingCart.lastOrNull()?.orderDietId,
                                selectedAddressData = selectedDeliveryAddressData,
                                pickupPointUserData = null,
                                orderSummaryArgs = orderSummaryArgs,
                                menuType = args.menuType
                            )
                        )
                        _eventChannel.send(DietConfigurationEvent.NavigateToChooseDeliveryMethod)
                    }
                }
            }

            else -> {
                // Edit and retry orders always go straight to the summary.
                orderStore.updateOrderSummaryFragmentArgs(orderSummaryArgs)
                _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
            }
        }
    }

    /**
     * The order diet id for the current path is looked up in the stored cart, and is null when no
     * entry matches. For a new order it is the last item, which is the one just added.
     */
    private fun getOrderDietId(dietState: DietConfigurationState, args: DietConfigurationFragmentArgs): Long? {
        return when (args.orderPath) {
            OrderPath.EDIT_ORDER -> dietState.shoppingCart.find { it.orderDietId == args.editedOrderDietId }?.orderDietId
            OrderPath.RETRY_ORDER -> dietState.shoppingCart.find { it.orderDietId == args.orderDietId }?.orderDietId
            OrderPath.NEW_ORDER -> dietState.shoppingCart.lastOrNull()?.orderDietId
            else -> null
        }
    }

    private fun isMenuSelectionEnabled(dietState: DietConfigurationState): Boolean {
        return dietState.networkDietVariantList.find {
            it.dietVariantId == dietState.userActions.selectedDietVariantId
        }?.menuSelectionEnabled == true
    }

    private fun isMealsSelectionEnabled(dietState: DietConfigurationState): Boolean {
        return dietState.networkDietVariantList.find {
            it.dietVariantId == dietState.userActions.selectedDietVariantId
        }?.mealsSelectionEnabled == true
    }

    private fun getAdditions(dietState: DietConfigurationState): List<NetworkAddition> =
        dietState.orderPeriodsDiscountsAdditions?.discountsAdditions?.additions ?: emptyList()

    /**
     * Dates are written as yyyy-MM-dd in the order of sortedSelectedDates. The same strings are
     * matched against the chosen dishes' dates.
     */
    private fun getSelectedDaysAsString(dietState: DietConfigurationState): List<String> =
        dietState.userActions.sortedSelectedDates.map {
            it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }

    /**
     * The bound is checked with the item as shown on screen. Then the meal's count in state is
     * raised by one, matched by dietVariantMealId, and both prices are recomputed.
     */
    fun onIncrementClicked(item: UiDietVariantMeal) {
        if (item.numberOfDishes + 1 > item.maxDishesCount) {
            return
        }
        var newState = _state.value.copy()
        newState = newState.copy(
            userActions = newState.userActions.copy(
                dietVariantMealIdsAndCount = newState.userActions.dietVariantMealIdsAndCount.map {
                    if (it.variantMealId == item.dietVariantMealId) {
                        it.copy(numberOfDishes = it.numberOfDishes + 1)
                    } else it
                }
            )
        )
        updateDiscountedAndDailyPrice(newState)
    }

    fun onDecrementClicked(item: UiDietVariantMeal) {
        // The mirror of increment: it does nothing when one fewer dish would fall below the meal's
        // minimum.
        if (item.numberOfDishes - 1 < item.minDishesCount) {
            return
        }
        var newState = _state.value.copy()
        newState = newState.copy(
            userActions = newState.userActions.copy(
                dietVariantMealIdsAndCount = newState.userActions.dietVariantMealIdsAndCount.map {
                    if (it.variantMealId == item.dietVariantMealId) {
                        it.copy(numberOfDishes = it.numberOfDishes - 1)
                    } else it
                }
            )
        )
        updateDiscountedAndDailyPrice(newState)
    }

    /**
     * Writes the state with both prices recomputed for its own dates and meals; dish count changes
     * affect the MEAL_PRICE model.
     */
    private fun updateDiscountedAndDailyPrice(dietState: DietConfigurationState) {
        _state.value = dietState.copy(
            discountedPrice = getDiscountedPrice(
                discountsAdditions = dietState.orderPeriodsDiscountsAdditions,
                deliveryMethod = dietState.deliveryMethod,
                selectedDates = dietState.userActions.selectedDates,
                userActions = dietState.userActions,
                networkDietVariantList = dietState.networkDietVariantList,
                isTestOrder = dietState.isTestOrder
            ),
            pricePerDay = getPricePerDay(
                discountsAdditions = dietState.orderPeriodsDiscountsAdditions,
                selectedDays = dietState.userActions.selectedDates,
                dietVariantList = dietState.networkDietVariantList,
                userActions = dietState.userActions,
                deliveryMethod = dietState.deliveryMethod,
                isTestOrder = dietState.isTestOrder
            )
        )
    }

    // Sums the calories of the selected variant's chosen meals, each weighted by its dish count.
    private fun getMealTypesHeaderCalories(
        dietState: DietConfigurationState,
        variantConfig: List<UiDietVariant>
    ): Int? {
        val selectedVariant = variantConfig.find {
            it.dietVariantId == dietState.userActions.selectedDietVariantId
        }
        val dietVariantMealIdsAndCount =
            dietState.userActions.dietVariantMealIdsAndCount.associate { it.variantMealId to it.numberOfDishes }
        // HIDDEN, or no selected variant, gives no header. Otherwise each chosen meal's calories
        // are multiplied by its dish count. Example: two dishes of a 300-calorie meal plus one of
        // 200 give 800.
        return when (selectedVariant?.mealCaloriesDisplayType) {
            MealCaloriesDisplayType.HIDDEN,
            null -> null
            MealCaloriesDisplayType.SHOW_APPROXIMATE_CALORIES -> {
                selectedVariant.dietVariantMeals.filter { dietVariantMealIdsAndCount.keys.contains(it.dietVariantMealId) }
                    .map {
                        dietVariantMealIdsAndCount.getOrDefault(
                            it.dietVariantMealId,
                            1
                        ) * it.approximateCalories
                    }
                    .sum()
            }
            MealCaloriesDisplayType.SHOW_DAILY_CALORIES -> {
                selectedVariant.dietVariantMeals.filter { dietVariantMealIdsAndCount.keys.contains(it.dietVariantMealId) }
                    .map {
                        dietVariantMealIdsAndCount.getOrDefault(
                            it.dietVariantMealId,
                            1
                        ) * it.dailyCalories
                    }
                    .sum()
            }
        }
    }

    fun formatCurrency(price: BigDecimal): String =
        price.formatCurrency(currencyCode, locale)

    fun openCartPreviewActivity() {
        // Events go through the conflated channel, so each one is delivered to a single collector.
        viewModelScope.launch {
            // The event waits in the channel's buffer until the screen collects it.
            _eventChannel.send(DietConfigurationEvent.OpenCartPreviewActivity)
        }
    }

    // Answers the cart preview's "go to summary"; the next-step flow uses the overload above.
    fun navigateToOrderSummary() {
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
        }
    }

    // Takes the delivery area of the chosen delivery method (address or pickup point),
    // falls back to the company's default area; without any area nothing happens
    private fun resolveDeliveryDays(
        args: DietConfigurationFragmentArgs,
        nextStepButtonContext: DietConfigNextStepButtonContext,
    ) {
        (when (_state.value.deliveryMethod) {
            DeliveryMethod.DELIVERY -> args.selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> args.pickupPoint?.deliveryAreaId
        } ?: defaultCompanyDeliveryAreaId) ?: return

        // The resolved area is not used further; only its presence decides whether navigation
        // continues.
        resolveNavigation(_state.value, args, nextStepButtonContext)
    }

    // Picks the "add to cart" label for a new order whose selected variant has menu
    // selection off and which has no additions; otherwise the feature decides
    private fun DietConfigurationState.getNextButtonText(): Int {
        val orderData = orderStore.uiState.value as OrderStore.OrderDataState
        val path = orderData.dietConfigurationFragmentArgs?.orderPath
        val networkVariantMenuSelectionEnabledEntity = networkDietVariantList.find {
            userActions.selectedDietVariantId != null && it.dietVariantId == userActions.selectedDietVariantId
        }
        val discountsAddition = orderPeriodsDiscountsAdditions?.discountsAdditions?.additions
        val menuSelectionEnabled = networkVariantMenuSelectionEnabledEntity?.menuSelectionEnabled

        // Example: a new order whose selected variant has menuSelectionEnabled == false and an
        // empty additions list shows the add-to-cart text. A null additions list or a null flag
        // goes to the feature.
        return if (
            path == OrderPath.NEW_ORDER &&
             menuSelectionEnabled == false &&
             discountsAddition?.isEmpty() == true
        ) {
            R.string.cartaddToCart
        } else {
            dietConfigurationFeature.getNextButtonText(menuSelectionEnabled)
        }
    }

    // Toggles exclusion selection: adds or removes the exclusion ID from the set; the selected
    // diet owner takes them when the cart item is built
    fun onExclusionClicked(exclusionId: Long) {
        val selectedExclusions = _state.value.userActions.selectedExclusions
        // filter returns a List, which toSet turns back into a set.
        val updatedSelectedExclusions = if (selectedExclusions.contains(exclusionId)) {
            selectedExclusions.filter { it != exclusionId }
        } else {
            selectedExclusions.toMutableSet().apply { add(exclusionId) }
        }.toSet()
        _state.update {
            val updatedActions = it.userActions.copy(selectedExclusions = updatedSelectedExclusions)
            it.copy(userActions = updatedActions)
        }
    }

    // Selects a diet owner from the dropdown and clears the current exclusions
    fun dietOwnerSpinnerItemSelected(newSelectedDietOwner: UiDietOwner?) {
        // A null selection, or the name already selected, changes nothing.
        newSelectedDietOwner?.let { dietOwner ->
            if (_state.value.userActions.selectedDietOwnerName != dietOwner.name) {
                _state.update {
                    it.copy(
                        userActions = it.userActions.copy(
                            selectedDietOwnerName = dietOwner.name,
                            selectedExclusions = emptySet()
                        )
                    )
                }
            }
        }
    }

    // Navigates to the Add Diet Owner screen, passing the existing owner list
    fun onAddDietOwnerClicked() {
        viewModelScope.launch {
            val dietOwnerList = _state.value.dietOwnerList
            _eventChannel.send(
                DietConfigurationEvent.NavigateToAddDietOwner(
                    AddDietOwnerArgs(dietOwnerList)
                )
            )
        }
    }

    // Called when AddDietOwner screen returns a new owner: inserts at the top of
    // the list and immediately selects it (exclusions default to empty)
    fun onDietOwnerAdded(dietOwner: UiDietOwner?) {
        if (dietOwner == null) return
        // The new owner is put first without checking for an existing owner with the same name.
        // Selection and owner lookup both go by name.
        val currentList = _state.value.dietOwnerList.toMutableList().apply {
            add(0, dietOwner)
        }
        _state.update {
            it.copy(
                userActions = it.userActions.copy(
                    selectedDietOwnerName = dietOwner.name,
                    selectedExclusions = emptySet(),
                ),
                dietOwnerList = currentList,
            )
        }
    }

    // Exclusion section is hidden entirely when logged in;
    // when anonymous, visibility depends on the company's exclusionsOnWWWEnabled flag
    private fun exclusionSectionVisible(): Boolean {
        return when {
            // Signed-in users never see the section; for guests the company flag must be exactly
            // true, so a null flag hides it.
            hasSession -> false
            else -> appPreferences.companyStorage.exclusionsOnWWWEnabled == true
        }
    }

    // Stores free-text exclusions field
    fun onExclusionsTextChanged(exclusions: String) {
        // Stored as typed; getDietOwner later treats blank text as no exclusion.
        _state.update { it.copy(userActions = it.userActions.copy(exclusionsFromInput = exclusions)) }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        const val DEFAULT_MEAL_COUNT = 1
    }
}
