/*
 * A diet variant with an optional description and its caloric options.
 */
package pl.garrofen.feature.menupreview.network.model

data class DietVariant(
    val dietVariantId: Long,
    val name: String,
    val description: String?,
    val caloricVariants: List<CaloricVariant>
)
