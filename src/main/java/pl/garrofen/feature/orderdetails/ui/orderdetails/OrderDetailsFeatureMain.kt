/*
 * Implementation of OrderDetailsFeature that returns OrderDataType.ORDER_PERIOD on every call.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails

import pl.garrofen.feature.orderdetails.ui.orderdetails.model.OrderDataType

class OrderDetailsFeatureMain : OrderDetailsFeature {
    override fun getFlavorOrderDataType(): OrderDataType {
        return OrderDataType.ORDER_PERIOD
    }
}
