/*
 * Holds the dish being rated and turns each submitted form into a rating request whose state the
 * screen observes. setMealDish must be called before setRatingForm, because building the query
 * reads the lateinit dish.
 */
package pl.garrofen.feature.ratefood.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.ratefood.ui.model.UiFoodRating
import pl.garrofen.feature.ratefood.ui.model.UiFoodRatingForm
import javax.inject.Inject

class RateFoodViewModel @Inject constructor(
    private val provider: RateFoodProvider
) : ViewModel() {
    private lateinit var dish: UiMealDish

    private val ratingQuery = MutableLiveData<RateFoodProvider.Query>()

    val ratingState: LiveData<FetchState<UiFoodRating>>

    init {
        // switchMap calls the provider for each new query only while ratingState has an active
        // observer, so nothing is sent if nobody observes.
        ratingState = ratingQuery.switchMap { query ->
            provider.sendFoodRating(query)
        }
    }

    fun setRatingForm(form: UiFoodRatingForm) {
        val query = RateFoodProvider.Query(dish, form)
        // Assigning value must happen on the main thread.
        ratingQuery.value = query
    }

    fun setMealDish(dish: UiMealDish) {
        this.dish = dish
    }

    override fun onCleared() {
        // Stops a rating still in flight when this ViewModel is cleared.
        provider.dispose()
        super.onCleared()
    }
}
