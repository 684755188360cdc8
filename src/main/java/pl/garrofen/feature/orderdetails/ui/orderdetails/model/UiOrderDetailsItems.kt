/*
 * Groups the order detail list entries together with the order's delivery method.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

data class UiOrderDetailsItems(
    val uiItems: List<UiOrderDetailsItem>,
    val deliveryMethod: DeliveryMethod
)
