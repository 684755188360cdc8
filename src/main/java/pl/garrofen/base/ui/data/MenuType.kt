/*
 * Groups four menu-kind string constants, each valued exactly as its name, for comparison with raw
 * strings.
 */
package pl.garrofen.base.ui.data

object MenuType {
    const val ALA_CARTE: String = "ALA_CARTE"
    const val PERIODICALLY_CHANGING_MENU: String = "PERIODICALLY_CHANGING_MENU"
    const val CONSTANT_OR_OCCASIONAL_MENU: String = "CONSTANT_OR_OCCASIONAL_MENU"
    const val DAILY_CHANGING_MENU: String = "DAILY_CHANGING_MENU"
}
