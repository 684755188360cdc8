/*
 * Server wrapper whose content holds the list of additions.
 */
package pl.garrofen.feature.chooseadditions.network.model

data class NetworkAdditionsList(
    val content: List<NetworkAddition>
)
