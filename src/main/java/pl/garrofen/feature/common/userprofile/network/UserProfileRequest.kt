package pl.garrofen.feature.common.userprofile.network

/** Body of PUT users/profile: the fields the profile screen edits. */
data class UserProfileRequest(
    val email: String,
    val phone: String,
    val phonePrefix: String,
    val invoiceCompanyName: String,
    val invoiceNip: String,
    val invoiceAddress: String,
    val invoiceCity: String,
    val invoicePostcode: String,
    val needsInvoice: Boolean
)
