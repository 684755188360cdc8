package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UserActionDietVariantMeal

class DietConfigurationViewModel(
    private val orderStore: OrderStore,
    private val dietConfigurationProvider: DietConfigurationProvider,
    private val defaultCompanyDeliveryAreaId: Long?,
) : ViewModel() {

    private val _state = MutableStateFlow(DietConfigurationState())

    /**
     * The buffer lets events queue while no collector is active. A send suspends only once the
     * buffer is full.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>(Channel.BUFFERED)

    fun variantMealClicked(variantMealId: Long) {
        val currentList = _state.value.userActions.dietVariantMealIdsAndCount
        // Acts as a toggle. A meal already selected is removed, and every entry with that id goes
        // with it. Otherwise it is appended.
        val newList: List<UserActionDietVariantMeal> = if (currentList.map { it.variantMealId }.contains(variantMealId)) {
            currentList.filter { it.variantMealId != variantMealId }
        } else {
            val dietVariantId = _state.value.userActions.selectedDietVariantId
            // New meals start with the variant's default dish count. The count falls back to 1
            // when the selected variant or the meal is not in the fetched list.
            val defaultNumber = _state.value.networkDietVariantList.find { it.dietVariantId == dietVariantId }
                ?.dietVariantMeals?.find { it.dietVariantMealId == variantMealId }?.defaultNumberOfDishes ?: 1
            currentList + UserActionDietVariantMeal(
                variantMealId = variantMealId,
                dishesCount = defaultNumber,
            )
        }
        // Prices are recomputed inside the same update, so the discounted price and price per day
        // always match the new meal selection.
        _state.update { s ->
            updateSelectedMeals(s, newList)
        }
    }

    private fun updateSelectedMeals(
        currentState: DietConfigurationState,
        selectedMealsList: List<UserActionDietVariantMeal>,
    ): DietConfigurationState {
        // The selected dates come from the updated user actions, so both price calculations see
        // one consistent snapshot.
        val userActions = currentState.userActions.copy(
            dietVariantMealIdsAndCount = selectedMealsList,
        )
        return currentState.copy(
            userActions = userActions,
            discountedPrice = getDiscountedPrice(
                orderPeriodsDiscountsAdditions = currentState.orderPeriodsDiscountsAdditions,
                deliveryMethod = currentState.deliveryMethod,
                selectedDates = userActions.selectedDates,
                userActions = userActions,
                dietVariantList = currentState.networkDietVariantList,
                isTestOrder = currentState.isTestOrder,
            ),
            pricePerDay = getPricePerDay(
                orderPeriodsDiscountsAdditions = currentState.orderPeriodsDiscountsAdditions,
                selectedDates = userActions.selectedDates,
                dietVariantList = currentState.networkDietVariantList,
                userActions = userActions,
                deliveryMethod = currentState.deliveryMethod,
                isTestOrder = currentState.isTestOrder,
            ),
        )
    }

    /**
     * The first caloric variant of the matching diet variant counts as the default. This is null
     * when the variant is unknown or has no caloric variants.
     */
    private fun getDefaultCaloricValueOfVariant(
        networkDietVariantList: List<NetworkDietVariantDetails>,
        newSelectedDietVariantId: Long,
    ): Long? = networkDietVariantList.find { it.dietVariantId == newSelectedDietVariantId }?.caloricVariants?.firstOrNull()?.dietCaloricVariantId

    fun bmrCalculatorCLicked() {
        // The send runs in a coroutine because the call happens from a non-suspending click
        // handler.
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationEvent.NavigateToBmrCalculator)
        }
    }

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
        // Skips the fetch entirely, without showing progress, unless diet, variant and caloric
        // variant are all chosen and at least one of the address id or delivery area id is known.
        if (dietId == null || dietVariantId == null || dietCaloricVariantId == null || (userAddressId == null && deliveryAreaId == null)) {
            return
        }
        setProgressVisibility(true)
        val dietConfigurationFragmentArgs = orderStore.uiState.value.dietConfigurationFragmentArgs
        val orderPeriodId = dietConfigurationFragmentArgs?.orderPeriodId
        // Both the address id and the resolved area id are passed, and either one may be null. The
        // company default is also passed separately.
        when (val result = dietConfigurationProvider.getDiscountsAndAdditions(dietId, dietVariantId, dietCaloricVariantId, deliveryAreaId, userAddressId, deliveryMethod, orderPeriodId, userClick, defaultCompanyDeliveryAreaId)) {
            is DietConfigurationProvider.DiscountsAndAdditionsResult.Error -> handleCalendarConfigurationFetchError(result.exception)
            is DietConfigurationProvider.DiscountsAndAdditionsResult.Success -> handleCalendarConfigurationFetchSuccess(
                additions = result.data,
                args = dietConfigurationFragmentArgs,
                userClick = userClick,
            )
            is DietConfigurationProvider.DiscountsAndAdditionsResult.DeliveryAreaError -> handleDeliveryAreaError(result.message)
        }
        // Runs after every result branch, so progress is hidden on success and on both error
        // kinds.
        setProgressVisibility(false)
    }

    /**
     * The message is sent before the calendar section is hidden, so the UI receives events in that
     * order.
     */
    private suspend fun handleDeliveryAreaError(message: Int) {
        _eventChannel.send(DietConfigurationEvent.MakeErrorFromStringRes(message))
        _eventChannel.send(DietConfigurationEvent.SetCalendarSectionVisibility(false))
    }

    /**
     * Same order as the delivery area error: report the exception first, then hide the calendar.
     */
    private suspend fun handleCalendarConfigurationFetchError(exception: ApiException) {
        _eventChannel.send(DietConfigurationEvent.MakeError(exception))
        _eventChannel.send(DietConfigurationEvent.SetCalendarSectionVisibility(false))
    }

}
