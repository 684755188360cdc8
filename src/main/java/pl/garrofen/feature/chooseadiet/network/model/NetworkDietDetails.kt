/*
 * Diet details as received over the network; the image and price may be absent.
 */
package pl.garrofen.feature.chooseadiet.network.model

import pl.garrofen.feature.common.image.Image

data class NetworkDietDetails(
    val dietId: Long,
    val name: String,
    val image: Image?,
    val description: String,
    val price: String?
)
