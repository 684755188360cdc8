/*
 * Holds one company's configuration as a single immutable value: identity and contact details,
 * branding colors and logo, payment and delivery options, localization, agreements and the
 * switches for customer app features. No logic lives here; the class only carries values, and
 * parsing strings such as colors, delivery hours or time zones is left to the code that reads
 * them.
 */
package pl.garrofen.feature.common.company.model

import pl.garrofen.base.ui.data.NetworkAgreement
import pl.garrofen.base.ui.data.NetworkDocument
import pl.garrofen.feature.common.userpanel.model.NetworkLoyaltyProgram
import pl.garrofen.feature.newsdetails.network.model.NetworkNewsDetails
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator

/**
 * As a data class, equals, hashCode, toString and copy are generated from every constructor
 * property, so two instances compare equal only when all of them match. Non-null properties must
 * be supplied at construction, while nullable ones let a value be absent. Each Boolean? flag has
 * three states, so readers must choose how null is treated, for example whether a null
 * deliveryEnabled counts as on or off. Likewise, null agreements or documents differ from an empty
 * list. No ranges are checked here: placeOrderPath, firstDayOfWeek and defaultOrderDaysCount
 * accept any Int or Long.
 */
data class NetworkCompanies(
    val address: String?,
    val backgroundColor: String,
    val cashAvailable: Boolean,
    val city: String?,
    val clientAppLicense: String?,
    val code: String,
    val companyFullName: String?,
    val companyId: Long,
    val companyName: String?,
    val defaultOrderDaysCount: Long,
    val deliveryHours: String,
    val email: String?,
    val firstName: String,
    val fontColor: String,
    val lastName: String,
    val logo: NetworkImage,
    val onlinePaymentsAvailable: Boolean,
    val postcode: String?,
    val privacyPolicy: String?,
    val termsOfService: String?,
    val url: String?,
    val contactAgreement: Boolean?,
    val marketingAgreement: Boolean?,
    val privacyPolicyAgreement: Boolean?,
    val termsOfServiceAgreement: Boolean?,
    val additionalAgreement1: Boolean?,
    val additionalAgreement2: Boolean?,
    val additionalAgreement3: Boolean?,
    val additionalAgreement4: Boolean?,
    val wireTransferAvailable: Boolean,
    val wireTransferData: String,
    val companyInfo: NetworkCompanyInfo?,
    val paymentOperator: OnlinePaymentOperator?,
    val exclusionsEnabled: Boolean?,
    val discountList: List<NetworkNewsDetails>,
    val testOrderConfiguration: NetworkTestOrderConfiguration,
    val allowIndividualAddressAndDeliveryChange: Boolean,
    val minVersionANDROID: String?,
    val deliveryNotificationsEnabled: Boolean,
    val userDeliveryNotificationsEnabled: Boolean,
    val userEndingOrderNotificationsEnabled: Boolean,
    val placeOrderPath: Int,
    val countryCode: String,
    val currencyCode: String,
    val languageCode: String,
    val currencySymbol: String,
    val timezone: String,
    val locale: String,
    val countryCallingCode: String,
    val localizationSettings: NetworkCompaniesLocalizations,
    val submitOrdersDisabled: Boolean,
    val continueOrdersDisabled: Boolean,
    val showDetailsInMenu: Boolean,
    val languages: NetworkLanguages,
    val countryCallingCodes: Map<String, NetworkCallingCode>,
    val loyaltyProgram: NetworkLoyaltyProgram,
    val deliveryAreas: List<NetworkUserPanelDeliveryArea>,
    val firstDayOfWeek: Int,
    val deliveryAddressForm: NetworkDeliveryAddressForm,
    val customerAppOrdersAvailable: Boolean,
    val customerAppChangeDeliveryAddressAvailable: Boolean,
    val customerAppMoveDeliveryDateAvailable: Boolean,
    val customerAppPollsAvailable: Boolean,
    val customerAppContactAvailable: Boolean,
    val customerAppNewsAvailable: Boolean,
    val customerAppCaloriesCalculatorAvailable: Boolean,
    val manualDeliveryAddressLocation: Boolean,
    val customerAppMenuAvailable: Boolean,
    val recurringOrdersEnabled: Boolean?,
    val agreements: List<NetworkAgreement>?,
    val documents: List<NetworkDocument>?,
    val customerAppPromoCodeFormAvailable: Boolean?,
    val showInvoiceDataForm: Boolean?,
    val showStaircaseOnAddressForm: Boolean?,
    val showFloorOnAddressForm: Boolean?,
    val showStaircaseCodeOnAddressForm: Boolean?,
    val showGateCodeOnAddressForm: Boolean?,
    val showNoteOnAddressForm: Boolean?,
    val showPlaceOfDeliveryOnAddressForm: Boolean?,
    val showDeliveryHoursOnAddressForm: Boolean?,
    val pickupInPersonEnabled: Boolean?,
    val deliveryEnabled: Boolean?
)
