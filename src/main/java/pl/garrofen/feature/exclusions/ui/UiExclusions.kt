package pl.garrofen.feature.exclusions.ui

/**
 * The exclusions text typed for one diet owner.
 */
data class UiExclusions(
    val userId: Long,
    val exclusions: String
)
