/*
 * Holds a start destination and the arguments of three screens in one process-wide object. Callers
 * store them and read them later, and clear resets all four to null.
 */
package pl.garrofen.utils.navigation

import pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragmentArgs
import pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressFragmentArgs
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFragmentArgs

/** Arguments of a screen opened from outside its tab (e.g. a notification), dropped on back. */
object NavigationHelper {
    var startDestination: Int? = null
    var orderDetailsFragmentArgs: OrderDetailsFragmentArgs? = null
    var changeDailyDeliveryAddressFragmentArgs: ChangeDailyDeliveryAddressFragmentArgs? = null
    var cancelDeliveryFragmentArgs: CancelDeliveryFragmentArgs? = null

    /**
     * All four are reset together, so arguments stored for one opening are never read by the next.
     */
    fun clear() {
        startDestination = null
        orderDetailsFragmentArgs = null
        changeDailyDeliveryAddressFragmentArgs = null
        cancelDeliveryFragmentArgs = null
    }
}
