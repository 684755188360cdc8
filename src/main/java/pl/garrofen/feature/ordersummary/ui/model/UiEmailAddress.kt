/*
 * A summary list item holding nullable, editable email text, a visibility flag and an optional
 * input error.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiEmailAddress(
    var emailFromInput: String?,
    val isVisible: Boolean,
    var error: EmailInputError? = null,
    override val itemId: Long,
) : UiOrderSummaryItem
