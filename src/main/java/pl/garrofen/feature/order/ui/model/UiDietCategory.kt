/*
 * Holds one diet category's id, display name and selection state for the UI.
 */
package pl.garrofen.feature.order.ui.model

data class UiDietCategory(
    val categoryId: Long,
    val name: String,
    val isSelected: Boolean
)
