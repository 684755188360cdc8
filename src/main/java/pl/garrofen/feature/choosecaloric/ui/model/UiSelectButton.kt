/*
 * List item identified only by its item id. As a data class, two buttons with equal ids compare
 * equal.
 */
package pl.garrofen.feature.choosecaloric.ui.model

data class UiSelectButton(
    override val itemId: Long
) : UiChooseCaloricItem
