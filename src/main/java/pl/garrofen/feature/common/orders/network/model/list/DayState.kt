/*
 * Enum linking each order day state to a colour resource.
 */
package pl.garrofen.feature.common.orders.network.model.list

import androidx.annotation.ColorRes
import pl.garrofen.R

enum class DayState(@ColorRes val color: Int) {
    /**
     * NOT_DELIVERED and DELIVERED share one colour, as do CANCELED and UNABLE_TO_DELIVER, so the
     * colour alone cannot tell these states apart.
     */
    NOT_DELIVERED(R.color.order_confirmed),
    CANCELED(R.color.order_canceled),
    DELIVERED(R.color.order_confirmed),
    UNABLE_TO_DELIVER(R.color.order_canceled),
    ON_HOLD(R.color.order_on_hold)
}
