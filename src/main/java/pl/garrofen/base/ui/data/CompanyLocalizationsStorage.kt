/*
 * Groups a company's country, calling code, currency, language, locale and time zone into one
 * value.
 */
package pl.garrofen.base.ui.data

import java.util.Locale

data class CompanyLocalizationsStorage(
    val country: String,
    val countryCallingCode: String,
    val currencyCode: String,
    val currencySymbol: String,
    val languageCode: String,
    val localeCode: String,
    val locale: Locale,
    val timezone: String,
)
