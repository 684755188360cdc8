package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/** The address one delivery day goes to, as shown by DayDeliveryAddressFragment. */
@Parcelize
data class UiDayDeliveryAddress(
    val street: String,
    val buildingNumber: String,
    val apartmentNumber: String,
    val staircase: String,
    val floor: String,
    val staircaseCode: String,
    val gateCode: String,
    val deliveryHours: String,
    val deliveryDay: DeliveryDay?,
    val placeOfDelivery: DeliveryType?,
    val note: String
) : Parcelable
