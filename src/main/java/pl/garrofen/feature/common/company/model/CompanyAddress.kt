/*
 * A Moshi-serializable company address in which every field may be absent or null.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyAddress(
    val street: String?,
    val city: String?,
    val latitude: Double?,
    val longitude: Double?,
    val openHours: String?,
)
