/*
 * Ties each validated text field of the profile form to its String property in UserProfileModel,
 * so code can read or write a field through modelProperty.
 */
package pl.garrofen.feature.userdata.ui.validator

import kotlin.reflect.KMutableProperty1

/**
 * The property type is non-null String, so the nullable phonePrefix and the Boolean needsInvoice
 * cannot appear here.
 */
enum class UserProfileInputs(val modelProperty: KMutableProperty1<UserProfileModel, String>) {
    EMAIL(UserProfileModel::email),
    PHONE(UserProfileModel::phone),
    INVOICE_COMPANY_NAME(UserProfileModel::invoiceCompanyName),
    INVOICE_NIP(UserProfileModel::invoiceNip),
    INVOICE_ADDRESS(UserProfileModel::invoiceAddress),
    INVOICE_CITY(UserProfileModel::invoiceCity),
    INVOICE_POSTCODE(UserProfileModel::invoicePostcode)
}
