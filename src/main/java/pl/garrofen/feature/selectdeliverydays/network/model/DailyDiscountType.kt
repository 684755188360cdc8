/*
 * The two kinds of daily discount, PERCENT and AMOUNT, as read from network data.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

enum class DailyDiscountType {
    PERCENT,
    AMOUNT
}
