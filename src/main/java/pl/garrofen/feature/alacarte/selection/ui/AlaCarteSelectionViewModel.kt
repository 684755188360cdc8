/*
 * Drives the à la carte meal selection screen. It mirrors the order store and the selection store
 * into one UiState, loads the menu for the chosen diet and delivery area, prices each selected
 * day, and turns a finished selection into a cart entry plus a navigation event. Loading runs once
 * from init as a chain of three requests: diet variants, then discounts and order periods, then
 * the à la carte menu. The first two steps keep only the first diet variant, the first caloric
 * variant and the first order period. onNextStepClicked runs its validations in a fixed order,
 * builds or replaces the cart entry, writes it into _uiState, and only then resolves navigation
 * from that updated snapshot. Every one-shot UI action leaves through the single conflated
 * eventChannel that eventsFlow exposes.
 */
package pl.garrofen.feature.alacarte.selection.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature
import pl.garrofen.feature.addtocartconfirmation.ui.model.LastOrderStepNavigationDestination
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteProvider
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteSelectedAddition
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteSelectedMeal
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import pl.garrofen.feature.alacarte.selection.ui.details.UiAlaCarteMealDetails
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteSpec
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.model.UiProductCategory
import pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionDetails
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressArgs
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethodNavigationSource
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * The three open-* stores are not kept as fields. They are only collected in init, where each
 * request they emit is forwarded to the screen as an overlay event.
 */
class AlaCarteSelectionViewModel @Inject constructor(
    private val alaCarteSelectionStore: AlaCarteSelectionStore,
    internal val orderStore: OrderStore,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val appPreferences: AppPreferences,
    private val alaCarteProvider: AlaCarteProvider,
    private val dietConfigurationProvider: DietConfigurationProvider,
    openAlaCarteAdditionDetailsStore: OpenAlaCarteAdditionDetailsStore,
    openMealDetailsStore: OpenAlaCarteMealDetailsStore,
    openAlaCarteFiltersStore: OpenAlaCarteFiltersStore,
    internal val addToCartConfirmationFeature: AddToCartConfirmationFeature,
) : ViewModel() {
    /**
     * Assigned once in init, before any collector is launched, so every collector and loadData
     * update a flow that already exists.
     */
    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    /**
     * With CONFLATED, send never suspends. If the screen has not yet taken a pending event, a
     * newer send replaces it, so of two events sent in quick succession only the later one may
     * arrive.
     */
    internal val eventChannel =
        Channel<AlaCarteSelectionViewModel.Event>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to exactly one collector, so a second observer would split
     * the events rather than see copies of them.
     */
    val eventsFlow =
        eventChannel.receiveAsFlow()

    /**
     * Read once at construction, so a login or logout during the lifetime of this ViewModel does
     * not change which navigation branch navigateToOrderSummary takes.
     */
    internal val hasSession: Boolean = appPreferences.accessToken != null

    /**
     * Drawn once per ViewModel instance and never regenerated.
     */
    internal val instanceId = RandomGenerator.generateRandomLong(10)
    /**
     * Compared in navigateToOrderSummary against FIRST and THIRD to decide whether a logged-in
     * user with an empty cart goes to the delivery method step.
     */
    internal val placeOrderPath = appPreferences.companyStorage.placeOrderPath

    private val companyStorage = appPreferences.companyStorage
    /**
     * The two loyalty flags and the exchange rate feed getLoyaltyPoints. Both flags have to be on
     * for any points to be computed.
     */
    private val isOrderPointsEnabled = companyStorage.loyaltyProgram.isOrderPointsEnabled
    private val isLoyaltyProgramEnabled = companyStorage.loyaltyProgram.isLoyaltyProgramEnabled
    private val orderPointsExchangeRate = companyStorage.loyaltyProgram.orderPointsExchangeRate
    /**
     * The currency code and locale are used only to format the minimum day price shown in
     * ShowMinPriceError.
     */
    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode
    private val locale = appPreferences.companyStorage.localizationSettings.locale

    init {
        // The initial cart is taken from the order store's current config args, or is empty when
        // there are none. The collector below never overwrites it, so only onNextStepClicked
        // changes it later.
        _uiState = MutableStateFlow(
            UiState(
                // A blank info text is treated as no text at all
                infoAlaCarte = appPreferences.companyStorage.companyInfo.infoAlaCarte
                    .takeUnless { it.isNullOrBlank() }.orEmpty(),
                shoppingCart = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.shoppingCart
                    ?: listOf(),
            ),
        )
        uiState = _uiState.asStateFlow()

        (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.let { args ->
            alaCarteSelectionStore.updateFromArgs(
                args
            )
        }

        // Keeps diet identity fields in step with the order store. The diet count comes from the
        // summary args' cart, not the config args' cart. dietId falls back to -1 when there are no
        // args, and openSummary treats -1 as missing.
        orderStore.uiState
            .onEach { data ->
                _uiState.update {
                    // shoppingCart is deliberately not copied here, so a cart built in
                    // onNextStepClicked survives later order store emissions.
                    it.copy(
                        dietsInShoppingCart = data.orderSummaryFragmentArgs?.shoppingCart?.size
                            ?: 0,
                        args = data.dietConfigurationFragmentArgs,
                        dietName = data.dietConfigurationFragmentArgs?.dietName.orEmpty(),
                        dietDescription = data.dietConfigurationFragmentArgs?.dietDescription.orEmpty(),
                        dietImage = data.dietConfigurationFragmentArgs?.dietImage.orEmpty(),
                        dietId = data.dietConfigurationFragmentArgs?.dietId ?: -1L,
                    )
                }
            }
            .launchIn(viewModelScope)

        // The selections mirrored here are the ones dayPrice, totalPrice, checkMinimumPrice,
        // updateShoppingCartDiet and createShoppingCartData read. The validations in
        // onNextStepClicked read the store directly instead.
        alaCarteSelectionStore.uiState
            .onEach { data ->
                _uiState.update {
                    it.copy(
                        selectedMeals = data.selectedMeals,
                        selectedAdditions = data.selectedAdditions,
                        isInfoVisible = data.infoCloudVisible,
                        expandAllCards = data.expandAll,
                    )
                }
            }
            .launchIn(viewModelScope)

        // Turns a meal detail request from its store into an overlay event carrying the same
        // details.
        openMealDetailsStore.openMealDetailsEventFlow
            .onEach { request ->
                eventChannel.send(AlaCarteSelectionViewModel.Event.OpenMealDetailsOverlay(request.mealDetails))
            }
            .launchIn(viewModelScope)

        // The emitted value is ignored; each emission just asks the screen to open the filters
        // overlay.
        openAlaCarteFiltersStore.openAlaCarteFiltersFlow
            .onEach {
                eventChannel.send(AlaCarteSelectionViewModel.Event.OpenFiltersOverlay)
            }
            .launchIn(viewModelScope)

        // Forwards the requested addition unchanged as the payload of the addition details overlay
        // event.
        openAlaCarteAdditionDetailsStore.openAlaCarteAdditionDetailsFlow
            .onEach { alaCarteAddition ->
                eventChannel.send(AlaCarteSelectionViewModel.Event.OpenAlaCarteDetailsOverlay(alaCarteAddition))
            }
            .launchIn(viewModelScope)

        // Reads the company's macro chart setting once; later changes to the preference do not
        // reach this state.
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    macroDialogAvailable = appPreferences.companyStorage.showMacrosChartInMenu,
                )
            }
        }

        // Called last, so the initial state and all collectors are in place before the network
        // chain starts writing to _uiState.
        loadData()
    }

    /**
     * One-shot actions for the screen, sent over eventChannel. The toast events carry the
     * offending date and both the limit and the actual count, so the screen can word the message
     * without reading state.
     */
    sealed class Event {
        data class OpenSummary(val args: AlaCarteSelectionDetails) : Event()
        data class OpenMealDetailsOverlay(val mealDetails: UiAlaCarteMealDetails) : Event()
        object ShowNoDishesSelectedToast : Event()
        data class ShowMinDishCountForDayToast(
            val date: String,
            val minDishCount: Int,
            val actualCount: Int,
        ) : Event()
        data class ShowMaxDishCountForDayToast(
            val date: String,
            val maxDishCount: Int,
            val actualCount: Int,
        ) : Event()
        data class ShowMaxDishCountForMealToast(
            val date: String,
            val mealName: String,
            val maxDishCount: Int,
            val actualCount: Int,
        ) : Event()
        data class ShowMinPriceError(val formattedMinPrice: String) : Event()
        data class ShowError(val ex: Throwable) : Event()
        data class ShowErrorStringRes(@param:StringRes val message: Int) : Event()
        object SelectNextDay : Event()
        data class OpenAlaCarteDetailsOverlay(
            val additionDetails: UiAlaCarteAddition,
        ) : Event()

        object NavigateToChooseDeliveryMethod : Event()

        object OpenFiltersOverlay : Event()

        object OpenCartPreviewActivity : Event()

        data class NavigateToAddToCartConfirmation(
            val orderDietId: Long,
        ) : Event()

        object NavigateUp : Event()

        object NavigateToOrderSummary : Event()
    }

    /**
     * Snapshot rendered by the screen. Loaded menu data such as networkDietVariantList,
     * orderPeriod and the discounts response also feed the pricing and cart building methods, so
     * those values must be set before onNextStepClicked can build a cart entry.
     */
    data class UiState(
        val dietName: String = "",
        val dietDescription: String = "",
        val dietImage: String = "",
        val dietId: Long = -1,
        val infoAlaCarte: String? = null,
        val currentDay: AlaCarteTabData? = null,
        val selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectedMeal>> = emptyMap(),
        val selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectedAddition>> = emptyMap(),
        val isInfoVisible: Boolean = true,
        val expandAllCards: Boolean = false,
        val isLastPagerFragmentSelected: Boolean = false,
        val macroDialogAvailable: Boolean = false,
        val dietsInShoppingCart: Int = 0,
        val args: DietConfigurationFragmentArgs? = null,
        val mealTabData: List<AlaCarteTabData>? = null,
        val categories: List<UiProductCategory>? = null,
        val networkDietVariantList: List<NetworkDietVariantDetails> = emptyList(),
        val deliveryAreaId: Long? = null,
        val loading: Boolean = true,
        val orderPeriod: OrderPeriodDetails? = null,
        val networkDiscountsAndAdditionsAndOrderPeriods: NetworkDiscountsAndAdditionsAndOrderPeriods? = null,
        val shoppingCart: List<ShoppingCartData> = emptyList(),
    ) {
        /**
         * Worked example: package size 3 and price per package 2.00, two meals with counts 2 and 2
         * at 10 and 12, and one addition at 5 with count 1. totalMealsCount is 4, so ceil(4 / 3)
         * is 2 packages and packaging costs 4.00. Meals cost 10×2 + 12×2 = 44 and additions cost
         * 5, so the day costs 53.00.
         */
        fun dayPrice(day: AlaCarteTabData): BigDecimal {
            val meals = selectedMeals[day] ?: emptyList()
            val additions = selectedAdditions[day] ?: emptyList()

            // Only the first diet variant sets packaging; with no variants the package fee is zero,
            // while meals and additions are still priced.
            val dietVariant = networkDietVariantList.firstOrNull()

            val packagingSizeForDietVariant = dietVariant?.packageSize ?: 0
            val packagingPriceForDietVariant = dietVariant?.pricePerPackage ?: BigDecimal.ZERO

            val totalMealsCount = meals.sumOf { it.count }

            // Packaging is charged only when there is a positive package size and at least one
            // meal entry, so a day with only additions has no packaging fee.
            val mealPackagingPrice = if(packagingSizeForDietVariant > 0 && meals.isNotEmpty()){
                // The division is done in Double and then rounded up, so any partial package is
                // charged as a whole one: 4 meals with a package size of 3 become 2 packages.
                val packageCount = (totalMealsCount.toDouble() / packagingSizeForDietVariant).let { kotlin.math.ceil(it) }.toBigDecimal()
                packageCount.multiply(packagingPriceForDietVariant)
            }else{
                BigDecimal.ZERO
            }.defaultPriceScale()

            val mealsPriceSum = meals.fold(0.toBigDecimal()) { acc, selected ->
                val price = when(selected.portionSize.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> selected.portionSize.price
                    DeliveryMethod.PICKUP -> selected.portionSize.pickupPrice
                }
                acc.add(price.toBigDecimal().multiply(selected.count.toBigDecimal()))
            }
            val additionsPriceSum = additions.fold(0.toBigDecimal()) { acc, selected ->
                acc.add(selected.addition.price.multiply(selected.count.toBigDecimal()))
            }

            return mealsPriceSum.add(additionsPriceSum).add(mealPackagingPrice)
        }

        /**
         * Computed on every read. The keys of both maps are merged into one set, so a day that has
         * both meals and additions is priced once. A day whose lists are empty adds zero, because
         * it has no meals and therefore no packaging.
         */
        val totalPrice: BigDecimal
            get() = (selectedMeals.keys + selectedAdditions.keys)
                .fold(0.toBigDecimal()) { acc, day -> acc.add(dayPrice(day)) }
    }

    /**
     * Runs the variants, discounts and menu requests in sequence inside one coroutine. It returns
     * without any update or event when there are no config args, or when neither the chosen
     * address, the pickup point nor the company default provides a delivery area.
     */
    private fun loadData() {
        viewModelScope.launch {
            val defaultDeliveryAreaId = appPreferences.companyStorage.defaultDeliveryArea?.deliveryAreaId
            val orderData = orderStore.uiState.value
            val args = orderData.dietConfigurationFragmentArgs ?: return@launch
            // Falls back to the company's default delivery area when the chosen address or pickup point has none
            val areaId =
                when (args.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> args.selectedDeliveryAddressData?.deliveryAreaId
                    DeliveryMethod.PICKUP -> args.pickupPoint?.deliveryAreaId
                } ?: defaultDeliveryAreaId ?: return@launch
            // The user address id is sent only for home delivery; for pickup the queries below get
            // null.
            val deliveryAddressId =
                if (args.deliveryMethod == DeliveryMethod.DELIVERY) {
                    args.selectedDeliveryAddressData?.userAddressId
                } else {
                    null
                }
            // Loading is set before the first request so the screen shows progress while the chain
            // runs.
            _uiState.update {
                it.copy(
                    loading = true
                )
            }
            val caloricVariantsListDataQuery =
                DataQuery(
                    dietId = args.dietId,
                    deliveryAreaId = areaId,
                    userAddressId = deliveryAddressId
                )
            // Each error branch turns loading off and sends an event. The full success path turns
            // it off once the discounts arrive.
            when (val caloricVariantsListResult = dietConfigurationProvider.getCaloricVariantsList(
                caloricVariantsListDataQuery
            )) {
                is DietConfigurationProvider.CaloricVariantsListResult.Error -> {
                    _uiState.update { it.copy(loading = false) }
                    eventChannel.send(
                        Event.ShowError(
                            ex = caloricVariantsListResult.exception
                        )
                    )
                }

                is DietConfigurationProvider.CaloricVariantsListResult.Success -> {
                    // Kept whole because updateAlaCarteData stores the full list in
                    // networkDietVariantList, even though only its first entry is used for the
                    // next request.
                    val dietVariantsResponse = caloricVariantsListResult.data
                    // An empty variant list, or a variant with no caloric variants, ends loading
                    // silently. No event is sent and loading is turned off.
                    val networkDietVariantDetails = dietVariantsResponse.firstOrNull() ?: run {
                        _uiState.update { it.copy(loading = false) }
                        return@launch
                    }
                    val dietCaloricVariantId = networkDietVariantDetails.caloricVariants.firstOrNull() ?: run {
                        _uiState.update { it.copy(loading = false) }
                        return@launch
                    }

                    // The request is built from the first variant and its first caloric variant.
                    // No retry order period id is passed, and userClick is false because the
                    // request comes from loading, not from a user action. The company default area
                    // is passed along separately from the area chosen above.
                    val discountsAndAdditionsResult = dietConfigurationProvider.getDiscountsAndAdditions(
                        dietId = args.dietId,
                        dietVariantId = networkDietVariantDetails.dietVariantId,
                        dietCaloricVariantId = dietCaloricVariantId.dietCaloricVariantId,
                        deliveryAreaId = areaId,
                        userAddressId = deliveryAddressId,
                        deliveryMethod = args.deliveryMethod,
                        retryOrderOrderPeriodId = null,
                        userClick = false,
                        defaultCompanyDeliveryAreaId = defaultDeliveryAreaId
                    )
                    when (discountsAndAdditionsResult) {
                        is DietConfigurationProvider.DiscountsAndAdditionsResult.DeliveryAreaError -> {
                            _uiState.update { it.copy(loading = false) }
                            // A delivery area problem carries a string resource rather than an
                            // exception, so it is reported through ShowErrorStringRes.
                            eventChannel.send(Event.ShowErrorStringRes(discountsAndAdditionsResult.message))
                        }

                        is DietConfigurationProvider.DiscountsAndAdditionsResult.Error -> {
                            _uiState.update { it.copy(loading = false) }
                            eventChannel.send(
                                Event.ShowError(
                                    ex = discountsAndAdditionsResult.exception
                                )
                            )
                        }

                        is DietConfigurationProvider.DiscountsAndAdditionsResult.Success -> {
                            val discountsAndAdditionsResponseDto = discountsAndAdditionsResult.data
                            // An empty order period list ends silently with menuLoading still
                            // true, because the reset to false only happens in the update below.
                            val orderPeriodDetails = discountsAndAdditionsResponseDto.orderPeriodsList.firstOrNull() ?: return@launch
                            // The menu is fetched only after discounts succeed and an order period
                            // exists, using the same resolved delivery area and no region.
                            val alaCarteData = alaCarteProvider.getAlaCarteData(
                                deliveryAreaId = areaId,
                                regionId = null
                            )
                            // Loading goes false here, before the menu result is inspected. A menu
                            // error therefore shows its ShowError with the spinner already off,
                            // and on success the tabs and categories arrive in a later update.
                            _uiState.update {
                                it.copy(
                                    loading = false,
                                    orderPeriod = orderPeriodDetails,
                                    networkDiscountsAndAdditionsAndOrderPeriods = discountsAndAdditionsResponseDto.discountsAdditions
                                )
                            }
                            when (alaCarteData) {
                                is AlaCarteProvider.AlaCarteConfigurationResult.Success -> {
                                    updateAlaCarteData(alaCarteData, dietVariantsResponse, areaId, orderPeriodDetails, args.deliveryMethod)
                                }

                                is AlaCarteProvider.AlaCarteConfigurationResult.Error -> {
                                    eventChannel.send(Event.ShowError(alaCarteData.exception))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the menu response into pager tabs and category chips and stores them together with the
     * variant list and area id. It then configures the selection store, with the delivery method
     * first and the category spec second.
     */
    private suspend fun updateAlaCarteData(
        alaCarteData: AlaCarteProvider.AlaCarteConfigurationResult.Success,
        dietVariantsResponse: List<NetworkDietVariantDetails>,
        deliveryAreaId: Long,
        orderPeriodDetails: OrderPeriodDetails,
        deliveryMethod: DeliveryMethod
    ) {
        // Unrecognized or missing configuration strings fall back to DAY here and to
        // DAY_OF_WEEK_DATE below, so every company setting yields a usable mode.
        val deliveryDayDisplayMode = when (appPreferences.companyStorage.mealsSelectionPeriod) {
            "DAY" -> DeliveryDayDisplayMode.DAY
            "DELIVERY" -> DeliveryDayDisplayMode.DELIVERY
            else -> DeliveryDayDisplayMode.DAY
        }
        val menuPeriodTabMode =
            when (appPreferences.companyStorage.menuPeriodButtonInfo) {
                "DAY_OF_WEEK-DATE" -> MenuPeriodTabMode.DAY_OF_WEEK_DATE
                "DELIVERY_NO-DATE-NUMBER_OF_DAYS" -> MenuPeriodTabMode.DELIVERY_NO_DATE_NUMBER_OF_DAYS
                "DELIVERY_NO-NUMBER_OF_DAYS" -> MenuPeriodTabMode.DELIVERY_NO_NUMBER_OF_DAYS
                "DELIVERY_NO-DATE" -> MenuPeriodTabMode.DELIVERY_NO_DATE
                "DELIVERY_NO" -> MenuPeriodTabMode.DELIVERY_NO
                "ORDER_DAY_NO" -> MenuPeriodTabMode.ORDER_DAY_NO
                else -> MenuPeriodTabMode.DAY_OF_WEEK_DATE
            }
        val availableDays = alaCarteData.days
        val productCategoriesResponse = alaCarteData.categories
        // Categories missing either an id or a name are dropped. selected is set from the index in
        // the unfiltered response, so if the first response category is dropped, none of the kept
        // ones is marked selected. With [no id, B, C], B and C both get selected = false, yet the
        // spec below still uses B.
        val productCategories =
                productCategoriesResponse.mapIndexedNotNull { index, category ->
                    category.categoryId?.let { categoryId ->
                        category.name?.let { name ->
                            UiProductCategory(
                                categoryId = categoryId,
                                name = name,
                                productType = category.productType,
                                selected = index == 0
                            )
                        }
                    }
                }
        // DAY mode makes one tab per menu date across all deliveries, with each tab keeping its
        // delivery entry. DELIVERY mode makes one tab per delivery dated by its delivery date. For
        // example, 2 deliveries covering 3 order days each give 6 tabs in DAY mode and 2 in
        // DELIVERY mode.
        val alaCarteTabsData = when (deliveryDayDisplayMode) {
            DeliveryDayDisplayMode.DAY ->
                availableDays.flatMap { dayData ->
                    dayData.deliveryOrderDays.map {
                        AlaCarteTabData(
                            mode = deliveryDayDisplayMode,
                            tabUiMode = menuPeriodTabMode,
                            date = it.menuDate,
                            deliveryListEntry = dayData,
                            deliveryDayDisplayMode = DeliveryDayDisplayMode.DAY
                        )
                    }
                }

            DeliveryDayDisplayMode.DELIVERY ->
                availableDays.map {
                    AlaCarteTabData(
                        mode = deliveryDayDisplayMode,
                        tabUiMode = menuPeriodTabMode,
                        date = it.deliveryDate,
                        deliveryListEntry = it,
                        deliveryDayDisplayMode = DeliveryDayDisplayMode.DELIVERY
                    )
                }
            }
        _uiState.update {
            it.copy(
                mealTabData = alaCarteTabsData,
                categories = productCategories,
                networkDietVariantList = dietVariantsResponse,
                deliveryAreaId = deliveryAreaId
            )
        }
        // Pushed to the selection store so that newly selected portions carry this method, which
        // dayPrice later uses to choose between the delivery and pickup price.
        alaCarteSelectionStore.updateDeliveryMethod(deliveryMethod)
        // When no category has both a categoryId and a name, no spec is set, so an empty or fully
        // unnamed category list from a successful response shows an empty screen.
        productCategories.firstOrNull()?.let { alaCarteSelectionStore.updateAlaCarteSpec(AlaCarteSpec(it)) }
    }

    /**
     * Navigation is sent as an event rather than done here, so the screen performs it.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            eventChannel.send(Event.NavigateUp)
        }
    }

    /**
     * Validations run in a fixed order: something selected, then per-meal maximum, per-day
     * maximum, per-day minimum and minimum day price. The first check that fails sends its own
     * toast and stops the chain, so at most one validation message is shown per click.
     */
    fun onNextStepClicked() {
        viewModelScope.launch {
            val state = _uiState.value
            val dietConfigurationFragmentArgs = orderStore.uiState.value.dietConfigurationFragmentArgs ?: return@launch

            // The dish-count checks read the selection store directly. The price check and cart
            // building read the copy mirrored into _uiState.
            val alaCarteSelectionStoreUiState = alaCarteSelectionStore.uiState.value
            val selectedMeals = alaCarteSelectionStoreUiState.selectedMeals
            val selectedAdditions = alaCarteSelectionStoreUiState.selectedAdditions
            val networkDietVariantDetails = state.networkDietVariantList.firstOrNull() ?: return@launch
            // A missing maximum means no limit. A missing minimum means at least one dish per day,
            // but only days that have at least one dish are checked.
            val maxDishCount = networkDietVariantDetails.maxDishesCount ?: Int.MAX_VALUE
            val minDishCountPerDay = networkDietVariantDetails.minDishesCount ?: 1
            val minPricePerDay = networkDietVariantDetails.minOrderValuePerDay

            if (!checkAnyMealSelected(selectedMeals, selectedAdditions)) return@launch
            if (!checkMaximumDishCountForMeal(selectedMeals, networkDietVariantDetails.dietVariantMeals)) return@launch
            if (!checkMaximumDishCountForDay(selectedMeals, maxDishCount)) return@launch
            if (!checkMinimumDishCountForDay(selectedMeals, minDishCountPerDay)) return@launch
            if (!checkMinimumPrice(state, minPricePerDay)) return@launch

            // Returns silently when the cart entry cannot be built, for example when no order
            // period was loaded.
            val shoppingCartData = createShoppingCartData() ?: return@launch
            // New and retried orders append the entry to the cart from the args. Editing replaces
            // the matching entries in place. Any other path stops without navigating.
            val newShoppingCartData = when (dietConfigurationFragmentArgs.orderPath) {
                OrderPath.NEW_ORDER -> dietConfigurationFragmentArgs.shoppingCart + shoppingCartData
                OrderPath.EDIT_ORDER -> updateShoppingCartDiet(
                    newShoppingCartData = shoppingCartData,
                    args = dietConfigurationFragmentArgs,
                )
                OrderPath.RETRY_ORDER -> dietConfigurationFragmentArgs.shoppingCart + shoppingCartData
                else -> return@launch
            }
            // The cart is written into _uiState before navigation, and the value is re-read on the
            // next line so that navigateToOrderSummary sees the new cart.
            _uiState.update {
                it.copy(
                    shoppingCart = newShoppingCartData
                )
            }

            resolveNavigation(_uiState.value, dietConfigurationFragmentArgs)
        }
    }

    /**
     * Checks each day that has a non-empty meal or addition list against the minimum order value.
     * It stops at the first day priced below the minimum, in set iteration order, and sends the
     * formatted minimum. For example, with a minimum of 30.00 a day priced 25.00 fails. The day
     * set comes from _uiState, while the price comes from the passed snapshot.
     */
    private suspend fun checkMinimumPrice(state: UiState, minPricePerDay: BigDecimal?): Boolean {
        if (minPricePerDay == null) return true

        val selectedMeals = _uiState.value.selectedMeals.filterValues { it.isNotEmpty() }
        val selectedAdditions = _uiState.value.selectedAdditions.filterValues { it.isNotEmpty() }
        val availableDays = (selectedMeals.keys + selectedAdditions.keys).toSet()

        availableDays.forEach {
            val dayPrice = state.dayPrice(it)
            if (dayPrice < minPricePerDay) {
                val formattedMinPrice = minPricePerDay.formatCurrency(currencyCode, locale)
                eventChannel.send(Event.ShowMinPriceError(formattedMinPrice))
                return false
            }
        }
        return true
    }

    /** Returns true when every day has at least [minDishCount] dishes selected. */
    private suspend fun checkMinimumDishCountForDay(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            minDishCount: Int
    ): Boolean {
        // Days are ordered by their date string, which matches calendar order for the ISO dates
        // that LocalDate.parse reads elsewhere in this class. Zero-count entries are removed
        // first, so a day left empty is never flagged. With a minimum of 2, a day whose counts
        // total 1 produces ShowMinDishCountForDayToast(date, 2, 1).
        val date = selectedMeals
                .map { (key, value) ->
                    key to value.filter { it.count > 0 }
                }
                .filter { (_, value) ->
                    value.isNotEmpty()
                }
                .sortedBy { it.first.date }
                .firstNotNullOfOrNull { (key, value) ->
                    val count = value.sumOf { it.count }
                    if (count < minDishCount) key to count else null
                }
                ?.let { (key, count) ->
                    this.eventChannel.send(
                            Event.ShowMinDishCountForDayToast(
                                    key.date,
                                    minDishCount,
                                    count
                            )
                    )
                }
        // date holds the Unit returned by the let after a toast is sent, so it is non-null exactly
        // when a day failed.
        return date == null
    }
    
    /** Returns true when no day has more than [maxDishCount] dishes selected. */
    private suspend fun checkMaximumDishCountForDay(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            maxDishCount: Int
    ): Boolean {
        // Same scan as the minimum check, in date order, reporting the earliest day over the
        // limit. With a maximum of 5 and counts of 3 and 3 on one day, the toast carries 5 and 6.
        val date = selectedMeals
                .map { (key, value) ->
                    key to value.filter { it.count > 0 }
                }
                .filter { (_, value) ->
                    value.isNotEmpty()
                }
                .sortedBy { it.first.date }
                .firstNotNullOfOrNull { (key, value) ->
                    val count = value.sumOf { it.count }
                    if (count > maxDishCount) key to count else null
                }
                ?.let { (key, count) ->
                    this.eventChannel.send(
                            Event.ShowMaxDishCountForDayToast(
                                    key.date,
                                    maxDishCount,
                                    count
                            )
                    )
                }
        return date == null
    }
    
    /** Returns true when no meal exceeds the maximum dish count of its diet variant meal. */
    private suspend fun checkMaximumDishCountForMeal(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            dietVariantMeals: List<NetworkDietVariantMeal>
    ) : Boolean {
        // For the earliest day in date order, positive-count dishes are grouped by meal slot, and
        // each group's summed count is compared with that slot's limit from the diet variant
        // meals. A slot with no matching meal is unlimited. The result pairs the limit with the
        // dishes of the first group over it, for example a limit of 2 with dishes counted 1 and 2,
        // which sum to 3.
        val ala = selectedMeals
                .map { (key, value) ->
                    key to value.filter { it.count > 0 }
                }
                .filter { (_, value) ->
                    value.isNotEmpty()
                }
                .sortedBy { it.first.date }
                .firstNotNullOfOrNull { (_, value) ->
                    value
                            .groupBy { it.mealId }
                            .filterValues { it.isNotEmpty() }
                            .toList()
                            .map { (mealId, mealList) ->
                                Triple(
                                        mealId,
                                        mealList,
                                        dietVariantMeals.firstOrNull { it.mealId == mealId }?.maxDishesCount ?: Int.MAX_VALUE
                                )
                            }
                            .firstOrNull { it.second.sumOf { meal -> meal.count } > it.third }
                            ?.let { (_, mealList, maxDishesCount) ->
                                maxDishesCount to mealList
                            }
                }
        return if (ala != null) {
            // The toast names the meal and date of the group's first dish; every dish in the group
            // shares the same mealId.
            val mealName = ala.second.firstOrNull()?.mealName.orEmpty()
            
            val date = ala.second.firstOrNull()?.date.orEmpty()
            
            this.eventChannel.send(
                    Event.ShowMaxDishCountForMealToast(
                            date,
                            mealName,
                            ala.first,
                            ala.second.sumOf { it.count }
                    )
            )
            
            false
        } else {
            true
        }
    }
    
    /** Returns true when at least one meal or addition is selected. */
    private suspend fun checkAnyMealSelected(
            selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
            selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedAddition>>
    ): Boolean {
        // Only entries with a count above zero count as selected, so lists that hold only zero
        // counts still trigger ShowNoDishesSelectedToast.
        val selectedDiets = selectedMeals
                .flatMap { (_, additions) ->
                    val selectedAdditions = additions.filter { it.count > 0 }
                    selectedAdditions
                }
        val selectedAdditions = selectedAdditions
                .flatMap { (_, additions) ->
                    val selectedAdditions = additions.filter { it.count > 0 }
                    selectedAdditions
                }
        if (selectedDiets.isEmpty() && selectedAdditions.isEmpty()) {
            this.eventChannel.send(Event.ShowNoDishesSelectedToast)
            return false
        }
        return true
    }

    // Replaces the cart entry of the current (or edited) diet with the current selection
    private fun updateShoppingCartDiet(newShoppingCartData: ShoppingCartData, args: DietConfigurationFragmentArgs): List<ShoppingCartData> {
        val shoppingCartArgs = args.shoppingCart
        val selectedDates = _uiState.value.selectedMeals.filterValues { it.isNotEmpty() }.keys

        val selectedAdditionDates = _uiState.value.selectedAdditions.filterValues { it.isNotEmpty() }.keys

        val allDates = (selectedDates + selectedAdditionDates).toSet()

        // Dates come from days with a non-empty meal or addition list in _uiState. LocalDate.parse
        // expects ISO yyyy-MM-dd strings and throws on any other format.
        val menuExtraDays = allDates.map { it.date }
        val menuExtraDaysString = menuExtraDays.map { LocalDate.parse(it) }
        val shoppingCartList = mutableListOf<ShoppingCartData>()
        for (shoppingCartItem in shoppingCartArgs) {
            // Each copy gets the same total as its diet and discount price, so the replaced entry
            // shows no price reduction.
            val newItem = shoppingCartItem.copy(
                    fromDateAsString = newShoppingCartData.fromDateAsString,
                    toDateAsString = newShoppingCartData.toDateAsString,
                    numberOfDays = menuExtraDaysString.size.toLong(),
                    stringCalendarDays = menuExtraDays,
                    dietPrice = _uiState.value.totalPrice,
                    totalPrice = _uiState.value.totalPrice,
                    discountPrice = _uiState.value.totalPrice,
                    additions = newShoppingCartData.additions,
                    selectedMeals = newShoppingCartData.selectedMeals,
            )

            // On the edit path, createShoppingCartData gives the new entry the edited diet id, so
            // both conditions usually point at the same entry.
            if (shoppingCartItem.orderDietId == newShoppingCartData.orderDietId || (args.editedOrderDietId != null && shoppingCartItem.orderDietId == args.editedOrderDietId)) shoppingCartList.add(newItem)
            else shoppingCartList.add(shoppingCartItem)
        }

        return shoppingCartList
    }

    /**
     * Returns null, which makes onNextStepClicked stop silently, when any required piece is
     * missing: config args, the first variant's id or caloric variant, at least one selected day,
     * a pricing model, an order period entry, an order diet id, or a variant name.
     */
    private fun createShoppingCartData(): ShoppingCartData? {
        val args = _uiState.value.args ?: return null

        // Wraps the loaded order period in a list of zero or one element for the test order filter
        // below.
        val pairs = listOfNotNull(_uiState.value.orderPeriod)
        val discountsAndAdditions = _uiState.value.networkDiscountsAndAdditionsAndOrderPeriods
        val dietVariantId = _uiState.value.networkDietVariantList.getOrNull(0)?.dietVariantId ?: return null
        val dietCaloricVariantId = _uiState.value.networkDietVariantList.getOrNull(0)?.caloricVariants?.getOrNull(0)?.dietCaloricVariantId ?: return null


        val selectedDates = _uiState.value.selectedMeals.filterValues { it.isNotEmpty() }.keys

        val selectedAdditionDates = _uiState.value.selectedAdditions.filterValues { it.isNotEmpty() }.keys

        val allDates = (selectedDates + selectedAdditionDates).toSet()

        val menuExtraDays = allDates.map { it.date }
        val menuExtraDaysString = menuExtraDays.map { LocalDate.parse(it) }

        // min and max are taken over parsed LocalDate values, so the range spans the earliest to
        // the latest selected day even when the set order differs.
        val startDate = menuExtraDaysString.minOrNull() ?: return null
        val endDate = menuExtraDaysString.maxOrNull() ?: return null

        val pricingModel = _uiState.value.networkDietVariantList.find { it.dietVariantId == dietVariantId }?.pricingModel ?: return null
        val firstOrderPeriod = _uiState.value.orderPeriod?.orderPeriods?.firstOrNull() ?: return null

        val dietConfigurationPath = args.orderPath
        // Editing reuses the edited diet id and retrying reuses the original order diet id. Every
        // other path gets a fresh random id, so each new order creates a distinct cart entry.
        val orderDietId = when(dietConfigurationPath) {
            OrderPath.EDIT_ORDER -> args.editedOrderDietId
            OrderPath.RETRY_ORDER -> args.orderDietId
            else -> RandomGenerator.generateRandomLong(10)
        } ?: return null
        // Rebuilding the LocalDate from its own fields yields the same date, which is then
        // formatted as yyyy-MM-dd.
        val dietStartDate =
                LocalDate.of(startDate.year, startDate.monthValue, startDate.dayOfMonth).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val dietEndDate =
                LocalDate.of(endDate.year, endDate.monthValue, endDate.dayOfMonth).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val menuBigDays = menuExtraDaysString.size
        // The total, the old price and the promotional price are all the same selection total, so
        // the entry carries no price reduction.
        val totalPrice = _uiState.value.totalPrice
        val oldPrice = _uiState.value.totalPrice
        val totalPriceProm = _uiState.value.totalPrice
        val dietName = _uiState.value.dietName
        val dietType = _uiState.value.networkDietVariantList.firstOrNull()?.name ?: return null
        val dietImage = args.dietImage

        val dietOwner = args.dietOwner
        val orderPeriodItemId = firstOrderPeriod.itemId
        val orderPeriodName = firstOrderPeriod.orderPeriodName

        // Item ids of the order periods marked as test orders
        val orderPeriodIds = pairs.map { it.orderPeriods }.flatten().filter { it.testOrder }.map { it.itemId }


        // BigDecimal.equals compares scale as well as value, so both sides are brought to the
        // default scale first; a zero discount of any scale then becomes null instead of being
        // stored.
        val discount = discountsAndAdditions?.userDiscount?.defaultPriceScale()?.takeIf { it != BigDecimal.ZERO.defaultPriceScale() }
        val promoDiscount = discountsAndAdditions?.userDiscountAmount?.defaultPriceScale()?.takeIf { it != BigDecimal.ZERO.defaultPriceScale() }

        // Built from the string "0.0", so the fee is zero with a scale of one.
        val deliveryFee = BigDecimal(0.0.toString())

        // Most arguments are positional, so their order has to follow the constructor's parameter
        // order. Moving one can silently assign it to another field of the same type.
        val shoppingCartData = ShoppingCartData(
                args.dietId,
                orderDietId,
                dietVariantId = dietVariantId,
                dietCaloricVariantId = dietCaloricVariantId,
                dietStartDate,
                dietEndDate,
                menuBigDays.toLong(),
                totalPrice,
                menuExtraDays,
                oldPrice,
                totalPriceProm,
                "",
                "",
                dietName,
                dietType,
                BigDecimal(0.0.toString()),
                discount,
                promoDiscount,
                dietImage,
                emptyList(),
                RandomGenerator.generateRandomLong(10),
                true,
                false,
                emptyList(),
                dietOwner,
                orderPeriodItemId,
                orderPeriodName,
                orderPeriodIds,
                emptyList(),
                emptyList(),
                getSelectedMeals(),
                deliveryFee,
                pricingModel = pricingModel,
        )

        return shoppingCartData
    }

    /**
     * Expands counts into repeated entries: a dish selected 3 times becomes three identical
     * SelectedMeal objects sharing its meal id, date and dish schedule id. Entries with a count of
     * zero or less are skipped.
     */
    private fun getSelectedMeals(): List<SelectedMeal> {
        val selMeals = ArrayList<SelectedMeal>()
        alaCarteSelectionStore.uiState.value.selectedMeals.entries.forEach { (offerDay, meals) ->
            meals.forEach forEach@{  meal ->
                val mealCount = meal.count
                if(mealCount <= 0) return@forEach
                repeat(mealCount.coerceAtLeast(1)) {
                    val selectedMeal = SelectedMeal(meal.mealId, meal.date, meal.portionSize.dishScheduleId)
                    selMeals.add(selectedMeal)
                }
            }
        }

        return selMeals

    }

    /**
     * The last page is reached when the pager position equals tabCount - 1. With zero tabs,
     * lastPage is -1, so no valid position marks the last page.
     */
    fun onCurrentDayChanged(
        currentDay: AlaCarteTabData,
        tabCount: Int,
        pagerPagePosition: Int,
    ) {
        val currentPage = pagerPagePosition
        val lastPage = tabCount - 1
        _uiState.update {
            it.copy(
                currentDay = currentDay,
                isLastPagerFragmentSelected = currentPage == lastPage,
            )
        }
    }

    /**
     * Goes through the selection store rather than _uiState, and the new value comes back through
     * the collector started in init.
     */
    fun setInfoVisibility(isInfoVisible: Boolean) =
        alaCarteSelectionStore.updateInfoCloudVisibility(
            isInfoVisible,
        )

    /**
     * Reads the order store's current value at call time rather than the args copied into UiState.
     */
    fun getArgs() = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs

    /**
     * The page view is sent only when the Facebook SDK is initialized; otherwise the call does
     * nothing and returns Unit.
     */
    fun sendPageViewOrderMenuEvent() = if (FacebookSdk.isInitialized()) facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_MENU) else Unit

    /**
     * Logs both a page view and a view content event for the same order menu page.
     */
    fun sendOrderMenuEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_MENU)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_MENU)
    }

    fun openCartPreviewActivity() {
        viewModelScope.launch {
            eventChannel.send(Event.OpenCartPreviewActivity)
        }
    }

    fun navigateToOrderSummary() {
        viewModelScope.launch {
            eventChannel.send(Event.NavigateToOrderSummary)
        }
    }

    /**
     * Unknown category ids are ignored. Otherwise exactly the chips with the clicked id are marked
     * selected, and the selection store gets a spec built from the category found before that
     * update.
     */
    fun onCategoryClicked(categoryId: Long) {
        viewModelScope.launch {
            val category =
                _uiState.value.categories?.find { it.categoryId == categoryId }
                    ?: return@launch
            _uiState.update { state ->
                state.copy(
                    categories =
                        state.categories?.map { item ->
                            item.copy(selected = item.categoryId == categoryId)
                        },
                )
            }
            alaCarteSelectionStore.updateAlaCarteSpec(AlaCarteSpec(selectedCategory = category))
        }
    }

    /**
     * Stops without an event when no variant is loaded or dietId is still the -1 placeholder. The
     * summary takes its package size and per-package price from the first variant, with 0 as the
     * fallback for both.
     */
    fun openSummary() {
        viewModelScope.launch {
            val state = _uiState.value
            val variant = state.networkDietVariantList.firstOrNull() ?: return@launch
            val orderTotalPrice = state.totalPrice
            val persons = variant.packageSize?.toInt() ?: 0
            val pricePerMeal = variant.pricePerPackage ?: BigDecimal.ZERO
            val details =
                AlaCarteSelectionDetails(
                    dietId = state.dietId.takeIf { it != -1L } ?: return@launch,
                    dietName = state.dietName,
                    dietDescription = state.dietDescription,
                    totalPrice = orderTotalPrice,
                    loyaltyPoints = getLoyaltyPoints(orderTotalPrice),
                    dietImage = state.dietImage,
                    pricePerPackage = pricePerMeal,
                    packageSize = persons,
                )
            eventChannel.send(Event.OpenSummary(details))
        }
    }

    /**
     * The total is truncated to whole currency units before multiplying: a total of 53.90 at a
     * rate of 10 gives 53 × 10 = 530 points. When either loyalty flag is off, the result is 0.
     */
    private fun getLoyaltyPoints(it: BigDecimal): Int =
        if (isLoyaltyProgramEnabled && isOrderPointsEnabled) {
            it
                .setScale(0, RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(orderPointsExchangeRate.toLong()))
                .toInt()
        } else {
            0
        }

    /**
     * Every order path currently goes through navigateToOrderSummary, which decides the actual
     * destination.
     */
    private fun resolveNavigation(
        state: UiState,
        args: DietConfigurationFragmentArgs,
    ) {
        navigateToOrderSummary(state, args)
    }

    /**
     * Starts its own coroutine and returns its Job. Unlike the public no-argument overload, it
     * stores navigation args in the order store before sending an event, so the next screen can
     * read them.
     */
    private fun navigateToOrderSummary(
        currentState: AlaCarteSelectionViewModel.UiState,
        navigationArgs: DietConfigurationFragmentArgs,
    ) = viewModelScope.launch {
        val newShoppingCart = currentState.shoppingCart
        val datesWithSelectedMeals = currentState.selectedMeals
            .filterNot { it.value.isEmpty() }
            .keys
        val datesWithSelectedAdditions = currentState.selectedAdditions
            .filterNot { it.value.isEmpty() }
            .keys
        val datesWithSelectedMealsOrAdditions = datesWithSelectedMeals.union(
            datesWithSelectedAdditions
        )
        val selectedDates = datesWithSelectedMealsOrAdditions
            .map { it.date }
        // Additions from all days are flattened without merging, so the same addition chosen on
        // two days appears twice, each copy carrying its own count as multiplier.
        val selectedAdditions = currentState.selectedAdditions.values.flatten()
            .map {
                UiAddition(
                    id = it.additionId,
                    name = it.addition.name,
                    description = it.addition.description,
                    image = it.addition.image?.squareImage,
                    smallImage = ImageManager.mapSquareImageURL(
                        it.addition.image?.squareImage,
                        it.addition.image?.squareSizes?.lastOrNull()
                    ),
                    price = it.addition.price,
                    type = it.addition.type,
                    maxQuantity = it.addition.maxQuantity,
                    availableOnMonday = it.addition.availableOnMonday ?: false,
                    availableOnTuesday = it.addition.availableOnTuesday ?: false,
                    availableOnWednesday = it.addition.availableOnWednesday ?: false,
                    availableOnThursday = it.addition.availableOnThursday ?: false,
                    availableOnFriday = it.addition.availableOnFriday ?: false,
                    availableOnSaturday = it.addition.availableOnSaturday ?: false,
                    availableOnSunday = it.addition.availableOnSunday ?: false,
                    multiplier = it.count,
                    isChecked = true,
                )
            }
        val fragmentArgs = OrderSummaryFragmentArgs(
            testOrder = navigationArgs.testOrder,
            additions = selectedAdditions,
            selectedDaysAsString = selectedDates,
            selectedDeliveryAddressData = navigationArgs.selectedDeliveryAddressData,
            shoppingCart = newShoppingCart,
            deliveryMethod = navigationArgs.deliveryMethod,
            pickupPoint = navigationArgs.pickupPoint
        )
        val path = navigationArgs.orderPath
        // Only new orders can be routed to the delivery method step. Edit and retry paths store
        // the summary args and go straight to the order summary.
        if (path == OrderPath.NEW_ORDER) {
            if (hasSession) {
                // user logged in
                if (
                    navigationArgs.shoppingCart.isEmpty() &&
                    (placeOrderPath == PlaceOrderPath.FIRST || placeOrderPath == PlaceOrderPath.THIRD)
                ) {
                    val deliveryAddressId = navigationArgs.selectedDeliveryAddressData?.userAddressId
                    val deliveryAddressIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.DELIVERY) {
                        deliveryAddressId
                    } else {
                        null
                    }
                    val pickupPointId = navigationArgs.pickupPoint?.pickupPointId
                    val pickupPointIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.PICKUP) {
                        pickupPointId
                    } else {
                        null
                    }
                    val arg = ChooseADeliveryAddressArgs(
                        userAddressId = deliveryAddressIdBundleArg,
                        pickupPointId = pickupPointIdBundleArg,
                        navigationSource = DeliveryMethodNavigationSource.OTHER,
                        orderDietId = currentState.shoppingCart.lastOrNull()?.orderDietId,
                        selectedAddressData = null,
                        pickupPointUserData = null,
                        orderSummaryArgs = fragmentArgs,
                        menuType = navigationArgs.menuType
                    )

                    // The delivery address step receives the order summary args through the order
                    // store, so it can continue to the summary afterwards.
                    orderStore.updateChooseADeliveryAddressArgs(arg)
                    eventChannel.send(Event.NavigateToChooseDeliveryMethod)
                } else {
                    orderStore.updateOrderSummaryFragmentArgs(fragmentArgs)
                    // Which final screen follows depends on the confirmation feature's configured
                    // destination.
                    when (addToCartConfirmationFeature.navigationDestination) {
                        LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                            eventChannel.send(Event.NavigateToOrderSummary)
                        }

                        LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                            // If the cart is empty or its last entry has no id, no navigation
                            // event is sent.
                            currentState.shoppingCart.lastOrNull()?.orderDietId?.let {
                                eventChannel.send(Event.NavigateToAddToCartConfirmation(orderDietId = it))
                            }
                        }
                    }
                }
            } else {
                // user not logged in
                if (navigationArgs.shoppingCart.isEmpty()) {
                    val deliveryAddressId = navigationArgs.selectedDeliveryAddressData?.userAddressId
                    val deliveryAddressIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.DELIVERY) {
                        deliveryAddressId
                    } else {
                        null
                    }
                    val pickupPointId = navigationArgs.pickupPoint?.pickupPointId
                    val pickupPointIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.PICKUP) {
                        pickupPointId
                    } else {
                        null
                    }
                    // The guest branch also passes the previously selected delivery address data;
                    // the logged-in branch passes null there.
                    val arg = ChooseADeliveryAddressArgs(
                        userAddressId = deliveryAddressIdBundleArg,
                        pickupPointId = pickupPointIdBundleArg,
                        navigationSource = DeliveryMethodNavigationSource.OTHER,
                        orderDietId = currentState.shoppingCart.lastOrNull()?.orderDietId,
                        selectedAddressData = navigationArgs.selectedDeliveryAddressData,
                        pickupPointUserData = null,
                        orderSummaryArgs = fragmentArgs,
                        menuType = navigationArgs.menuType
                    )

                    orderStore.updateChooseADeliveryAddressArgs(arg)
                    eventChannel.send(Event.NavigateToChooseDeliveryMethod)
                } else {
                    orderStore.updateOrderSummaryFragmentArgs(fragmentArgs)
                    when (addToCartConfirmationFeature.navigationDestination) {
                        LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                            eventChannel.send(Event.NavigateToOrderSummary)
                        }

                        LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                            currentState.shoppingCart.lastOrNull()?.orderDietId?.let {
                                eventChannel.send(Event.NavigateToAddToCartConfirmation(orderDietId = it))
                            }
                        }
                    }
                }
            }
        } else {
            // Edited and retried diets already have their delivery context, so only the summary
            // args are refreshed before opening the order summary.
            orderStore.updateOrderSummaryFragmentArgs(fragmentArgs)
            eventChannel.send(Event.NavigateToOrderSummary)
        }
    }
}
