/*
 * Two referral point modes, which Moshi matches to JSON strings by constant name.
 */
package pl.garrofen.feature.common.userpanel.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ReferralOrderPointsConfig {
    ORDER_VALUE,
    FIXED_AMOUNT
}
