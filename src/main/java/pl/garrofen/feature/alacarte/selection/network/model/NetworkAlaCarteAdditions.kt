/*
 * Holds the list of additions carried in a response's content field.
 */
package pl.garrofen.feature.alacarte.selection.network.model

import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition

data class NetworkAlaCarteAdditions(
    val content: List<NetworkAddition>,
)
