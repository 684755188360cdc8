/*
 * Presents a flow of diet configuration states as a flow of UI states by mapping each upstream
 * value through the view model.
 */
package pl.garrofen.feature.dietconfiguration.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietConfigurationState

class DietConfigurationStateFlow(
    private val flow: Flow<DietConfigurationState>,
    private val model: DietConfigurationViewModel,
) : Flow<UiDietConfigurationState> {
    /**
     * Each collect call collects the source flow again and maps every emission for that collector
     * alone.
     */
    override suspend fun collect(collector: FlowCollector<UiDietConfigurationState>) {
        flow.collect(
            DietConfigurationStateCollector<DietConfigurationState>(collector = collector, model = model)
        )
    }
}
