/*
 * Ties each of the five fixed address inputs to its String property on DeliveryAddressModel, so
 * code can read or write the model through modelProperty.get and set.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.validator

import kotlin.reflect.KMutableProperty1
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel

/**
 * The property type is non-null String, so only the model fields with "" defaults fit; nullable
 * fields such as street cannot be listed here.
 */
enum class DeliveryAddressInputs(val modelProperty: KMutableProperty1<DeliveryAddressModel, String>) {
    STAIRCASE(DeliveryAddressModel::staircase),
    FLOOR(DeliveryAddressModel::floor),
    STAIRCASE_CODE(DeliveryAddressModel::staircaseCode),
    GATE_CODE(DeliveryAddressModel::gateCode),
    ADDITIONAL_INFORMATION(DeliveryAddressModel::additionalInformation)
}
