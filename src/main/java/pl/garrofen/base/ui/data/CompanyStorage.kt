/*
 * Holds a company's configuration as one data class whose every constructor parameter has a
 * default, so an instance can be built empty and filled in by name. Fields declared with var can
 * be reassigned on an existing instance, while those declared with val change only through copy(),
 * which builds a new instance. Nested values such as CompanyInfo, TestOrderConfiguration,
 * CompanyLocalizationsStorage and DeliveryAddressForm get placeholder instances rather than null,
 * so readers of those fields need no null check. The only logic is the weekMode getter, which
 * turns the numeric firstDayOfWeek into a WeekMode each time it is read.
 */
package pl.garrofen.base.ui.data

import java.util.Locale
import pl.garrofen.feature.common.company.model.DeliveryAddressConfig
import pl.garrofen.feature.consents.ui.model.ConsentItem
import pl.garrofen.feature.more.model.UiDocument
import pl.garrofen.feature.mydiet.ui.home.model.UiLoyaltyProgram
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.common.company.model.CompanyAddress
import pl.garrofen.feature.common.company.model.CompanyContactData
import pl.garrofen.feature.common.company.model.DefaultDeliveryArea
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.common.company.model.NetworkImage
import pl.garrofen.feature.common.company.model.UserAccountCreationPolicy
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property, including the lists, so two instances are equal only when all of them match. weekMode
 * is declared in the body, so it takes no part in those generated members. Default arguments are
 * evaluated on each construction that omits them, so localizationSettings picks up
 * Locale.getDefault() at the moment the instance is created, not once for the class. Several flags
 * default to true, for example exclusionsEnabled, deliveryEnabled and most customerApp switches,
 * while others such as customerAppMenuAvailable and recurringOrdersEnabled default to false. An
 * instance built without arguments therefore enables some features and disables others, and does
 * not mean everything is switched off. paymentOperator starts as OnlinePaymentOperator.BLUE_MEDIA
 * rather than null.
 */
data class CompanyStorage(
    var address: String = "",
    var backgroundColor: Int? = null,
    var city: String = "",
    var clientAppLicense: String? = null,
    var code: String = "",
    var companyFullName: String = "",
    var companyId: Long = 0,
    var companyName: String = "",
    var defaultOrderDaysCount: Long = 0,
    var deliveryHours: String = "",
    var email: String = "",
    var firstName: String = "",
    var fontColor: Int? = null,
    var lastName: String = "",
    var postcode: String = "",
    var privacyPolicy: String? = null,
    var termsOfService: String? = null,
    var url: String? = null,
    var contactAgreement: Boolean = false,
    var marketingAgreement: Boolean = false,
    var privacyPolicyAgreement: Boolean = false,
    var termsOfServiceAgreement: Boolean = false,
    var additionalAgreement1: Boolean = false,
    var additionalAgreement2: Boolean = false,
    var additionalAgreement3: Boolean = false,
    var additionalAgreement4: Boolean = false,
    var wireTransferData: String? = "",
    var companyInfo: CompanyInfo = CompanyInfo("", "", "", "", "", "", "", "", "", "", "", ""),
    var paymentOperator: OnlinePaymentOperator? = OnlinePaymentOperator.BLUE_MEDIA,
    var exclusionsEnabled: Boolean = true,
    val exclusionsOnWWWEnabled: Boolean? = null,
    var discountList: List<UiNewsDetails> = emptyList(),
    var testOrderConfiguration: TestOrderConfiguration = TestOrderConfiguration(0, 0, 0, 0, false, false),
    var allowIndividualAddressAndDeliveryChange: Boolean = false,
    var minVersionANDROID: String = "",
    var deliveryNotificationsEnabled: Boolean = false,
    var mealsSelectionNotificationsEnabled: Boolean = false,
    var userDeliveryNotificationsEnabled: Boolean = false,
    var userEndingOrderNotificationsEnabled: Boolean = false,
    var userMealsSelectionNotificationsEnabled: Boolean = false,
    var countryCode: String = "",
    var currencyCode: String = "",
    var languageCode: String = "",
    var currencySymbol: String = "",
    var timezone: String = "",
    var locale: String = "",
    var countryCallingCode: String = "",
    var localizationSettings: CompanyLocalizationsStorage = CompanyLocalizationsStorage(
        "",
        "",
        "",
        "",
        "",
        "",
        Locale.getDefault(),
        ""
    ),
    var placeOrderPath: PlaceOrderPath = PlaceOrderPath.FIRST,
    var submitOrdersDisabled: Boolean = false,
    var continueOrdersDisabled: Boolean = false,
    val showDetailsInMenu: Boolean = false,
    var languages: UiLanguages = UiLanguages("", "", "", ""),
    val countryCallingCodes: List<UiCallingCode> = emptyList(),
    val loyaltyProgram: UiLoyaltyProgram = UiLoyaltyProgram.empty(),
    val deliveryAreas: List<UiUserPanelDeliveryArea> = emptyList(),
    val defaultDeliveryArea: DefaultDeliveryArea? = null,
    val firstDayOfWeek: Int = 1,
    val deliveryAddressForm: DeliveryAddressForm = DeliveryAddressForm(
        emptyList(),
        DeliveryAddressConfig("", "")
    ),
    val customerAppOrdersAvailable: Boolean = true,
    val customerAppChangeDeliveryAddressAvailable: Boolean = true,
    val customerAppMoveDeliveryDateAvailable: Boolean = true,
    val customerAppPollsAvailable: Boolean = true,
    val customerAppContactAvailable: Boolean = true,
    val customerAppNewsAvailable: Boolean = true,
    val customerAppCaloriesCalculatorAvailable: Boolean = false,
    val customerAppMenuAvailable: Boolean = false,
    val manualDeliveryAddressLocation: Boolean = false,
    val paymentOptions: List<OnlinePaymentOption>? = null,
    val recurringOrdersEnabled: Boolean = false,
    val agreements: List<ConsentItem.UiAgreement> = emptyList(),
    val documents: List<UiDocument> = emptyList(),
    val customerAppPromoCodeFormAvailable: Boolean = true,
    val showPromoCodeForm: Boolean? = null,
    val showInvoiceDataForm: Boolean = true,
    val showStaircaseOnAddressForm: Boolean = true,
    val showFloorOnAddressForm: Boolean = true,
    val showStaircaseCodeOnAddressForm: Boolean = true,
    val showGateCodeOnAddressForm: Boolean = true,
    val showNoteOnAddressForm: Boolean = true,
    val showPlaceOfDeliveryOnAddressForm: Boolean = true,
    val showDeliveryHoursOnAddressForm: Boolean = true,
    val pickupInPersonEnabled: Boolean = true,
    val deliveryEnabled: Boolean = true,
    val defaultMealsViewLayout: String? = null,
    val mealsMultipleChoiceView: String = "",
    val mealSelectionView: String = "",
    val showMacrosChartInMenu: Boolean = false,
    val periodicallyChangingMenuDisplayType: String? = null,
    val mealsSelectionPeriod: String = "",
    val menuPeriodButtonInfo: String = "",
    val displayDeliveryNoInMenu: Boolean = false,
    val hideMenuPeriodSelectionIfOnlyOne: Boolean = false,
    val showIngredientsAndAllergensInMenu: String? = null,
    val contactData: CompanyContactData? = null,
    val addressData: CompanyAddress? = null,
    val logo: NetworkImage? = null,
    val userAccountCreationPolicy: UserAccountCreationPolicy? = null,
    val exclusionsSelection: ExclusionsSelection? = null,
) {
    // firstDayOfWeek uses 1 = Monday, 7 = Sunday
    val weekMode: WeekMode
        get() = when (firstDayOfWeek) {
            // A value of 1 is also firstDayOfWeek's default, so an instance built without that
            // argument reports START_MONDAY. Because firstDayOfWeek is a val, the result for a
            // given instance changes only through copy(firstDayOfWeek = …).
            1 -> WeekMode.START_MONDAY
            // Only an exact 7 selects START_SUNDAY. Any other number, for example 0 or 2, falls
            // through to the else branch and yields START_MONDAY, so the getter never fails on a
            // value outside the 1 to 7 range.
            7 -> WeekMode.START_SUNDAY
            else -> WeekMode.START_MONDAY // handles any other potential firstDayOfWeek values
        }
}
