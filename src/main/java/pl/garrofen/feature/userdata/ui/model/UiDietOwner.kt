/*
 * Parcelable UI model of a diet owner. @Parcelize generates the parcel code, so instances fit in a
 * Bundle.
 */
package pl.garrofen.feature.userdata.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDietOwner(
    val id: Long,
    val name: String,
    val exclusion: String?,
    val exclusionPricePerDay: BigDecimal
) : Parcelable
