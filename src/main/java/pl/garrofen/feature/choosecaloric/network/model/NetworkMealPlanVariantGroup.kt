/*
 * Describes one dictionary entry for a meal plan variant group; every field except the id may be
 * null.
 */
package pl.garrofen.feature.choosecaloric.network.model

data class NetworkMealPlanVariantGroup(
    val dictionaryItemId: Long,
    val dictionaryItemCode: String?,
    val value1: String?,
    val value2: String?,
    val sortOrder: Int?,
    val published: Boolean?,
    val valid: Boolean?
)
