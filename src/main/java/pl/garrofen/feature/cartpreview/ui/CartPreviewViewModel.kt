/*
 * Builds the cart preview screen state from the order store's shopping cart and exposes it as a
 * StateFlow, plus a one-off event flow for navigation. Each order-state emission is mapped to
 * preview diets, whose prices are summed into a formatted total and converted into loyalty points.
 * Currency, locale and loyalty settings are read once from company preferences when the ViewModel
 * is created and reused for every emission. Clicking the loyalty regulations link resolves the
 * loyalty document and sends a navigation event.
 */
package pl.garrofen.feature.cartpreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.feature.cartpreview.mapper.CartPreviewDietMapper
import pl.garrofen.feature.cartpreview.ui.model.UiCartPreviewDiet
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class CartPreviewViewModel @Inject constructor(
    orderStore: OrderStore,
    private val appPreferences: AppPreferences,
    cartPreviewDietMapper: CartPreviewDietMapper,
) : ViewModel() {

    /**
     * These settings are captured once at construction, so later changes to company preferences do
     * not affect this ViewModel.
     */
    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode

    private val locale = appPreferences.companyStorage.localizationSettings.locale

    private val isLoyaltyProgramEnabled =
        appPreferences.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled

    private val orderPointsExchangeRate =
        appPreferences.companyStorage.loyaltyProgram.orderPointsExchangeRate

    private val isOrderPointsEnabled =
        appPreferences.companyStorage.loyaltyProgram.isOrderPointsEnabled

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            locale = locale,
            isLoyaltyProgramEnabled = isLoyaltyProgramEnabled
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A conflated channel keeps only the latest unconsumed event, so a second click before the UI
     * collects replaces the first instead of queueing.
     */
    private val _eventChannel = Channel<CartPreviewEvent>(Channel.CONFLATED)
    val eventFlow: Flow<CartPreviewEvent> = _eventChannel.receiveAsFlow()

    init {
        // The subscription lives as long as viewModelScope, so every order-state emission fully
        // recomputes diets, total and points. A null shopping cart is passed to the mapper
        // unchanged.
        orderStore.uiState
            .onEach { orderState ->
                val shoppingCartDiets =
                    cartPreviewDietMapper.mapToCartPreviewDiet(orderState.orderSummaryFragmentArgs?.shoppingCart)
                // Points are floored per diet, not on the total. With rate 1, two diets at 10.50
                // give 10 + 10 = 20 points, while the total shows 21.00.
                val loyaltyPoints = shoppingCartDiets.sumOf {
                    getLoyaltyPoints(
                        numberOfDays = it.numberOfDays,
                        price = it.dietPrice
                    )
                }

                // The total adds the unrounded prices, so fractions are kept here even though
                // points drop them.
                var totalPrice = BigDecimal.valueOf(0L)
                shoppingCartDiets.forEach { diet ->
                    totalPrice += diet.dietPrice
                }
                // copy keeps the locale and loyalty flag set at construction.
                _uiState.update { prevState ->
                    prevState.copy(
                        shoppingCartDiets = shoppingCartDiets,
                        totalPrice = totalPrice.formatCurrency(currencyCode, locale),
                        loyaltyPoints = loyaltyPoints
                    )
                }
            }.launchIn(viewModelScope)
    }

    fun onLoyaltyProgramRegulationsClicked() {
        viewModelScope.launch {
            // Uses the first document whose code is the loyalty program type, falling back to an
            // empty string when none is found.
            val document =
                appPreferences.companyStorage.documents.firstOrNull { it.code == DocumentType.LOYALTY_PROGRAM }?.document
                    ?: ""
            // When getUrlInfo returns null, no event is sent. Its non-null result becomes the
            // isPdf flag of the event.
            val type = UrlHelper.getUrlInfo(document) ?: return@launch
            _eventChannel.send(CartPreviewEvent.NavigateToLoyaltyProgramRegulations(document, type))
        }
    }

    fun formatCurrency(number: BigDecimal): String {
        return number.formatCurrency(currencyCode, locale)
    }

    // Points are earned per whole currency unit of the price (fraction dropped).
    private fun getLoyaltyPoints(numberOfDays: Long, price: BigDecimal): Int {
        val loyaltyPoints =
            if (isLoyaltyProgramEnabled && isOrderPointsEnabled && numberOfDays > 0) {
                price.setScale(0, RoundingMode.DOWN)
                    .multiply(orderPointsExchangeRate.toBigDecimal()).toInt()
            } else {
                0
            }
        return loyaltyPoints
    }

    /**
     * Only locale and the loyalty flag are set at creation. The cart fields keep their empty
     * defaults until the first order emission arrives.
     */
    data class UiState(
        val shoppingCartDiets: List<UiCartPreviewDiet> = listOf(),
        val totalPrice: String = "",
        val loyaltyPoints: Int = 0,
        val locale: Locale,
        val isLoyaltyProgramEnabled: Boolean
    )

    sealed class CartPreviewEvent {
        data class NavigateToLoyaltyProgramRegulations(val html: String, val isPdf: Boolean) :
            CartPreviewEvent()
    }
}
