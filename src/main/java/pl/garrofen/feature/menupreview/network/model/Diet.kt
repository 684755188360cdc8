/*
 * A named diet with its sort order and variant list.
 */
package pl.garrofen.feature.menupreview.network.model

data class Diet(
    val dietId: Long,
    val name: String,
    val sortOrder: Long,
    val dietVariants: List<DietVariant>
)
