/*
 * All three fields are nullable, so any reader must handle missing category data.
 */
package pl.garrofen.feature.alacarte.selection.network.model

data class ProductCategory(
    val categoryId: Long?,
    val name: String?,
    val productType: String?
)
