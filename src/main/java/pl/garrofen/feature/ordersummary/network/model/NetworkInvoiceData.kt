/*
 * Groups the invoice fields as five non-null strings with value equality.
 */
package pl.garrofen.feature.ordersummary.network.model

data class NetworkInvoiceData(
    val address: String,
    val city: String,
    val name: String,
    val nip: String,
    val postcode: String
)
