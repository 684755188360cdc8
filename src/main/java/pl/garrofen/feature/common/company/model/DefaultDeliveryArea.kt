/*
 * Delivery area with an id that cannot be null and an optional name.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultDeliveryArea(
    val deliveryAreaId: Long,
    val name: String?,
)
