/*
 * Builds the app's CompanyStorage model from the network company response in a single pass. Plain
 * fields are copied as they are, and nullable ones get fallbacks. Each nested part of the response
 * is handed to an injected sub-mapper that maps only that part. The mapper keeps no mutable state
 * of its own, so every call depends only on its argument and calls may come in any order.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import android.graphics.Color

import javax.inject.Inject

import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.common.company.model.NetworkCompanies
import pl.garrofen.feature.newsdetails.NewsDetailsMapper
import pl.garrofen.utils.mapper.NetworkMapper
import pl.garrofen.utils.parseColorOrDefault

/**
 * All collaborators arrive through javax.inject constructor injection. Because each one owns one
 * nested part, a change to how that part is shaped belongs in its mapper, not here. The test order
 * configuration mapper is a type nested in CompanyInfoMapper, yet it is injected separately and
 * receives response.testOrderConfiguration rather than the company info object.
 */
class CompanyMapper @Inject constructor(
    private val languageMapper: LanguageMapper,
    private val companyInfoMapper: CompanyInfoMapper,
    private val countryCallingCodesMapper: CountryCallingCodesMapper,
    private val testOrderConfigurationMapper: CompanyInfoMapper.TestOrderConfigurationMapper,
    private val newsDetailsMapper: NewsDetailsMapper,
    private val companyLocalizationUiMapper: CompanyLocalizationUiMapper,
    private val loyaltyProgramMapper: LoyaltyProgramMapper,
    private val deliveryAreaMapper: DeliveryAreaMapper,
    private val deliveryAddressFormMapper: DeliveryAddressFormMapper,
    private val agreementsMapper: AgreementsMapper,
    private val documentsMapper: DocumentsMapper,
) : NetworkMapper<NetworkCompanies, CompanyStorage> {

    /**
     * Missing text fields become empty strings and missing colours fall back to black, so later
     * code needs no null checks for them. Boolean fallbacks differ by field: agreements, recurring
     * orders and in-person pickup default to false, while day exclusion, delivery, the promo code
     * form, the invoice form and every address-form field flag default to true. A company that
     * leaves a feature flag out therefore keeps that feature visible.
     * The agreements mapper takes the whole response because
     * the agreement flags sit on it directly rather than on a nested object. Documents default to
     * an empty list before mapping, while discountList and deliveryAreas are mapped without a null
     * fallback.
     */
    override fun mapFromNetwork(response: NetworkCompanies) = CompanyStorage(
        address = response.address.orEmpty(),
        backgroundColor = response.backgroundColor.parseColorOrDefault(Color.BLACK),
        city = response.city.orEmpty(),
        clientAppLicense = response.clientAppLicense,
        code = response.code,
        companyFullName = response.companyFullName.orEmpty(),
        companyId = response.companyId,
        companyName = response.companyName.orEmpty(),
        defaultOrderDaysCount = response.defaultOrderDaysCount,
        deliveryHours = response.deliveryHours,
        email = response.email.orEmpty(),
        firstName = response.firstName,
        fontColor = response.fontColor.parseColorOrDefault(Color.BLACK),
        lastName = response.lastName,
        postcode = response.postcode.orEmpty(),
        privacyPolicy = response.privacyPolicy,
        termsOfService = response.termsOfService,
        url = response.url.orEmpty(),
        contactAgreement = response.contactAgreement ?: false,
        marketingAgreement = response.marketingAgreement ?: false,
        privacyPolicyAgreement = response.privacyPolicyAgreement ?: false,
        termsOfServiceAgreement = response.termsOfServiceAgreement ?: false,
        additionalAgreement1 = response.additionalAgreement1 ?: false,
        additionalAgreement2 = response.additionalAgreement2 ?: false,
        additionalAgreement3 = response.additionalAgreement3 ?: false,
        additionalAgreement4 = response.additionalAgreement4 ?: false,
        wireTransferData = response.wireTransferData,
        companyInfo = companyInfoMapper.mapFromNetwork(response.companyInfo),
        paymentOperator = response.paymentOperator,
        exclusionsEnabled = response.exclusionsEnabled ?: true,
        discountList = response.discountList.map(newsDetailsMapper::mapFromNetwork),
        testOrderConfiguration = testOrderConfigurationMapper.mapFromNetwork(
            response.testOrderConfiguration
        ),
        allowIndividualAddressAndDeliveryChange = response.allowIndividualAddressAndDeliveryChange,
        minVersionANDROID = response.minVersionANDROID.orEmpty(),
        deliveryNotificationsEnabled = response.deliveryNotificationsEnabled,
        userDeliveryNotificationsEnabled = response.userDeliveryNotificationsEnabled,
        userEndingOrderNotificationsEnabled = response.userEndingOrderNotificationsEnabled,
        countryCode = response.countryCode,
        currencyCode = response.currencyCode,
        languageCode = response.languageCode,
        currencySymbol = response.currencySymbol,
        timezone = response.timezone,
        locale = response.locale,
        countryCallingCode = response.countryCallingCode,
        localizationSettings = companyLocalizationUiMapper.mapFromNetwork(
            response.localizationSettings
        ),
        placeOrderPath = PlaceOrderPath.ofNumber(response.placeOrderPath),
        submitOrdersDisabled = response.submitOrdersDisabled,
        continueOrdersDisabled = response.continueOrdersDisabled,
        showDetailsInMenu = response.showDetailsInMenu,
        languages = languageMapper.mapFromNetwork(response.languages),
        countryCallingCodes = countryCallingCodesMapper.mapFromNetwork(response.countryCallingCodes),
        loyaltyProgram = loyaltyProgramMapper.mapFromNetwork(response.loyaltyProgram),
        deliveryAreas = response.deliveryAreas.map(deliveryAreaMapper::mapFromNetwork),
        firstDayOfWeek = response.firstDayOfWeek,
        deliveryAddressForm = deliveryAddressFormMapper.mapFromNetwork(response.deliveryAddressForm),
        customerAppOrdersAvailable = response.customerAppOrdersAvailable,
        customerAppChangeDeliveryAddressAvailable = response.customerAppChangeDeliveryAddressAvailable,
        customerAppMoveDeliveryDateAvailable = response.customerAppMoveDeliveryDateAvailable,
        customerAppPollsAvailable = response.customerAppPollsAvailable,
        customerAppContactAvailable = response.customerAppContactAvailable,
        customerAppNewsAvailable = response.customerAppNewsAvailable,
        customerAppCaloriesCalculatorAvailable = response.customerAppCaloriesCalculatorAvailable,
        customerAppMenuAvailable = response.customerAppMenuAvailable,
        manualDeliveryAddressLocation = response.manualDeliveryAddressLocation,
        recurringOrdersEnabled = response.recurringOrdersEnabled ?: false,
        agreements = agreementsMapper.mapFromNetwork(response),
        documents = documentsMapper.mapFromNetwork(response.documents.orEmpty()),
        customerAppPromoCodeFormAvailable = response.customerAppPromoCodeFormAvailable ?: true,
        showInvoiceDataForm = response.showInvoiceDataForm ?: true,
        showStaircaseOnAddressForm = response.showStaircaseOnAddressForm ?: true,
        showFloorOnAddressForm = response.showFloorOnAddressForm ?: true,
        showStaircaseCodeOnAddressForm = response.showStaircaseCodeOnAddressForm ?: true,
        showGateCodeOnAddressForm = response.showGateCodeOnAddressForm ?: true,
        showNoteOnAddressForm = response.showNoteOnAddressForm ?: true,
        showPlaceOfDeliveryOnAddressForm = response.showPlaceOfDeliveryOnAddressForm ?: true,
        showDeliveryHoursOnAddressForm = response.showDeliveryHoursOnAddressForm ?: true,
        pickupInPersonEnabled = response.pickupInPersonEnabled ?: false,
        deliveryEnabled = response.deliveryEnabled ?: true,
    )
}
