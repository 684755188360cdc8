/*
 * Turns each internal renewal state it receives into a UI state through the view model's
 * mapStateToUi and forwards that UI state to the downstream collector, in the same order and
 * coroutine.
 */
package pl.garrofen.feature.renewsubscription.ui

import kotlinx.coroutines.flow.FlowCollector

internal class RenewSubscriptionStateCollector(
    private val downstream: FlowCollector<RenewSubscriptionViewModel.UiRenewSubscriptionState>,
    private val viewModel: RenewSubscriptionViewModel,
) : FlowCollector<RenewSubscriptionViewModel.RenewSubscriptionState> {
    override suspend fun emit(value: RenewSubscriptionViewModel.RenewSubscriptionState) {
        val uiState = viewModel.mapStateToUi(value)
        downstream.emit(uiState)
    }
}
