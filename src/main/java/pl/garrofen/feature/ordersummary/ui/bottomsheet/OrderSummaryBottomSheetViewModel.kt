/*
 * Holds the state of an order summary bottom sheet and the one-off navigation events it fires. At
 * creation it reads currency, locale and the loyalty flag from company preferences. It then copies
 * each summary data update from the order summary store into a private state flow, which is
 * exposed as a mapped UI state. A click on the loyalty regulations link looks up the loyalty
 * document and, when UrlHelper returns a result for its content, sends a navigation event through
 * a conflated channel.
 */
package pl.garrofen.feature.ordersummary.ui.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.feature.ordersummary.OrderSummaryStore
import pl.garrofen.feature.ordersummary.ui.model.UiSummaryBottomSheetData
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

@HiltViewModel
class OrderSummaryBottomSheetViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val orderSummaryStore: OrderSummaryStore
) : ViewModel() {

    /**
     * Read once at construction, so later changes to the localization settings are not seen by
     * formatCurrency or the state.
     */
    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode
    private val locale = appPreferences.companyStorage.localizationSettings.locale
    private val isLoyaltyProgramEnabled = appPreferences.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled

    /**
     * Conflated: if an event is sent before the previous one is collected, only the newest is
     * kept.
     */
    private val _eventChannel = Channel<OrderSummaryBottomSheetEvent>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    private val _state = MutableStateFlow(
        SummaryBottomSheetState(
            data = null,
            isLoyaltyProgramEnabled = isLoyaltyProgramEnabled,
            locale = locale
        )
    )
    /**
     * A cold mapped flow, so each collector runs mapStateToUi on its own for every state change.
     */
    val uiState = _state.map(::mapStateToUi)

    init {
        // Only the data field is replaced; isLoyaltyProgramEnabled and locale keep their
        // construction-time values. Collection lasts until viewModelScope is cancelled.
        orderSummaryStore.storeState.onEach { state ->
            _state.update { it.copy(data = state.summaryBottomSheetData) }
        }.launchIn(viewModelScope)
    }

    fun formatCurrency(number: BigDecimal): String {
        return number.formatCurrency(currencyCode, locale)
    }

    private fun mapStateToUi(state: SummaryBottomSheetState): SummaryBottomSheetUiState {
        return SummaryBottomSheetUiState(
            data = state.data,
            isLoyaltyProgramEnabled = state.isLoyaltyProgramEnabled,
            locale = state.locale
        )
    }

    fun onLoyaltyProgramRegulationsClicked() {
        viewModelScope.launch {
            val document = appPreferences.companyStorage.documents
                .find { it.code == DocumentType.LOYALTY_PROGRAM }

            // With no loyalty document, or one whose content is null, an empty string is passed
            // on.
            val htmlText = document?.document.orEmpty()
            // A null result ends the coroutine, so no event is sent.
            val urlInfo = UrlHelper.getUrlInfo(htmlText) ?: return@launch

            _eventChannel.send(
                OrderSummaryBottomSheetEvent.NavigateToLoyaltyProgramRegulations(
                    html = htmlText,
                    isPdf = urlInfo
                )
            )
        }
    }

    data class SummaryBottomSheetState(
        val data: UiSummaryBottomSheetData?,
        val isLoyaltyProgramEnabled: Boolean,
        val locale: Locale
    )

    data class SummaryBottomSheetUiState(
        val data: UiSummaryBottomSheetData?,
        val isLoyaltyProgramEnabled: Boolean,
        val locale: Locale
    )

    sealed class OrderSummaryBottomSheetEvent {
        data class NavigateToLoyaltyProgramRegulations(
            val html: String,
            val isPdf: Boolean
        ) : OrderSummaryBottomSheetEvent()
    }

}
