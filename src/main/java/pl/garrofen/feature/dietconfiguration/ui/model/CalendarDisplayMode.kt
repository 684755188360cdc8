/*
 * Calendar modes, each with a string value that may differ from its name.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

enum class CalendarDisplayMode(val value: String) {
    SELECT_FIRST_ORDER_DATE("SELECT_FIRST_ORDER_DATE"),
    MANUAL_SELECTION("MANUAL"),
    AUTO_SELECT("AUTOMATIC")
}
