/*
 * Keeps the order summary's bottom-sheet data and entered promo code in one immutable state and
 * exposes it read-only as a StateFlow. Each update copies the current state atomically, changes
 * one field and leaves the other unchanged.
 */
package pl.garrofen.feature.ordersummary

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.garrofen.feature.ordersummary.ui.model.UiSummaryBottomSheetData

class OrderSummaryStore {

    data class OrderSummaryStoreState(
        val summaryBottomSheetData: UiSummaryBottomSheetData? = null,
        val enteredCode: String = "",
    )

    private val _storeState = MutableStateFlow(OrderSummaryStoreState())
    val storeState: StateFlow<OrderSummaryStoreState> = _storeState.asStateFlow()

    fun updateBottomSheetData(summaryBottomSheetData: UiSummaryBottomSheetData?) {
        _storeState.update { currentState ->
            currentState.copy(summaryBottomSheetData = summaryBottomSheetData)
        }
    }

    /**
     * A null code is stored as an empty string, so enteredCode is never null and "no code" and
     * "cleared code" look the same to collectors.
     */
    fun updatePromoCodeData(enteredCode: String?) {
        _storeState.update { currentState ->
            currentState.copy(enteredCode = enteredCode.orEmpty())
        }
    }
}
