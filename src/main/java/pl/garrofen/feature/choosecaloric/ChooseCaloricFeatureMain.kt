/*
 * Builds the list rows for the caloric-choice screen and keeps its spinner in sync, reading
 * company settings from AppPreferences. handleDelegates assembles rows from the selected variant
 * plus optional info text and menu button. handleSpinnerItemChange moves the spinner to the
 * flagged variant, then scrolls the list up and reports the new item when the shown item differs
 * from the stored one.
 */
package pl.garrofen.feature.choosecaloric

import android.view.View
import pl.garrofen.databinding.FragmentChooseCaloricBinding
import pl.garrofen.feature.choosecaloric.ui.ChooseCaloricViewModel.UiState
import pl.garrofen.feature.choosecaloric.ui.model.UiBottomInfo
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricMealHeading
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantGroup
import pl.garrofen.feature.choosecaloric.ui.model.UiMenuButton
import pl.garrofen.feature.choosecaloric.ui.model.UiSeparator
import pl.garrofen.feature.sharedpreferences.AppPreferences

class ChooseCaloricFeatureMain(private val appPreferences: AppPreferences) : ChooseCaloricFeature {

    override fun handleDelegates(
        selectedDietVariant: UiDietVariant,
        dietId: Long,
        dietVariantGroupList: List<UiDietVariantGroup>
    ): List<UiChooseCaloricItem> {
        val uiDietVariant = selectedDietVariant
        // The info row appears only when the company text is non-null and not blank, and its id is
        // fixed at 0L.
        val bottomInfo = appPreferences.companyStorage.companyInfo.infoDietVariantsAndCalories
            ?.takeIf { it.isNotBlank() }?.let {
                UiBottomInfo(
                    0L,
                    it
                )
            }
        // The button uses dietId as both its item id and diet id, and it is null when
        // customerAppMenuAvailable is false.
        val menuButton =
            if (appPreferences.companyStorage.customerAppMenuAvailable) UiMenuButton(
                itemId = dietId,
                dietId = dietId
            ) else null
        val list = when {
            // With meal selection on, the rows are a heading with the min/max meal count, the
            // meals, a separator, then the calorie options, info and button. Otherwise only the
            // last three appear.
            uiDietVariant.mealsSelectionEnabled -> {
                buildList {
                    add(
                        UiChooseCaloricMealHeading(
                            min = uiDietVariant.minMealsCount,
                            max = uiDietVariant.maxMealsCount
                        )
                    )
                    addAll(uiDietVariant.dietVariantMeals)
                    add(UiSeparator())
                    addAll(uiDietVariant.valueOfCaloric.map {
                        // The variant's pricing model overrides each option's own. When the
                        // variant's model is null, the option keeps its own.
                        it.copy(pricingModel = selectedDietVariant.pricingModel ?: it.pricingModel)
                    })
                    bottomInfo?.let { add(it) }
                    menuButton?.let { add(it) }
                }
            }

            else -> {
                buildList {
                    addAll(uiDietVariant.valueOfCaloric.map {
                        it.copy(pricingModel = selectedDietVariant.pricingModel ?: it.pricingModel)
                    })
                    bottomInfo?.let { add(it) }
                    menuButton?.let { add(it) }
                }
            }
        }
        return list
    }

    override fun handleSpinnerItemChange(
        binding: FragmentChooseCaloricBinding,
        isSpinnerAdapterInitialized: Boolean,
        uiDietVariantList: List<UiDietVariant>,
        selectedSpinnerItem: UiDietVariant?,
        updateSelectedSpinnerVariant: (UiDietVariant?) -> Unit,
        scrollRecyclerToTop: () -> Unit
    ) {
        if (isSpinnerAdapterInitialized) {
            val selectedItem = binding.caloricSpinner.selectedItemPosition
            // This is the index of the first variant flagged selected, or null when none is, in
            // which case the spinner is left alone.
            val selectedIndex = uiDietVariantList.indexOfFirst { it.isSelected }.takeIf { it != -1 }
            if (selectedIndex != null && selectedItem != selectedIndex) {
                binding.caloricSpinner.setSelection(selectedIndex)
            }
        }
        // This runs whether or not the adapter is initialized.
        scrollRecyclerViewToTop(
            binding,
            selectedSpinnerItem,
            updateSelectedSpinnerVariant,
            scrollRecyclerToTop
        )
    }

    override fun handleBottomInfo(view: View) {
    }

    /**
     * Returns null when no variant is flagged selected.
     */
    override fun getSelectedDietVariant(uiState: UiState): UiDietVariant? {
        return uiState.uiDietVariantList.firstOrNull { it.isSelected }
    }

    override fun handleCaloricListFetchSuccess(
        dietVariantList: List<UiDietVariant>,
        uiState: UiState,
        getMealPlanVariantGroups: (List<UiDietVariant>) -> Unit,
        initSpinnerAdapter: (List<UiDietVariant>) -> Unit
    ): UiState {
        initSpinnerAdapter(dietVariantList)
        // Only the two visibility flags change, and the rest of the state is copied as is.
        return uiState.copy(isCaloricSpinnerVisible = true, isSeparatorVisible = true)
    }

    private fun scrollRecyclerViewToTop(
        binding: FragmentChooseCaloricBinding,
        selectedVariant: UiDietVariant?,
        updateSelectedSpinnerVariant: (UiDietVariant?) -> Unit,
        scrollRecyclerToTop: () -> Unit
    ) {
        (binding.caloricSpinner.selectedItem as? UiDietVariant).let { spinnerDietVariant ->
            if (spinnerDietVariant?.dietVariantId != selectedVariant?.dietVariantId) {
                // This runs when the ids differ, including when only one side is null. For
                // example, spinner id 5 against stored id 3 scrolls up and stores 5, while both
                // null does nothing.
                scrollRecyclerToTop()
                updateSelectedSpinnerVariant(spinnerDietVariant)
            }
        }
    }
}
