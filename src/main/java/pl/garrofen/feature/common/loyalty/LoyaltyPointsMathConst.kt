package pl.garrofen.feature.common.loyalty

import java.math.RoundingMode

/** How points are turned into money (e.g. 250 points at 100 per unit give 2.50). */
object LoyaltyPointsMathConst {
    /**
     * Rounds toward zero, so a value is never shown above what the points are worth. For example,
     * 2.559 at two places becomes 2.55.
     */
    val ROUNDING_MODE: RoundingMode = RoundingMode.DOWN
}
