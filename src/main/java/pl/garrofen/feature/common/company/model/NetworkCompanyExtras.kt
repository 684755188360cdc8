/*
 * Network payloads that describe a company: its info texts, localization settings, language
 * labels, calling codes and its delivery address form. They are plain data holders, and the
 * nullable fields may come back missing.
 */
package pl.garrofen.feature.common.company.model

/** The company's info texts; see CompanyInfo. */
data class NetworkCompanyInfo(
    val infoAdditions: String?,
    val infoDeliveryDays: String?,
    val infoDeliveryHours: String?,
    val infoDeliveryPlace: String?,
    val infoDesktop: String?,
    val infoDietVariantsAndCalories: String?,
    val infoOrderSummary: String?,
    val infoPaymentMethods: String?,
    val infoExclusions: String?,
    val infoOrdersDisabled: String?,
    val infoMealReview: String?,
    val infoMealsSelection: String?,
)

/**
 * The company's country, calling code, currency, language, locale and time zone, each of which may
 * be absent.
 */
data class NetworkCompaniesLocalizations(
    val country: String?,
    val countryCallingCode: String?,
    val currencyCode: String?,
    val currencySymbol: String?,
    val languageCode: String?,
    val localeCode: String?,
    val locale: String?,
    val timezone: String?,
)

/**
 * One label per language code; all four fields are non-null, unlike most of the other payloads
 * here.
 */
data class NetworkLanguages(
    val de: String,
    val en: String,
    val pl: String,
    val es: String,
)

/**
 * One entry of a calling code list; every field may be null, so consumers must handle a missing
 * country or code.
 */
data class NetworkCallingCode(
    val countryCode: String?,
    val countryCallingCode: String?,
    val country: String?,
)

/** How an address is put together for geocoding and for display in this company's country. */
data class DeliveryAddressConfig(
    val geocodingAddressFormat: String,
    val displayAddressFormat: String,
)

/**
 * The address form pairs its list of fields with the DeliveryAddressConfig formats that say how
 * the entered values are put together.
 */
data class NetworkDeliveryAddressForm(
    val fields: List<NetworkDeliveryAddressFormField>,
    val config: DeliveryAddressConfig,
)

/** One field of the company's address form; required comes as text ("true", "tak", "1"...). */
data class NetworkDeliveryAddressFormField(
    val dictionaryItemId: Long,
    val dictionaryItemCode: String,
    val country: String,
    val companyId: String?,
    val nameField: String,
    val typeField: String,
    val label: String,
    val required: String?,
    val validationPattern: String?,
    val typesOfPlaces: String?,
    val selectionOptions: String?,
    val sortOrder: Int,
    val published: Boolean,
)
