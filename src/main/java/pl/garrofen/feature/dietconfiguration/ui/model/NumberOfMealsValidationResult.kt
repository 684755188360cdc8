/*
 * Outcome of a meal-count check: the Valid singleton or an Error.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

sealed class NumberOfMealsValidationResult {
    object Valid : NumberOfMealsValidationResult()
    
    /**
     * Both dish-count bounds default to null, so a caller can set only one of them.
     */
    data class Error(
        val minDishesCount: Int? = null,
        val maxDishesCount: Int? = null
    ) : NumberOfMealsValidationResult()
}
