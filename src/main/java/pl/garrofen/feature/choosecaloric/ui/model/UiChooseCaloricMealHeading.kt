/*
 * List item for a caloric meal heading, holding a min and a max; itemId defaults to 0.
 */
package pl.garrofen.feature.choosecaloric.ui.model

data class UiChooseCaloricMealHeading(
    val min: Long,
    val max: Long,
    override val itemId: Long = 0
) : UiChooseCaloricItem
