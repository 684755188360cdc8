/*
 * Immutable user-and-catering record, made Parcelable by @Parcelize so it can pass through
 * Bundles; cateringCode, endpointUrl and appVersion may be omitted as null.
 */
package pl.garrofen.feature.resetpassword.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiUserCatering(
    val userId: Long,
    val companyId: Long,
    val cateringCode: String? = null,
    val cateringName: String,
    val cateringLogo: String?,
    val endpointUrl: String? = null,
    val appVersion: String? = null
) : Parcelable
