package pl.garrofen.feature.resetpassword.network.model

/**
 * One account of the user at a catering company, as the reset-password lookup and the catalog
 * return it.
 */
data class NetworkUserCatering(
    val userId: Long,
    val companyId: Long,
    val cateringCode: String?,
    val cateringName: String?,
    val cateringLogo: String?,
    val endpointUrl: String?,
    val appVersion: String?
)
