/*
 * Offers every DeliveryType constant in declaration order, as a fresh array on each read.
 */
package pl.garrofen.feature.common.deliveryaddress

class DeliveryTypeFeatureMain : DeliveryTypeFeature {
    override val deliveryTypes: Array<DeliveryType>
        get() = DeliveryType.values()
}
