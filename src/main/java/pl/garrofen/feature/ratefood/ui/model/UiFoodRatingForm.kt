/*
 * The user's entered meal rating score and written review text.
 */
package pl.garrofen.feature.ratefood.ui.model

data class UiFoodRatingForm(
    val rating: Float,
    val review: String
)
