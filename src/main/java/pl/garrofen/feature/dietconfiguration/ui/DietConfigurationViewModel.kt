package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ui.ChooseADietProvider
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.dietconfiguration.mapper.CalendarConfigurationMapper
import pl.garrofen.feature.dietconfiguration.mapper.CaloricVariantsMapper
import pl.garrofen.feature.dietconfiguration.mapper.DietVariantMealMapper
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietConfigurationState
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.sharedpreferences.AppPreferences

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
    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode
    private val locale = appPreferences.companyStorage.localizationSettings.locale
    /**
     * Maps the company's week mode to the calendar's first column; the when is exhaustive over
     * WeekMode, so a new mode fails compilation until handled.
     */
    val firstDayOfWeek: DayOfWeek = when (appPreferences.companyStorage.weekMode) {
        WeekMode.START_MONDAY -> DayOfWeek.MONDAY
        WeekMode.START_SUNDAY -> DayOfWeek.SUNDAY
    }
    /**
     * Any stored access token, whatever its validity, counts as a session here.
     */
    internal val hasSession = appPreferences.accessToken != null
    private val maxTestDiets = appPreferences.companyStorage.testOrderConfiguration.maxTestOrderDiets
    private val defaultCompanyDeliveryAreaId = appPreferences.companyStorage.defaultDeliveryArea?.deliveryAreaId
    internal val placeOrderPath = appPreferences.companyStorage.placeOrderPath
    private val deliveryEnabled = appPreferences.companyStorage.deliveryEnabled

    /**
     * The initial state is built once from the stored company settings and the order store's
     * current value; later changes to either are not picked up here, except the cart size below.
     * Each cast assumes the order store currently holds an OrderDataState and throws
     * ClassCastException otherwise.
     */
    private val _state = MutableStateFlow(
        DietConfigurationState(
            infoDietVariantsAndCalories = appPreferences.companyStorage.companyInfo.infoDietVariantsAndCalories ?: "",
            infoMealTypes = appPreferences.companyStorage.companyInfo.infoMealTypes ?: "",
            infoPortionSize = appPreferences.companyStorage.companyInfo.infoPortionSize ?: "",
            infoPerson = appPreferences.companyStorage.companyInfo.infoPerson ?: "",
            infoExclusions = appPreferences.companyStorage.companyInfo.infoExclusions ?: "",
            deliveryMethod = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.deliveryMethod
                ?: if (deliveryEnabled) {
                    // Arguments passed from the previous screen win; without one, the company's
                    // delivery flag picks DELIVERY when enabled, else PICKUP.
                    DeliveryMethod.DELIVERY
                } else {
                    DeliveryMethod.PICKUP
                },
            selectedAddressData = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.selectedDeliveryAddressData,
            dietName = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.dietName ?: "",
            dietDescription = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.dietDescription ?: "",
            shoppingCartList = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.shoppingCart ?: emptyList(),
            customerAppCaloriesCalculatorEnabled = appPreferences.companyStorage.customerAppCaloriesCalculatorAvailable,
            shouldSelectExclusions = exclusionSectionVisible(),
            exclusionsSelection = appPreferences.companyStorage.exclusionsSelection ?: ExclusionsSelection.BOTH,
        ),
    )
    /**
     * Every state change is remapped through the calendar mapper for display; nothing is produced
     * until a collector subscribes.
     */
    val uiState: Flow<UiDietConfigurationState> = _state.map { it.mapToUiDietConfigurationState(calendarConfigurationMapper) }

    /**
     * CONFLATED keeps only the latest undelivered event, so an event sent before the collector
     * starts replaces any older pending one instead of queuing.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        // Keeps the cart size in sync with the order summary's shopping cart.
        orderStore.uiState.onEach { orderState ->
            _state.update {
                // A missing summary or cart counts as an empty cart, so the badge shows 0 rather
                // than null.
                it.copy(shoppingCartSize = (orderState as OrderStore.OrderDataState).orderSummaryFragmentArgs?.shoppingCart?.size ?: 0)
            }
        }.launchIn(viewModelScope)

        // These run in order within one coroutine: the meal selection is cleared before the
        // screen-start events are logged and before caloric variants are loaded.
        viewModelScope.launch {
            selectMealsStore.clearState()
            dietConfigurationEventsHelper.logOnScreenStartedEvents()
            getCaloricVariantsList()
        }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        const val DEFAULT_MEAL_COUNT = 1
    }
}
