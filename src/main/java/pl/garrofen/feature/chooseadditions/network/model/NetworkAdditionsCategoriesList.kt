/*
 * Server wrapper whose content holds the list of addition categories.
 */
package pl.garrofen.feature.chooseadditions.network.model

data class NetworkAdditionsCategoriesList(
    val content: List<NetworkAdditionCategory>
)
