/*
 * Enumerates four addition kinds; no data or behavior is attached here.
 */
package pl.garrofen.feature.chooseadditions.ui.model

enum class AdditionType {
    DIET,
    DIET_MULTIPLE,
    CUSTOM_SCHEDULE,
    ORDER,
}
