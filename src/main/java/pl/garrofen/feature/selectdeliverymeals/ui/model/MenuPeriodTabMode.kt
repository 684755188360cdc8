/*
 * Six values stored as tabUiMode in MealTabData, parcelled by name.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

enum class MenuPeriodTabMode { DAY_OF_WEEK_DATE, ORDER_DAY_NO, DELIVERY_NO,
    DELIVERY_NO_DATE, DELIVERY_NO_NUMBER_OF_DAYS, DELIVERY_NO_DATE_NUMBER_OF_DAYS
}
