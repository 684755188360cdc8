/*
 * One caloric option of a diet variant, with nullable prices.
 */
package pl.garrofen.feature.menupreview.network.model

data class CaloricVariant(
    val dietCaloricVariantId: Long,
    val calories: Double,
    val price: Double?,
    val testPrice: Double?,
    val displayName: String
)
