package pl.garrofen.feature.common.userprofile.network.model

import java.math.BigDecimal

/** A person the user orders diets for, with their food exclusions (free text). */
data class NetworkDietOwner(
    val personId: Long,
    val name: String,
    val exclusion: String?,
    val exclusionPricePerDay: BigDecimal?,
)
