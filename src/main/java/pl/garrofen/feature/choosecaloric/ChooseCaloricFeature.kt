/*
 * Contract for the logic of the caloric-choice screen. It turns a selected diet variant into
 * adapter rows, keeps the spinner in step with the flagged variant, and updates UI state after
 * variants load. Screen objects and actions come in only as the binding and callback parameters.
 */
package pl.garrofen.feature.choosecaloric

import android.view.View
import pl.garrofen.databinding.FragmentChooseCaloricBinding
import pl.garrofen.feature.choosecaloric.ui.ChooseCaloricViewModel.UiState
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantGroup

interface ChooseCaloricFeature {
    /**
     * Returns the ordered rows to show for the selected variant of the given diet.
     */
    fun handleDelegates(
        selectedDietVariant: UiDietVariant,
        dietId: Long,
        dietVariantGroupList: List<UiDietVariantGroup>
    ): List<UiChooseCaloricItem>

    /**
     * The callbacks let the caller scroll its list and store the spinner's newly shown variant.
     */
    fun handleSpinnerItemChange(
        binding: FragmentChooseCaloricBinding,
        isSpinnerAdapterInitialized: Boolean,
        uiDietVariantList: List<UiDietVariant>,
        selectedSpinnerItem: UiDietVariant?,
        updateSelectedSpinnerVariant: (UiDietVariant?) -> Unit,
        scrollRecyclerToTop: () -> Unit
    )

    fun handleBottomInfo(view: View)

    fun getSelectedDietVariant(uiState: UiState): UiDietVariant?

    fun handleCaloricListFetchSuccess(
        dietVariantList: List<UiDietVariant>,
        uiState: UiState,
        getMealPlanVariantGroups: (List<UiDietVariant>) -> Unit,
        initSpinnerAdapter: (List<UiDietVariant>) -> Unit
    ): UiState
}
