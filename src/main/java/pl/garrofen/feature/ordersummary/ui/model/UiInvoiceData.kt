/*
 * Holds the invoice details entered for an order summary as one immutable summary list item.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiInvoiceData(
    val companyName: String,
    val nipNumber: String,
    val city: String,
    val postalCode: String,
    val address: String,
    override val itemId: Long
) : UiOrderSummaryItem {

    companion object {
        /**
         * Placeholder instance: all five text fields blank and itemId zero.
         */
        fun empty() = UiInvoiceData(
            companyName = "",
            nipNumber = "",
            city = "",
            postalCode = "",
            address = "",
            itemId = 0
        )
    }
}
