package pl.garrofen.feature.selectpickuppoint.network.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Geographic coordinates of a pickup point.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PickupPointLocation(
    val lat: Double?,
    val lng: Double?,
) : Parcelable
