/*
 * Holds the list of diets together with the list of menu schedules.
 */
package pl.garrofen.feature.menupreview.network.model

data class DietsWithMenuSchedules(
    val diets: List<Diet>,
    val menuSchedules: List<MenuSchedule>
)
