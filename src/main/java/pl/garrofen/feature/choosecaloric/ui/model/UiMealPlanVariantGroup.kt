/*
 * Immutable UI record of a meal-plan variant group, holding its dictionary entry, sort order, and
 * published and valid flags.
 */
package pl.garrofen.feature.choosecaloric.ui.model

data class UiMealPlanVariantGroup(
    val dictionaryItemId: Long,
    val dictionaryItemCode: String,
    val value1: String,
    val value2: String,
    val sortOrder: Int,
    val published: Boolean,
    val valid: Boolean
)
