package pl.garrofen.base.ui.data

/** The address the user entered last, kept in AppPreferences. */
data class UserAddress(
    val street: String = "",
    val buildingNumber: String = "",
    val apartmentNumber: String = "",
    val postcode: String = "",
    val city: String = "",
    val country: String = "",
)
