/*
 * Groups two string constants, PERIOD and DAY, each valued exactly as its name.
 */
package pl.garrofen.base.ui.data

object PeriodicallyChangingMenuDisplayType {
    const val PERIOD: String = "PERIOD"
    const val DAY: String = "DAY"
}
