/*
 * Parcelable carrier of deep-link login values: a required first name and login, plus optional
 * colors, password and logo kept as raw strings.
 */
package pl.garrofen.feature.login.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkData(
    val deepLinkBackgroundColor: String?,
    val deepLinkFontColor: String?,
    val deepLinkFirstName: String,
    val deepLinkLogin: String,
    val deepLinkPassword: String?,
    val deepLinkLogo: String?
) : Parcelable
