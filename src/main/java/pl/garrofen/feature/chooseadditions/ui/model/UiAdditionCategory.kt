/*
 * Describes one addition category for display, with its id, a nullable name and a flag marking
 * whether it is selected.
 */
package pl.garrofen.feature.chooseadditions.ui.model

data class UiAdditionCategory(
    val categoryId: Long,
    val name: String?,
    val isSelected: Boolean,
)
