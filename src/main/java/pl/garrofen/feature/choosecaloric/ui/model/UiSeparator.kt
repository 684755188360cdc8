/*
 * Separator list item whose itemId defaults to 1, so separators built without arguments all
 * compare equal.
 */
package pl.garrofen.feature.choosecaloric.ui.model

data class UiSeparator(
    override val itemId: Long = 1
) : UiChooseCaloricItem
