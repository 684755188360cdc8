/*
 * Gives callers the set of delivery types on offer.
 */
package pl.garrofen.feature.common.deliveryaddress

interface DeliveryTypeFeature {
    val deliveryTypes: Array<DeliveryType>
}
