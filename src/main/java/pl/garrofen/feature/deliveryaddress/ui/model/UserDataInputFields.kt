/*
 * Six constants naming the personal and company data input fields.
 */
package pl.garrofen.feature.deliveryaddress.ui.model

enum class UserDataInputFields {
    FIRST_NAME, LAST_NAME,
    EMAIL, PHONE_NUMBER,
    COMPANY_NAME, COMPANY_NIP_NUMBER
}
