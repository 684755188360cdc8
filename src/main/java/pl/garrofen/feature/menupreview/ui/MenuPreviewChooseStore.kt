/*
 * Keeps the menu-preview chooser screen's state in one observable flow that starts as null.
 * Callers either swap in a whole new state or change only the view mode, and collectors of
 * uiStateChoose see each new value.
 */
package pl.garrofen.feature.menupreview.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menupreview.network.model.CaloricVariant
import pl.garrofen.feature.menupreview.network.model.Diet
import pl.garrofen.feature.menupreview.network.model.DietVariant
import pl.garrofen.feature.menupreview.network.model.MenuSchedule

class MenuPreviewChooseStore {

    /**
     * Null means no state has been set yet, so collectors must handle null until the first update.
     */
    private val _uiStateChoose: MutableStateFlow<UiStateChoose?> = MutableStateFlow(null)
    val uiStateChoose: StateFlow<UiStateChoose?> = _uiStateChoose.asStateFlow()

    /**
     * Replaces the whole state rather than merging it, so passing null clears it.
     */
    fun updateState(newState: UiStateChoose?) {
        _uiStateChoose.update { newState }
    }

    fun updateViewMode(viewMode: RecyclerItemsViewMode) {
        // Keeps all other fields; if the state is still null, it creates a default state with
        // empty spinners and only this view mode set.
        _uiStateChoose.update { it?.copy(viewMode = viewMode) ?: UiStateChoose(viewMode = viewMode) }
    }

    /**
     * Each spinner pairs its options with a selection, and nothing here checks that the selection
     * is among the options.
     */
    data class UiStateChoose(
        val spinnerDietsOptions: List<Diet> = emptyList(),
        val spinnerDietsSelection: Diet? = null,
        val spinnerVariantsOptions: List<DietVariant> = emptyList(),
        val spinnerVariantsSelection: DietVariant? = null,
        val spinnerCaloricOptions: List<CaloricVariant> = emptyList(),
        val spinnerCaloricSelection: CaloricVariant? = null,
        val spinnerPeriodsOptions: List<MenuSchedule> = emptyList(),
        val spinnerPeriodsSelection: MenuSchedule? = null,
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST
    )
}
