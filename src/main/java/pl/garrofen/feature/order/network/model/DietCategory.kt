/*
 * Holds a diet category's numeric id and a name that may be null.
 */
package pl.garrofen.feature.order.network.model

data class DietCategory(
    val categoryId: Long,
    val name: String?
)
