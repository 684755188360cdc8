/*
 * Common type of caloric list rows; generateId joins the class's simple name and itemId, so a
 * UiBottomInfo with itemId 5 gives UiBottomInfo5.
 */
package pl.garrofen.feature.choosecaloric.ui.model

interface UiChooseCaloricItem {
    val itemId: Long

    fun generateId() = this.javaClass.simpleName + itemId
}
