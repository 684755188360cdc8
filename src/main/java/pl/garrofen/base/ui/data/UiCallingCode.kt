/*
 * Parcelable pairing of a country code, its calling code and country.
 */
package pl.garrofen.base.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiCallingCode(
    val countryCode: String,
    val countryCallingCode: String,
    val country: String,
) : Parcelable
