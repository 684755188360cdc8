package pl.garrofen.feature.orderdetails.ui.orderdetails.model

/**
 * An order details list item showing a section title.
 */
data class UiHeader(
    override val itemId: Int,
    val title: String,
): UiOrderDetailsItem
