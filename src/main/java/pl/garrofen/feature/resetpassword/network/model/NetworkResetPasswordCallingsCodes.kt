package pl.garrofen.feature.resetpassword.network.model

/**
 * The country calling codes dictionary: one item per country.
 */
data class NetworkResetPasswordCallingsCodes(
    val items: List<NetworkCallingCodeItem>
) {
    /**
     * Every field is nullable; the UI mapper turns missing strings into empty ones.
     */
    data class NetworkCallingCodeItem(
        val dictionaryItemId: Long?,
        val countryCode: String?,
        val countryCallingCode: String?,
        val country: String?,
        val sortOrder: Int?
    )
}
