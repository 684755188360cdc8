/*
 * Copies a meal rating response into UiFoodRating by position, so the argument order in
 * mapFromNetwork must follow the UiFoodRating constructor's parameter order whenever either one
 * changes.
 */
package pl.garrofen.feature.ratefood.mapper

import javax.inject.Inject
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingResponse
import pl.garrofen.feature.ratefood.ui.model.UiFoodRating
import pl.garrofen.utils.mapper.NetworkMapper

class FoodRatingUiMapper @Inject constructor() : NetworkMapper<NetworkFoodRatingResponse, UiFoodRating> {
    override fun mapFromNetwork(response: NetworkFoodRatingResponse) = with(response) {
        UiFoodRating(orderDayMealId, comment, name, rated, rating, recipeName, reply, sortOrder, addedLoyaltyPoints, loyaltyPoints)
    }
}
