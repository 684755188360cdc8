/*
 * Groups six string constants; compound ones join parts with hyphens, e.g. DELIVERY_NO_DATE holds
 * "DELIVERY_NO-DATE", so underscores in names don't always match the values.
 */
package pl.garrofen.base.ui.data

object MenuPeriodButtonInfo {
    const val DELIVERY_NO: String = "DELIVERY_NO"
    const val DELIVERY_NO_DATE: String = "DELIVERY_NO-DATE"
    const val DAY_OF_WEEK_DATE = "DAY_OF_WEEK-DATE"
    const val DELIVERY_NO_NUMBER_OF_DAYS = "DELIVERY_NO-NUMBER_OF_DAYS"
    const val DELIVERY_NO_DATE_NUMBER_OF_DAYS = "DELIVERY_NO-DATE-NUMBER_OF_DAYS"

    const val ORDER_DAY_NO: String = "ORDER_DAY_NO"
}
