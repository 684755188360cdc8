/*
 * Holds the user's diet configuration choices as one immutable value; all fields but the two
 * variant ids have defaults, so empty() gives a state where nothing is chosen.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.time.LocalDate

data class VariantUserActions(
    val selectedDietVariantId: Long?,
    val selectedDietCaloricVariantId: Long?,
    val dietVariantMealIdsAndCount: List<UserActionDietVariantMeal> = emptyList(),
    val selectedOrderPeriodCategoryId: Long? = null,
    val selectedOrderPeriodId: Long? = null,
    val fridaysIsSelected: Boolean = false,
    val saturdaysIsSelected: Boolean = false,
    val sundaysIsSelected: Boolean = false,
    val selectedDates: Set<LocalDate> = emptySet(),
    val selectedExclusions: Set<Long> = emptySet(),
    val exclusionsFromInput: String = "",
    val selectedDietOwnerName: String? = null,
) {
    /**
     * Sorted again on every read, ascending in date order; it holds no duplicates because it comes
     * from a Set.
     */
    val sortedSelectedDates: List<LocalDate> get() = selectedDates.sorted()

    companion object {
        fun empty(): VariantUserActions = VariantUserActions(
            selectedDietVariantId = null,
            selectedDietCaloricVariantId = null
        )
    }
}
