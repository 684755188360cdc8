/*
 * Lists the menu display modes; its one value is for rating meals.
 */
package pl.garrofen.feature.menu

enum class MenuDisplayMode {
    RATE_MEALS
}
