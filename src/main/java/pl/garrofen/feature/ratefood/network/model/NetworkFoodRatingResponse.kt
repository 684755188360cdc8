/*
 * Food rating data in which menuId, comment and reply are nullable and every other field is
 * non-null.
 */
package pl.garrofen.feature.ratefood.network.model

data class NetworkFoodRatingResponse(
    val menuId: Long?,
    val comment: String?,
    val name: String,
    val orderDayMealId: Long,
    val rated: Boolean,
    val rating: Double,
    val recipeName: String,
    val reply: String?,
    val sortOrder: Int,
    val addedLoyaltyPoints: Int,
    val loyaltyPoints: Int,
)
