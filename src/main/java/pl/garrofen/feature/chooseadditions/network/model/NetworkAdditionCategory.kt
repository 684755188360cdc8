/*
 * One addition category as the server sends it; name and productType may be null.
 */
package pl.garrofen.feature.chooseadditions.network.model

data class NetworkAdditionCategory(
    val categoryId: Long,
    val name: String?,
    val productType: String?
)
