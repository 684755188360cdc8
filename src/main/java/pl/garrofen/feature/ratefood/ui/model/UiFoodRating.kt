/*
 * Holds one meal's rating details as shown in the food-rating screen, including its comment, reply
 * and loyalty points.
 */
package pl.garrofen.feature.ratefood.ui.model

data class UiFoodRating(
    val orderDayMealId: Long,
    val comment: String?,
    val name: String,
    val rated: Boolean,
    val rating: Double,
    val recipeName: String,
    val reply: String?,
    val sortOrder: Int,
    val addedLoyaltyPoints: Int,
    val loyaltyPoints: Int,
) {
}
