/*
 * Caloric list row that shows a description and is identified by its itemId.
 */
package pl.garrofen.feature.choosecaloric.ui.model

data class UiBottomInfo(
    override val itemId: Long,
    val description: String
) : UiChooseCaloricItem
