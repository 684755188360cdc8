/*
 * Two internal constants telling discount range info apart: PRICE or NUMBER_OF_DAYS.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

internal enum class DiscountRangeInfoType {
    PRICE,
    NUMBER_OF_DAYS
}
