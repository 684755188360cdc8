package pl.garrofen.feature.reminders.ui

/**
 * One editable row of the meal reminder list; time is "HH:mm".
 */
data class UiEatMealReminder(
    var isChecked: Boolean,
    val title: String,
    var time: String
)
