package pl.garrofen.feature.alacarte.selection.ui.model

/**
 * One meal slot and the dishes offered in it; an empty dish list is allowed by the type.
 */
data class AlaCarteMeal(
    val mealId: Long,
    val name: String,
    /** Dishes served for this meal. */
    val dishes: List<AlaCarteDish>,
)
