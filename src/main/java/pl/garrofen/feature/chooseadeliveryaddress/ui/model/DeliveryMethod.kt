/*
 * The two ways an order can reach the customer: delivery or pickup.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.model

enum class DeliveryMethod {
    DELIVERY,
    PICKUP
}
