package pl.garrofen.feature.alacarte.selection.ui.model

/**
 * Spec for a-la-carte dish selection.
 *
 * @param selectedCategory the product category currently selected.
 */
data class AlaCarteSpec(
    val selectedCategory: UiProductCategory,
)
