package pl.garrofen.feature.canceldelivery.ui.model

/**
 * Dates (yyyy-MM-dd) to which a delivery can be moved.
 */
data class UiCanceledDates(
    val datesAsString: List<String>
)
