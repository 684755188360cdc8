/*
 * Names the five invoice form fields, one per UiInvoiceData text field.
 */
package pl.garrofen.feature.ordersummary.ui.model

enum class UiInvoiceDataInputType {
    COMPANY_NAME,
    NIP_NUMBER,
    CITY,
    POST_CODE,
    ADDRESS,
}
