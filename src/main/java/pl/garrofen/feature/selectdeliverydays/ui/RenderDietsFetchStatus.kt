/*
 * Callback that forwards each diet list fetch state to the fragment's renderer, so it can be
 * passed wherever a function of that FetchState is expected.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.model.FetchState

internal class RenderDietsFetchStatus(private val fragment: SelectDeliveryDaysFragment) :
    (FetchState<List<UiChoseADiet>>) -> Unit {
    override fun invoke(state: FetchState<List<UiChoseADiet>>) {
        fragment.renderDietsFetchStatus(state)
    }
}
