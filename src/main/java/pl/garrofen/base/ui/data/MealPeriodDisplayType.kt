/*
 * Groups two string constants, DELIVERY and DAY, each valued exactly as its name.
 */
package pl.garrofen.base.ui.data

object MealPeriodDisplayType {
    const val DELIVERY: String = "DELIVERY"
    const val DAY: String = "DAY"
}
