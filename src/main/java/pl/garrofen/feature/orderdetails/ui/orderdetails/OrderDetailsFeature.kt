/*
 * Contract for supplying an OrderDataType through getFlavorOrderDataType.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails

import pl.garrofen.feature.orderdetails.ui.orderdetails.model.OrderDataType

interface OrderDetailsFeature {

    fun getFlavorOrderDataType(): OrderDataType
}
