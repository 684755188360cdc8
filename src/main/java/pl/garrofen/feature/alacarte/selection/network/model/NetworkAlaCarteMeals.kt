/*
 * Wraps the meal list that getAlaCarteMeals returns under its content field.
 */
package pl.garrofen.feature.alacarte.selection.network.model

data class NetworkAlaCarteMeals(
    val content: List<NetworkAlaCarteMeal>
)
