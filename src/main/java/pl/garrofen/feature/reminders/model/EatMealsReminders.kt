package pl.garrofen.feature.reminders.model

/**
 * The user's meal reminders in display order; stored as JSON in the preferences.
 */
data class EatMealsReminders(
    val items: List<EatMealReminder>
)
