/*
 * Wraps a list of diet categories that may itself be null.
 */
package pl.garrofen.feature.order.network.model

data class NetworkDietCategories(
    val content: List<DietCategory>?
)
