/*
 * A summary list item holding only an id and an enabled flag that can be changed in place.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiAddAnotherDiet(
    override val itemId: Long,
    var isEnabled: Boolean,
) : UiOrderSummaryItem
