package pl.garrofen.feature.userdata.ui.validator

/**
 * Editable profile fields as typed in the form; compared with the fetched profile to enable saving.
 */
data class UserProfileModel(
    var email: String = "",
    var phone: String = "",
    var phonePrefix: String? = null,
    var invoiceCompanyName: String = "",
    var invoiceNip: String = "",
    var invoiceAddress: String = "",
    var invoiceCity: String = "",
    var invoicePostcode: String = "",
    var needsInvoice: Boolean = false
)
