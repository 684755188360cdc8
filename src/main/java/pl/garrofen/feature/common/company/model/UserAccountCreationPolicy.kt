/*
 * Enumerates three user account creation policies, with no generated Moshi adapter.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class UserAccountCreationPolicy {
    MANDATORY,

    CHECKED_BY_DEFAULT,

    UNCHECKED_BY_DEFAULT
}
