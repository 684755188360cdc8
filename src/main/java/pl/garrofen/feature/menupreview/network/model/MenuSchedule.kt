/*
 * Holds a menu schedule's id, name and dates, keeping the dates as strings.
 */
package pl.garrofen.feature.menupreview.network.model

data class MenuSchedule(
    val menuScheduleId: Long,
    val name: String,
    val menuDatesAsString: List<String>,
    val dateFromAsString: String,
    val dateToAsString: String,
)
