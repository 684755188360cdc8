/*
 * Enumerates which exclusion kinds apply: groups, descriptive, or both.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ExclusionsSelection {
    EXCLUSION_GROUPS,

    DESCRIPTIVE_EXCLUSIONS,

    BOTH
}
