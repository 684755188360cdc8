/*
 * Server wrapper whose content lists the diets with their details.
 */
package pl.garrofen.feature.chooseadiet.network.model

data class NetworkDiet(
    val content: List<NetworkDietDetails>
)
