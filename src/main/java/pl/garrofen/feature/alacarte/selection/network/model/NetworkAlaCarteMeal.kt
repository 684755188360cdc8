/*
 * Holds one à la carte meal: its id, its name and its list of dishes.
 */
package pl.garrofen.feature.alacarte.selection.network.model

data class NetworkAlaCarteMeal(
    val mealId: Long,
    val name: String,
    val dishes: List<NetworkAlaCarteDish>
)
