package pl.garrofen.feature.alacarte.selection.ui.model

import pl.garrofen.feature.alacarte.selection.network.model.ProductType

/**
 * A product category tab of the à la carte screen; productType is the server's name of a
 * ProductType, null or unknown names giving no enumeratedProductType.
 */
data class UiProductCategory(
    val categoryId: Long,
    val name: String,
    val productType: String?,
    val selected: Boolean,
) {
    /**
     * Recomputed on every read by scanning ProductType. The match is exact and case-sensitive, so
     * a name differing only in case gives null.
     */
    internal val enumeratedProductType: ProductType?
        get() = ProductType.values().firstOrNull { it.name == productType }
}
