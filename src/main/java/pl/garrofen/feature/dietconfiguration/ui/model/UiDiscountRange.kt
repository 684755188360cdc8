/*
 * Immutable point pairing a Float position with a day count and price.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal

data class UiDiscountRange(val position: Float,
                           val days: Int,
                           val price: BigDecimal)
