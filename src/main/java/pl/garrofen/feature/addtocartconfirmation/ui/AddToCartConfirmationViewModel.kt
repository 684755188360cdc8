/*
 * Drives the add-to-cart confirmation screen. It watches the shared order store, picks the cart
 * entry whose order diet id matches the screen argument, and publishes that entry with the company
 * locale as UI state. For per-meal pricing, priceInRange is replaced by the discount price divided
 * by the number of days. Requests to navigate or finish go through a channel that the screen
 * collects as a flow.
 */
package pl.garrofen.feature.addtocartconfirmation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatCurrency

@HiltViewModel
class AddToCartConfirmationViewModel @Inject constructor(
    appPreferences: AppPreferences,
    savedStateHandle: SavedStateHandle,
    orderStore: OrderStore
) : ViewModel() {

    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode
    private val locale = appPreferences.companyStorage.localizationSettings.locale
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(locale = locale))

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Conflated channel: if an event is not collected before the next one is sent, only the latest
     * is kept, so send never suspends.
     */
    private val _eventChannel: Channel<AddToCartConfirmationEvent> = Channel(Channel.CONFLATED)
    val eventsFlow: Flow<AddToCartConfirmationEvent> = _eventChannel.receiveAsFlow()

    /**
     * This property is initialised before the init block, so it is already set if the collection
     * below runs straight away.
     */
    private val orderDietId = AddToCartConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle).orderDietId

    init {
        // Every order store emission replaces the cart entry. It becomes null when there are no
        // summary args or no entry matches orderDietId.
        orderStore.uiState.onEach { state ->
            val shoppingCartInfo = state.orderSummaryFragmentArgs?.shoppingCart
                ?.firstOrNull { shoppingCart -> shoppingCart.orderDietId == orderDietId }
                ?.setPriceInRange()
            _uiState.update { state ->
                state.copy(
                    shoppingCartDiet = shoppingCartInfo
                )
            }
        }.launchIn(viewModelScope)
    }

    fun formatCurrency(number: BigDecimal): String = number.formatCurrency(currencyCode, locale)

    fun navigateToOrderSummary() {
        viewModelScope.launch {
            _eventChannel.send(AddToCartConfirmationEvent.NavigateToOrderSummary)
        }
    }

    /**
     * Falls back to 0 while no matching cart entry is in the state.
     */
    fun getNumberOfDays(): Int = _uiState.value.shoppingCartDiet?.numberOfDays?.toInt() ?: 0

    fun finishActivity() {
        viewModelScope.launch {
            _eventChannel.send(AddToCartConfirmationEvent.FinishActivity)
        }
    }

    // For per-meal pricing, shows the discounted price spread over the number of days
    private fun ShoppingCartData?.setPriceInRange(): ShoppingCartData? = this?.let {
        // Example: a discount price of 100.00 over 3 days gives 33.33, rounded HALF_UP to two
        // decimals. Other pricing models keep their entry unchanged.
        if (it.pricingModel == PricingModel.MEAL_PRICE) {
            val price = if (it.numberOfDays > 0) {
                it.discountPrice.divide(it.numberOfDays.toBigDecimal(), 2, RoundingMode.HALF_UP)
            } else {
                // Zero or fewer days yields zero at the default price scale instead of dividing by
                // zero.
                BigDecimal.ZERO.defaultPriceScale()
            }
            it.copy(priceInRange = price)
        } else {
            it
        }
    }

    sealed class AddToCartConfirmationEvent {
        object NavigateToOrderSummary : AddToCartConfirmationEvent()
        object FinishActivity : AddToCartConfirmationEvent()
    }

    /**
     * The locale is fixed when the view model is created. shoppingCartDiet stays null until a
     * matching entry arrives.
     */
    data class UiState(
        val shoppingCartDiet: ShoppingCartData? = null,
        val locale: Locale
    )
}
