package pl.garrofen.base.ui.data

data class UiCallingCode(
    val countryCode: String,
    val countryCallingCode: String,
    val country: String,
)
