/*
 * Network form of a caloric variant, where id, calories and name are required and each price may
 * be null.
 */
package pl.garrofen.feature.choosecaloric.network.model

data class NetworkCaloricVariantsDetails(
    val dietCaloricVariantId: Long,
    val calories: Float,
    val displayName: String,
    val price: Float?,
    val testPrice: Float?,
    val pickupPrice: Float?
)
