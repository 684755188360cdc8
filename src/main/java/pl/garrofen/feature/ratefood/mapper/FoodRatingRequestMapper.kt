/*
 * Builds the meal rating request body from the form, passing the rating and review through
 * unchanged.
 */
package pl.garrofen.feature.ratefood.mapper

import javax.inject.Inject
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingRequest
import pl.garrofen.feature.ratefood.ui.model.UiFoodRatingForm

class FoodRatingRequestMapper @Inject constructor() {
    fun mapToNetwork(form: UiFoodRatingForm) = NetworkFoodRatingRequest(form.rating, form.review)
}
