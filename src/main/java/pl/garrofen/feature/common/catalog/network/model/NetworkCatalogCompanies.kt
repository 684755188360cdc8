package pl.garrofen.feature.common.catalog.network.model

/**
 * The catalog's answer: the caterings at which a login, e-mail or phone number has an account.
 */
data class NetworkCatalogCompanies(
    val companies: List<NetworkCatalogCompany>
) {
    /**
     * One catering the lookup matched, with the user's id there. Every text field may be null.
     */
    data class NetworkCatalogCompany(
        val userId: Long,
        val companyId: Long,
        val cateringCode: String?,
        val cateringName: String?,
        val cateringLogo: String?,
        val endpointUrl: String?,
        val appVersion: String?
    )
}
