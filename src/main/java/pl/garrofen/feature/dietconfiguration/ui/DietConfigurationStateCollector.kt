/*
 * Wraps a collector of UI states so that each value it receives is converted by the view model's
 * state mapping and then passed on.
 */
package pl.garrofen.feature.dietconfiguration.ui

import kotlinx.coroutines.flow.FlowCollector
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietConfigurationState

class DietConfigurationStateCollector<T>(
    private val collector: FlowCollector<UiDietConfigurationState>,
    private val model: DietConfigurationViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any other type, because T has no bound.
        value as DietConfigurationState

        val state = model.mapStateToUi(value)
        collector.emit(state)
    }
}
