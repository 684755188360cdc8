package pl.garrofen.feature.userdata.ui.model

/**
 * Profile changes to send; the invoice fields are the form's when an invoice is wanted, else the
 * fetched ones.
 */
data class UiUpdateUserProfile(
    val email: String,
    val phoneNumber: String,
    val phonePrefix: String,
    val companyName: String,
    val nip: String,
    val address: String,
    val city: String,
    val postcode: String,
    val checkIsNeedInvoice: Boolean
)
