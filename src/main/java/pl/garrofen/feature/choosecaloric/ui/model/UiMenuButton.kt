/*
 * List item that pairs an item id with a diet id. As a plain class rather than a data class, it
 * compares by reference.
 */
package pl.garrofen.feature.choosecaloric.ui.model

class UiMenuButton(
    override val itemId: Long,
    val dietId: Long
) : UiChooseCaloricItem
