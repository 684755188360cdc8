/*
 * Parcelable customer contact and company details that can travel between Android components; only
 * callingCode may be null.
 */
package pl.garrofen.feature.common.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.base.ui.data.UiCallingCode

@Parcelize
data class UserData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val companyName: String,
    val nipNumber: String,
    val callingCode: UiCallingCode?
) : Parcelable
