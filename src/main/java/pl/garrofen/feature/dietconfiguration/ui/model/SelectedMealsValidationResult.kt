/*
 * Outcome of checking selected meal types: Valid or Error.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

sealed class SelectedMealsValidationResult {
    object Valid : SelectedMealsValidationResult()

    /**
     * Only the minimum may be null; the maximum is always required.
     */
    data class Error(
        val minMealTypeCount: Long? = null,
        val maxMealTypeCount: Long,
    ) : SelectedMealsValidationResult()
}
