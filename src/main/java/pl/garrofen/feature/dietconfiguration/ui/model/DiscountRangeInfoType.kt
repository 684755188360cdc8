/*
 * Two kinds of discount range info: price or number of days.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

enum class DiscountRangeInfoType {
    PRICE,
    NUMBER_OF_DAYS
}
