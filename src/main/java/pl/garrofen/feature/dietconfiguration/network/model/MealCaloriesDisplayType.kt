/*
 * Enumerates three meal-calorie display modes: HIDDEN, SHOW_APPROXIMATE_CALORIES and
 * SHOW_DAILY_CALORIES.
 */
package pl.garrofen.feature.dietconfiguration.network.model

enum class MealCaloriesDisplayType {
    HIDDEN,
    SHOW_APPROXIMATE_CALORIES,
    SHOW_DAILY_CALORIES
}
