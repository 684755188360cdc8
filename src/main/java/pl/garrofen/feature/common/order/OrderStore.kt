/*
 * Gathers the arguments chosen on each screen of an order flow into one immutable state and shares
 * it through a read-only StateFlow. Each update method swaps exactly one field with copy inside
 * update, so values set by other screens are kept and parallel writers do not overwrite each
 * other's changes. clearState puts every field back to null and also resets the promo code in the
 * summary store, if one was given.
 */
package pl.garrofen.feature.common.order

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressArgs
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadiet.ui.model.ChooseADietFragmentArgs
import pl.garrofen.feature.choosecaloric.ui.model.ChooseCaloricFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.ordersummary.OrderSummaryStore
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectDeliveryMealsFragmentArgs

/**
 * The summary store is optional. Without it, clearState only resets this class's own state.
 */
class OrderStore(private val orderSummaryStore: OrderSummaryStore? = null) {
    /**
     * Only this class writes the mutable flow. Observers get the read-only view below.
     */
    private val _uiState: MutableStateFlow<OrderDataState> = MutableStateFlow(OrderDataState())
    val uiState: StateFlow<OrderDataState> = _uiState.asStateFlow()

    fun updateChooseADietFragmentArgs(chooseADietFragmentArgs: ChooseADietFragmentArgs) {
        // Only the named field changes. For example, calling updateChooseCaloricFragmentArgs after
        // this call leaves the diet args in place.
        _uiState.update { it.copy(chooseADietFragmentArgs = chooseADietFragmentArgs) }
    }

    fun updateChooseADeliveryAddressArgs(chooseADeliveryAddressArgs: ChooseADeliveryAddressArgs) {
        _uiState.update { it.copy(chooseADeliveryAddressArgs = chooseADeliveryAddressArgs) }
    }

    fun updateChooseCaloricFragmentArgs(chooseCaloricFragmentArgs: ChooseCaloricFragmentArgs) {
        _uiState.update { it.copy(chooseCaloricFragmentArgs = chooseCaloricFragmentArgs) }
    }

    fun updateSelectDeliveryDaysFragmentArgs(selectDeliveryDaysFragmentArgs: SelectDeliveryDaysFragmentArgs) {
        _uiState.update { it.copy(selectDeliveryDaysFragmentArgs = selectDeliveryDaysFragmentArgs) }
    }

    fun updateSelectDeliveryMealsArgs(selectDeliveryMealsFragmentArgs: SelectDeliveryMealsFragmentArgs) {
        _uiState.update { it.copy(selectDeliveryMealsFragmentArgs = selectDeliveryMealsFragmentArgs) }
    }

    fun updateOrderSummaryFragmentArgs(orderSummaryFragmentArgs: OrderSummaryFragmentArgs) {
        _uiState.update { it.copy(orderSummaryFragmentArgs = orderSummaryFragmentArgs) }
    }

    fun updateChooseAdditionsFragmentArgs(chooseAdditionsFragmentArgs: ChooseAdditionsFragmentArgs) {
        _uiState.update { it.copy(chooseAdditionsFragmentArgs = chooseAdditionsFragmentArgs) }
    }

    fun clearState() {
        // The lambda ignores the current value and returns a fresh default, so all fields clear in
        // a single emission.
        _uiState.update { OrderDataState() }
        // The promo code is reset after the order state, and the call is skipped when there is no
        // summary store.
        orderSummaryStore?.updatePromoCodeData(null)
    }

    /**
     * A null field means that screen has supplied no args since this store was created or last
     * cleared.
     */
    data class OrderDataState(
        val chooseADietFragmentArgs: ChooseADietFragmentArgs? = null,
        val chooseCaloricFragmentArgs: ChooseCaloricFragmentArgs? = null,
        val selectDeliveryDaysFragmentArgs: SelectDeliveryDaysFragmentArgs? = null,
        val selectDeliveryMealsFragmentArgs: SelectDeliveryMealsFragmentArgs? = null,
        val chooseAdditionsFragmentArgs: ChooseAdditionsFragmentArgs? = null,
        val orderSummaryFragmentArgs: OrderSummaryFragmentArgs? = null,
        val chooseADeliveryAddressArgs: ChooseADeliveryAddressArgs? = null,
        val dietConfigurationFragmentArgs: DietConfigurationFragmentArgs? = null
    )
}
