/*
 * Holds one delivery-area place for Moshi: an id, a name, an optional extra cost and its delivery
 * hours.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonClass
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UiUserPanelDeliveryAreaPlace(

    val deliveryAreaPlaceId: Long,

    val name: String,

    val extraDeliveryCost: BigDecimal?,

    val hours: List<NetworkDeliveryHour>,
)
