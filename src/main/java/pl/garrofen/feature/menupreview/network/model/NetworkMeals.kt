/*
 * Wraps the list of meals under a `content` field, likely mirroring a response body.
 */
package pl.garrofen.feature.menupreview.network.model

import pl.garrofen.feature.menupreview.ui.NetworkMeal

data class NetworkMeals(val content: List<NetworkMeal>)
