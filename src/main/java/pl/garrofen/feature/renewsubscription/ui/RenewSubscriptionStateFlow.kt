/*
 * Presents a flow of internal renewal states as a flow of UI states. Each collect call collects
 * the source again through a new RenewSubscriptionStateCollector, so the mapping runs once per
 * emitted state for that collector only.
 */
package pl.garrofen.feature.renewsubscription.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RenewSubscriptionStateFlow(
    private val source: Flow<RenewSubscriptionViewModel.RenewSubscriptionState>,
    private val viewModel: RenewSubscriptionViewModel,
) : Flow<RenewSubscriptionViewModel.UiRenewSubscriptionState> {
    override suspend fun collect(collector: FlowCollector<RenewSubscriptionViewModel.UiRenewSubscriptionState>) {
        source.collect(RenewSubscriptionStateCollector(collector, viewModel))
    }
}
