package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteProvider
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteSpec
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.model.UiProductCategory
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode
import pl.garrofen.feature.sharedpreferences.AppPreferences

class AlaCarteSelectionViewModel(
    private val alaCarteSelectionStore: AlaCarteSelectionStore,
    internal val orderStore: OrderStore,
    private val appPreferences: AppPreferences,
    private val alaCarteProvider: AlaCarteProvider,
    private val dietConfigurationProvider: DietConfigurationProvider
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Events are sent through a rendezvous channel, so each send suspends the loading coroutine
     * until a collector receives it. Each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()

    val eventsFlow: Flow<Event> = eventChannel.receiveAsFlow()

    private fun loadData() {
        viewModelScope.launch {
            val defaultDeliveryAreaId = appPreferences.companyStorage.defaultDeliveryArea?.deliveryAreaId
            val orderData = orderStore.uiState.value
            // Without configuration arguments nothing loads and the state is left as it is.
            val args = orderData.dietConfigurationFragmentArgs ?: return@launch
            // Falls back to the company's default delivery area when the chosen address or pickup point has none
            val areaId =
                when (args.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> args.selectedDeliveryAddressData?.deliveryAreaId
                    DeliveryMethod.PICKUP -> args.pickupPoint?.deliveryAreaId
                } ?: defaultDeliveryAreaId ?: return@launch
            // Only home delivery has a user address. Pickup queries by area alone.
            val deliveryAddressId =
                if (args.deliveryMethod == DeliveryMethod.DELIVERY) {
                    args.selectedDeliveryAddressData?.userAddressId
                } else {
                    null
                }
            _uiState.update {
                it.copy(
                    menuLoading = true
                )
            }
            val caloricVariantsListDataQuery =
                DataQuery(
                    dietId = args.dietId,
                    deliveryAreaId = areaId,
                    addressId = deliveryAddressId
                )
            // Each error branch sends an event but never resets menuLoading. Only the full success
            // path turns it off.
            when (val caloricVariantsListResult = dietConfigurationProvider.getCaloricVariantsList(
                caloricVariantsListDataQuery
            )) {
                is DietConfigurationProvider.CaloricVariantsListResult.Error -> {
                    eventChannel.send(
                        Event.ShowError(
                            exception = caloricVariantsListResult.exception
                        )
                    )
                }

                is DietConfigurationProvider.CaloricVariantsListResult.Success -> {
                    val dietVariantsResponse = caloricVariantsListResult.data
                    // An empty variant list, or a variant with no caloric variants, ends loading
                    // silently. No event is sent and menuLoading stays true, so the screen keeps
                    // its loading state.
                    val networkDietVariantDetails = dietVariantsResponse.firstOrNull() ?: return@launch
                    val dietCaloricVariantId = networkDietVariantDetails.caloricVariants.firstOrNull() ?: return@launch

                    // The first diet variant and its first caloric variant stand in for the whole
                    // diet. Here they only serve to fetch order periods and discounts for this
                    // area.
                    val discountsAndAdditionsResult = dietConfigurationProvider.getDiscountsAndAdditions(
                        dietId = args.dietId,
                        dietVariantId = networkDietVariantDetails.dietVariantId,
                        dietCaloricVariantId = dietCaloricVariantId.dietCaloricVariantId,
                        deliveryAreaId = areaId,
                        deliveryAddressId = deliveryAddressId,
                        deliveryMethod = args.deliveryMethod,
                        handlingOfMealDiscountsDates = null,
                        chosenPeriodCondition = false,
                        defaultDeliveryAreaId = defaultDeliveryAreaId
                    )
                    when (discountsAndAdditionsResult) {
                        is DietConfigurationProvider.DiscountsAndAdditionsResult.DeliveryAreaError -> {
                            eventChannel.send(Event.ShowErrorStringRes(discountsAndAdditionsResult.message))
                        }

                        is DietConfigurationProvider.DiscountsAndAdditionsResult.Error -> {
                            eventChannel.send(
                                Event.ShowError(
                                    exception = discountsAndAdditionsResult.exception
                                )
                            )
                        }

                        is DietConfigurationProvider.DiscountsAndAdditionsResult.Success -> {
                            val discountsAndAdditionsResponseDto = discountsAndAdditionsResult.data
                            // An empty order period list also ends silently with menuLoading still
                            // true, because the reset to false only happens in the update below.
                            val orderPeriodDetails = discountsAndAdditionsResponseDto.orderPeriodsList.firstOrNull() ?: return@launch
                            val alaCarteData = alaCarteProvider.getAlaCarteData(
                                areaId = areaId,
                                productType = null
                            )
                            // menuLoading is cleared before the à la carte result is checked, so a
                            // failed à la carte call shows its error event over an already
                            // unlocked menu.
                            _uiState.update {
                                it.copy(
                                    menuLoading = false,
                                    orderPeriodDetails = orderPeriodDetails,
                                    discountsAndAdditionsResponseDto = discountsAndAdditionsResponseDto.discountsAdditions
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

    private suspend fun updateAlaCarteData(
        alaCarteData: AlaCarteProvider.AlaCarteConfigurationResult.Success,
        dietVariantsResponse: List<NetworkDietVariantDetails>,
        deliveryAreaId: Long,
        orderPeriodDetails: OrderPeriodDetails,
        deliveryMethod: DeliveryMethod
    ) {
        // Company settings arrive as raw strings. Any unknown or missing value falls back to DAY
        // here and to DAY_OF_WEEK_DATE below, so new server values degrade instead of failing.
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
        // Categories missing an id or a name are dropped. The index still counts them, so when the
        // first response entry is dropped, no category is marked selected, while the spec below
        // still uses the first kept one.
        val productCategories =
                productCategoriesResponse.mapIndexedNotNull { index, category ->
                    category.categoryId?.let { categoryId ->
                        category.name?.let { name ->
                            UiProductCategory(
                                id = categoryId,
                                name = name,
                                productType = category.productType,
                                selected = index == 0
                            )
                        }
                    }
                }
        // In DAY mode each delivery day becomes one tab per order day, dated by its menu date, and
        // every such tab carries the whole delivery day. For example, two deliveries covering
        // three and two days give five tabs. In DELIVERY mode there is one tab per delivery, dated
        // by its delivery date.
        val alaCarteTabsData = when (deliveryDayDisplayMode) {
            DeliveryDayDisplayMode.DAY ->
                availableDays.flatMap { dayData ->
                    dayData.deliveryOrderDays.map {
                        AlaCarteTabData(
                            preferredDeliveryDayDisplayMode = deliveryDayDisplayMode,
                            menuPeriodTabMode = menuPeriodTabMode,
                            date = it.menuDate,
                            data = dayData,
                            deliveryDayDisplayMode = DeliveryDayDisplayMode.DAY
                        )
                    }
                }

            DeliveryDayDisplayMode.DELIVERY ->
                availableDays.map {
                    AlaCarteTabData(
                        preferredDeliveryDayDisplayMode = deliveryDayDisplayMode,
                        menuPeriodTabMode = menuPeriodTabMode,
                        date = it.deliveryDate,
                        data = it,
                        deliveryDayDisplayMode = DeliveryDayDisplayMode.DELIVERY
                    )
                }
            }
        _uiState.update {
            it.copy(
                alaCarteTabsData = alaCarteTabsData,
                productCategories = productCategories,
                networkDietVariantDetails = dietVariantsResponse,
                deliveryAreaId = deliveryAreaId
            )
        }
        // The store is updated only after the tabs and categories are published in the UI state,
        // so it is never filled for a load that failed or stopped early.
        alaCarteSelectionStore.updateDeliveryMethod(deliveryMethod)
        // productCategories[0] throws IndexOutOfBoundsException when no category has both a
        // categoryId and a name, so an empty or fully unnamed category list from a successful
        // response fails here rather than showing an empty screen.
        alaCarteSelectionStore.updateAlaCarteSpec(AlaCarteSpec(productCategories[0]))
    }

}
