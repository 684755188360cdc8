/*
 * Wraps the category list that getAlaCarteCategories returns under its content field.
 */
package pl.garrofen.feature.alacarte.selection.network.model

data class NetworkProductCategories(
    val content: List<ProductCategory>
)
