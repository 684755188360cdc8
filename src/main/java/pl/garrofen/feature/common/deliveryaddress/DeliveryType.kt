/*
 * Places where the courier can leave an order, each tied to the string resource that labels it;
 * NetworkDeliveryAddress and NetworkUserAddress hold it as placeOfDelivery.
 */
package pl.garrofen.feature.common.deliveryaddress

import androidx.annotation.StringRes
import pl.garrofen.R

/** Where the courier leaves the order (placeOfDelivery). */
enum class DeliveryType(@StringRes val typeRes: Int) {
    DOOR(R.string.deliveryplaceOfDeliveryOptionsdoor),
    RECEPTION(R.string.deliveryplaceOfDeliveryOptionsreception),
    HAND(R.string.deliveryplaceOfDeliveryOptionshand),
    ON_CALL(R.string.deliveryplaceOfDeliveryOptionsonCall),
    OTHER(R.string.deliveryplaceOfDeliveryOptionsother)
}
