/*
 * Converts CompanyStorage to and from a flat JSON object with Moshi. fromJson looks up each key's
 * index in the options table and decodes the value with a delegate adapter held in a field. It
 * then clears that key's bit in one of four Int masks, and it skips unknown keys. If every key was
 * seen, it calls the constructor directly. Otherwise it passes the masks to a cached reflective
 * constructor, so absent properties take their constructor defaults. toJson writes every property
 * in the same order as the options table, and that order, the case numbers, the mask bits and the
 * reflective parameter list must stay aligned.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.garrofen.feature.common.company.model.CompanyAddress
import pl.garrofen.feature.common.company.model.CompanyContactData
import pl.garrofen.feature.common.company.model.DefaultDeliveryArea
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.common.company.model.NetworkImage
import pl.garrofen.feature.common.company.model.UserAccountCreationPolicy
import pl.garrofen.feature.consents.ui.model.ConsentItem
import pl.garrofen.feature.more.model.UiDocument
import pl.garrofen.feature.mydiet.ui.home.model.UiLoyaltyProgram
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption

/**
 * The Moshi instance is used only while the fields below are initialised, to look up one delegate
 * adapter per distinct property type. It is not kept afterwards, so later changes to that Moshi's
 * registered adapters do not reach this adapter.
 */
public class CompanyStorageJsonAdapter(
    moshi: Moshi,
): JsonAdapter<CompanyStorage>() {
    /**
     * The position of each name here is the number that selectName returns and that the when in
     * fromJson branches on. Index 0 is "address" and index 97 is "exclusionsSelection". Inserting
     * or reordering a name shifts every later case number, mask bit and constructor argument
     * position, so all four must be edited together. Options pre-encodes the names, so matching a
     * key needs no String allocation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "backgroundColor", "city",
        "clientAppLicense", "code", "companyFullName", "companyId", "companyName", "defaultOrderDaysCount",
        "deliveryHours", "email", "firstName", "fontColor", "lastName", "postcode", "privacyPolicy",
        "termsOfService", "url", "contactAgreement", "marketingAgreement", "privacyPolicyAgreement",
        "termsOfServiceAgreement", "additionalAgreement1", "additionalAgreement2", "additionalAgreement3",
        "additionalAgreement4", "wireTransferData", "companyInfo", "paymentOperator", "exclusionsEnabled",
        "exclusionsOnWWWEnabled", "discountList", "testOrderConfiguration",
        "allowIndividualAddressAndDeliveryChange", "minVersionANDROID", "deliveryNotificationsEnabled",
        "mealsSelectionNotificationsEnabled", "userDeliveryNotificationsEnabled",
        "userEndingOrderNotificationsEnabled", "userMealsSelectionNotificationsEnabled", "countryCode",
        "currencyCode", "languageCode", "currencySymbol", "timezone", "locale", "countryCallingCode",
        "localizationSettings", "placeOrderPath", "submitOrdersDisabled", "continueOrdersDisabled",
        "showDetailsInMenu", "languages", "countryCallingCodes", "loyaltyProgram", "deliveryAreas",
        "defaultDeliveryArea", "firstDayOfWeek", "deliveryAddressForm", "customerAppOrdersAvailable",
        "customerAppChangeDeliveryAddressAvailable", "customerAppMoveDeliveryDateAvailable",
        "customerAppPollsAvailable", "customerAppContactAvailable", "customerAppNewsAvailable",
        "customerAppCaloriesCalculatorAvailable", "customerAppMenuAvailable",
        "manualDeliveryAddressLocation", "paymentOptions", "agreements", "documents",
        "customerAppPromoCodeFormAvailable", "showPromoCodeForm", "showInvoiceDataForm",
        "showStaircaseOnAddressForm", "showFloorOnAddressForm", "showStaircaseCodeOnAddressForm",
        "showGateCodeOnAddressForm", "showNoteOnAddressForm", "showPlaceOfDeliveryOnAddressForm",
        "showDeliveryHoursOnAddressForm", "pickupInPersonEnabled", "deliveryEnabled",
        "defaultMealsViewLayout", "mealsMultipleChoiceView", "mealSelectionView", "showMacrosChartInMenu",
        "periodicallyChangingMenuDisplayType", "mealsSelectionPeriod", "menuPeriodButtonInfo",
        "displayDeliveryNoInMenu", "hideMenuPeriodSelectionIfOnlyOne", "showIngredientsAndAllergensInMenu",
        "contactData", "addressData", "logo", "userAccountCreationPolicy", "exclusionsSelection")

    /**
     * One adapter serves every non-null String property, for example city, code, email and locale.
     * The "address" label names only the first property that uses it. It appears in lookup error
     * messages and has no effect on which keys the adapter reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")

    /**
     * The object type Integer, rather than primitive int, is used so that a JSON null decodes to
     * null. It serves backgroundColor and fontColor, whose values are kept even when null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "backgroundColor")

    /**
     * This is the same String lookup as stringAdapter, typed as nullable. Properties read through
     * it, such as clientAppLicense, url and wireTransferData, keep a JSON null as null, and no
     * unexpectedNull check runs on them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "clientAppLicense")

    /**
     * The primitive long adapter serves companyId and defaultOrderDaysCount. Any null result is
     * turned into a JsonDataException by the elvis throw at each use.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "companyId")

    /**
     * The primitive boolean adapter is shared by every non-null flag, from contactAgreement
     * through hideMenuPeriodSelectionIfOnlyOne. Each use is followed by an unexpectedNull check.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "contactAgreement")

    /**
     * This adapter decodes the nested companyInfo object. Its result is required to be non-null
     * when the key is present.
     */
    private val companyInfoAdapter: JsonAdapter<CompanyInfo> = moshi.adapter(CompanyInfo::class.java, emptySet(),
        "companyInfo")

    /**
     * The nullable typing lets paymentOperator keep a JSON null. The JSON form of an operator
     * value is decided by whatever adapter Moshi supplies for OnlinePaymentOperator.
     */
    private val nullableOnlinePaymentOperatorAdapter: JsonAdapter<OnlinePaymentOperator?> =
        moshi.adapter(OnlinePaymentOperator::class.java, emptySet(), "paymentOperator")

    /**
     * The boxed Boolean adapter is used only for exclusionsOnWWWEnabled and showPromoCodeForm. It
     * is the one flag adapter whose null result is stored rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "exclusionsOnWWWEnabled")

    /**
     * Types.newParameterizedType builds the runtime type List<UiNewsDetails>, so each array
     * element is decoded as UiNewsDetails. A plain List class would carry no element type. This
     * adapter decodes discountList.
     */
    private val listOfUiNewsDetailsAdapter: JsonAdapter<List<UiNewsDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        UiNewsDetails::class.java), emptySet(), "discountList")

    /**
     * This adapter decodes the required testOrderConfiguration object. A null result makes
     * fromJson throw.
     */
    private val testOrderConfigurationAdapter: JsonAdapter<TestOrderConfiguration> =
        moshi.adapter(TestOrderConfiguration::class.java, emptySet(), "testOrderConfiguration")

    /**
     * The localizationSettings key is decoded through this adapter into a
     * CompanyLocalizationsStorage. A JSON null for that key is rejected.
     */
    private val companyLocalizationsStorageAdapter: JsonAdapter<CompanyLocalizationsStorage> =
        moshi.adapter(CompanyLocalizationsStorage::class.java, emptySet(), "localizationSettings")

    /**
     * This adapter serves the single required placeOrderPath property.
     */
    private val placeOrderPathAdapter: JsonAdapter<PlaceOrderPath> = moshi.adapter(PlaceOrderPath::class.java,
        emptySet(), "placeOrderPath")

    /**
     * This adapter decodes the required languages value into UiLanguages.
     */
    private val uiLanguagesAdapter: JsonAdapter<UiLanguages> = moshi.adapter(UiLanguages::class.java, emptySet(),
        "languages")

    /**
     * The parameterized type carries UiCallingCode as the element type of the countryCallingCodes
     * array. It is separate from the single countryCallingCode String, which stringAdapter reads.
     */
    private val listOfUiCallingCodeAdapter: JsonAdapter<List<UiCallingCode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UiCallingCode::class.java), emptySet(),
            "countryCallingCodes")

    /**
     * This adapter decodes loyaltyProgram, and a null result is rejected.
     */
    private val uiLoyaltyProgramAdapter: JsonAdapter<UiLoyaltyProgram> =
        moshi.adapter(UiLoyaltyProgram::class.java, emptySet(), "loyaltyProgram")

    /**
     * This adapter decodes the deliveryAreas array, with UiUserPanelDeliveryArea as the element
     * type.
     */
    private val listOfUiUserPanelDeliveryAreaAdapter: JsonAdapter<List<UiUserPanelDeliveryArea>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UiUserPanelDeliveryArea::class.java),
            emptySet(), "deliveryAreas")

    /**
     * The nullable typing lets defaultDeliveryArea stay null when the JSON holds null. Only an
     * absent key leaves it to the constructor default.
     */
    private val nullableDefaultDeliveryAreaAdapter: JsonAdapter<DefaultDeliveryArea?> =
        moshi.adapter(DefaultDeliveryArea::class.java, emptySet(), "defaultDeliveryArea")

    /**
     * The primitive int adapter has only one user, firstDayOfWeek. backgroundColor and fontColor
     * use the boxed adapter instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "firstDayOfWeek")

    /**
     * This adapter decodes the required deliveryAddressForm object.
     */
    private val deliveryAddressFormAdapter: JsonAdapter<DeliveryAddressForm> =
        moshi.adapter(DeliveryAddressForm::class.java, emptySet(), "deliveryAddressForm")

    /**
     * This list adapter is typed nullable, so a JSON null for paymentOptions is stored as null.
     * The other list adapters are followed by unexpectedNull checks.
     */
    private val nullableListOfOnlinePaymentOptionAdapter: JsonAdapter<List<OnlinePaymentOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OnlinePaymentOption::class.java),
            emptySet(), "paymentOptions")

    /**
     * The element type is the nested ConsentItem.UiAgreement class, and the array is read from the
     * agreements key.
     */
    private val listOfUiAgreementAdapter: JsonAdapter<List<ConsentItem.UiAgreement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConsentItem.UiAgreement::class.java),
            emptySet(), "agreements")

    /**
     * This adapter decodes the documents array into UiDocument elements, and the array itself must
     * not be null.
     */
    private val listOfUiDocumentAdapter: JsonAdapter<List<UiDocument>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UiDocument::class.java), emptySet(),
            "documents")

    /**
     * This adapter and the four that follow decode nested objects that may be null. A JSON null is
     * stored as null and clears the property's mask bit, just as a real value does.
     */
    private val nullableCompanyContactDataAdapter: JsonAdapter<CompanyContactData?> =
        moshi.adapter(CompanyContactData::class.java, emptySet(), "contactData")

    /**
     * This adapter decodes addressData into CompanyAddress, and a null is kept.
     */
    private val nullableCompanyAddressAdapter: JsonAdapter<CompanyAddress?> =
        moshi.adapter(CompanyAddress::class.java, emptySet(), "addressData")

    /**
     * This adapter decodes logo into NetworkImage, and a null is kept.
     */
    private val nullableNetworkImageAdapter: JsonAdapter<NetworkImage?> =
        moshi.adapter(NetworkImage::class.java, emptySet(), "logo")

    /**
     * This adapter decodes the userAccountCreationPolicy key, and a null is kept.
     */
    private val nullableUserAccountCreationPolicyAdapter: JsonAdapter<UserAccountCreationPolicy?> =
        moshi.adapter(UserAccountCreationPolicy::class.java, emptySet(), "userAccountCreationPolicy")

    /**
     * This adapter decodes the exclusionsSelection key, the last index (97) in options, and a null
     * is kept.
     */
    private val nullableExclusionsSelectionAdapter: JsonAdapter<ExclusionsSelection?> =
        moshi.adapter(ExclusionsSelection::class.java, emptySet(), "exclusionsSelection")

    @Volatile
    private var constructorRef: Constructor<CompanyStorage>? = null

    /**
     * The capacity of 36 matches the result exactly: "GeneratedJsonAdapter(" has 21 characters,
     * "CompanyStorage" has 14 and ")" has 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CompanyStorage").append(')')
    }

    /**
     * The reader must be positioned at an object. Keys may come in any order. Each key that is
     * present is decoded, checked for null where required, and recorded in the masks. The result
     * comes from the direct constructor only when all 98 keys were seen, and otherwise from the
     * reflective defaults constructor. A JSON null for a non-null property, or a value of the
     * wrong shape, ends in an exception, and no partial object is returned.
     */
    override fun fromJson(reader: JsonReader): CompanyStorage {
        // Reference-typed locals start as null. Null here does not mean "absent", because nullable
        // properties may legitimately be null. Presence is tracked only by the mask bits.
        var address: String? = null
        var backgroundColor: Int? = null
        var city: String? = null
        var clientAppLicense: String? = null
        var code: String? = null
        var companyFullName: String? = null
        // Primitive-backed locals start at 0, 0L or false instead of null. If the key is absent,
        // this value is still passed to the reflective constructor. Reflection cannot unbox a null
        // into a primitive parameter, so the placeholder is required even though the constructor
        // then substitutes the default.
        var companyId: Long? = 0L
        var companyName: String? = null
        var defaultOrderDaysCount: Long? = 0L
        var deliveryHours: String? = null
        var email: String? = null
        var firstName: String? = null
        var fontColor: Int? = null
        var lastName: String? = null
        var postcode: String? = null
        var privacyPolicy: String? = null
        var termsOfService: String? = null
        var url: String? = null
        // Each boolean flag starts as false for the same primitive-parameter reason. The false
        // value is never used as the result when its key is absent, because the mask bit stays set
        // and the constructor's default applies instead.
        var contactAgreement: Boolean? = false
        var marketingAgreement: Boolean? = false
        var privacyPolicyAgreement: Boolean? = false
        var termsOfServiceAgreement: Boolean? = false
        var additionalAgreement1: Boolean? = false
        var additionalAgreement2: Boolean? = false
        var additionalAgreement3: Boolean? = false
        var additionalAgreement4: Boolean? = false
        var wireTransferData: String? = null
        var companyInfo: CompanyInfo? = null
        var paymentOperator: OnlinePaymentOperator? = null
        var exclusionsEnabled: Boolean? = false
        // This flag starts as null rather than false because its parameter is the boxed Boolean,
        // which can take null. showPromoCodeForm follows the same rule.
        var exclusionsOnWWWEnabled: Boolean? = null
        var discountList: List<UiNewsDetails>? = null
        var testOrderConfiguration: TestOrderConfiguration? = null
        var allowIndividualAddressAndDeliveryChange: Boolean? = false
        var minVersionANDROID: String? = null
        var deliveryNotificationsEnabled: Boolean? = false
        var mealsSelectionNotificationsEnabled: Boolean? = false
        var userDeliveryNotificationsEnabled: Boolean? = false
        var userEndingOrderNotificationsEnabled: Boolean? = false
        var userMealsSelectionNotificationsEnabled: Boolean? = false
        var countryCode: String? = null
        var currencyCode: String? = null
        var languageCode: String? = null
        var currencySymbol: String? = null
        var timezone: String? = null
        var locale: String? = null
        var countryCallingCode: String? = null
        var localizationSettings: CompanyLocalizationsStorage? = null
        var placeOrderPath: PlaceOrderPath? = null
        var submitOrdersDisabled: Boolean? = false
        var continueOrdersDisabled: Boolean? = false
        var showDetailsInMenu: Boolean? = false
        var languages: UiLanguages? = null
        var countryCallingCodes: List<UiCallingCode>? = null
        var loyaltyProgram: UiLoyaltyProgram? = null
        var deliveryAreas: List<UiUserPanelDeliveryArea>? = null
        var defaultDeliveryArea: DefaultDeliveryArea? = null
        // Although firstDayOfWeek is an Int, it starts at 0 rather than null. Its constructor slot
        // is primitive int, unlike the boxed backgroundColor and fontColor.
        var firstDayOfWeek: Int? = 0
        var deliveryAddressForm: DeliveryAddressForm? = null
        var customerAppOrdersAvailable: Boolean? = false
        var customerAppChangeDeliveryAddressAvailable: Boolean? = false
        var customerAppMoveDeliveryDateAvailable: Boolean? = false
        var customerAppPollsAvailable: Boolean? = false
        var customerAppContactAvailable: Boolean? = false
        var customerAppNewsAvailable: Boolean? = false
        var customerAppCaloriesCalculatorAvailable: Boolean? = false
        var customerAppMenuAvailable: Boolean? = false
        var manualDeliveryAddressLocation: Boolean? = false
        var paymentOptions: List<OnlinePaymentOption>? = null
        var agreements: List<ConsentItem.UiAgreement>? = null
        var documents: List<UiDocument>? = null
        var customerAppPromoCodeFormAvailable: Boolean? = false
        var showPromoCodeForm: Boolean? = null
        var showInvoiceDataForm: Boolean? = false
        var showStaircaseOnAddressForm: Boolean? = false
        var showFloorOnAddressForm: Boolean? = false
        var showStaircaseCodeOnAddressForm: Boolean? = false
        var showGateCodeOnAddressForm: Boolean? = false
        var showNoteOnAddressForm: Boolean? = false
        var showPlaceOfDeliveryOnAddressForm: Boolean? = false
        var showDeliveryHoursOnAddressForm: Boolean? = false
        var pickupInPersonEnabled: Boolean? = false
        var deliveryEnabled: Boolean? = false
        var defaultMealsViewLayout: String? = null
        var mealsMultipleChoiceView: String? = null
        var mealSelectionView: String? = null
        var showMacrosChartInMenu: Boolean? = false
        var periodicallyChangingMenuDisplayType: String? = null
        var mealsSelectionPeriod: String? = null
        var menuPeriodButtonInfo: String? = null
        var displayDeliveryNoInMenu: Boolean? = false
        var hideMenuPeriodSelectionIfOnlyOne: Boolean? = false
        var showIngredientsAndAllergensInMenu: String? = null
        var contactData: CompanyContactData? = null
        var addressData: CompanyAddress? = null
        var logo: NetworkImage? = null
        var userAccountCreationPolicy: UserAccountCreationPolicy? = null
        var exclusionsSelection: ExclusionsSelection? = null
        // Bit n of mask k stands for options index 32·k + n. -1 has all 32 bits set, which marks
        // every property as not yet seen. For example, index 57 (firstDayOfWeek) is bit 25 of
        // mask1, and index 97 is bit 1 of mask3.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        var mask3 = -1
        // This call consumes the opening brace. If the next token is not an object, the reader
        // throws before any locals are touched.
        reader.beginObject()
        // The loop runs once per key until the closing brace. If a key is repeated, each
        // occurrence decodes again and the last value wins, and clearing an already cleared bit
        // changes nothing.
        while (reader.hasNext()) {
            // selectName consumes the name and returns its options index, or returns -1 without
            // consuming an unknown name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Because the name was left in place on -1, it must be skipped before its
                    // value. Calling skipValue alone would skip the name instead and leave the
                    // reader out of step.
                    reader.skipName()
                    // This call discards the whole value of an unknown key, including any nested
                    // object or array, so extra server fields are ignored.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required String makes the adapter return null. The elvis
                    // throw then raises a JsonDataException that names the property and the
                    // reader's path, and no CompanyStorage is built.
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                    // The bit is cleared only after the value has decoded and passed the null
                    // check. As a result, a cleared bit guarantees a usable value in the local.
                    // 0x0001.inv() is -2, so mask0 goes from -1 to -2 on the first key.
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    // There is no null check here. A JSON null is stored and the bit below is
                    // still cleared, so an explicit null overrides the constructor default, while
                    // an absent key keeps that default.
                    backgroundColor = nullableIntAdapter.fromJson(reader)
                    // Index 1 maps to bit 1, which is 0x0002. Clearing it means backgroundColor is
                    // taken from this local, even if the value is null.
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                        reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    clientAppLicense = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    companyFullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "companyFullName", "companyFullName", reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    companyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "companyId", reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
                        "companyName", reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    defaultOrderDaysCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultOrderDaysCount", "defaultOrderDaysCount", reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    deliveryHours = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryHours", "deliveryHours", reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    fontColor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
                        "postcode", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    privacyPolicy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    termsOfService = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    contactAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contactAgreement", "contactAgreement", reader)
                    // The form 0xfffbffff.toInt() is the same value as 0x40000.inv(): all bits
                    // except bit 18, which belongs to index 18. Either spelling clears just this
                    // property's bit.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    marketingAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketingAgreement", "marketingAgreement", reader)
                    // Index 19 is bit 19 (0x80000). The inv() form here equals 0xfff7ffff,
                    // matching the hex style used on other cases.
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    privacyPolicyAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "privacyPolicyAgreement", "privacyPolicyAgreement", reader)
                    // 0xffefffff clears bit 20 (0x100000), which belongs to privacyPolicyAgreement
                    // at index 20.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    termsOfServiceAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "termsOfServiceAgreement", "termsOfServiceAgreement", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    additionalAgreement1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "additionalAgreement1", "additionalAgreement1", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    additionalAgreement2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "additionalAgreement2", "additionalAgreement2", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    additionalAgreement3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "additionalAgreement3", "additionalAgreement3", reader)
                    // Index 24 clears bit 24. 0xfeffffff is the inverse of 0x1000000.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    additionalAgreement4 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "additionalAgreement4", "additionalAgreement4", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    wireTransferData = nullableStringAdapter.fromJson(reader)
                    // wireTransferData is nullable, so a JSON null is kept, and 0xfbffffff clears
                    // bit 26 for index 26.
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    companyInfo = companyInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "companyInfo", "companyInfo", reader)
                    // 0xf7ffffff clears bit 27 for companyInfo, after the null check has passed.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    paymentOperator = nullableOnlinePaymentOperatorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    exclusionsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exclusionsEnabled", "exclusionsEnabled", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    exclusionsOnWWWEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    discountList = listOfUiNewsDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discountList", "discountList", reader)
                    // Index 31 is the sign bit of mask0. And-ing with 0x7fffffff clears only that
                    // bit, so a mask0 that saw every key is 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    testOrderConfiguration = testOrderConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("testOrderConfiguration", "testOrderConfiguration",
                            reader)
                    // Index 32 wraps to the next mask, bit 0 of mask1. From here, mask1 bit n
                    // stands for index 32 + n.
                    mask1 = mask1 and 0x0001.inv()
                }
                33 -> {
                    allowIndividualAddressAndDeliveryChange = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowIndividualAddressAndDeliveryChange",
                            "allowIndividualAddressAndDeliveryChange", reader)
                    mask1 = mask1 and 0x0002.inv()
                }
                34 -> {
                    minVersionANDROID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minVersionANDROID", "minVersionANDROID", reader)
                    mask1 = mask1 and 0x0004.inv()
                }
                35 -> {
                    deliveryNotificationsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryNotificationsEnabled",
                            "deliveryNotificationsEnabled", reader)
                    mask1 = mask1 and 0x0008.inv()
                }
                36 -> {
                    mealsSelectionNotificationsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mealsSelectionNotificationsEnabled",
                            "mealsSelectionNotificationsEnabled", reader)
                    mask1 = mask1 and 0x0010.inv()
                }
                37 -> {
                    userDeliveryNotificationsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userDeliveryNotificationsEnabled",
                            "userDeliveryNotificationsEnabled", reader)
                    mask1 = mask1 and 0x0020.inv()
                }
                38 -> {
                    userEndingOrderNotificationsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userEndingOrderNotificationsEnabled",
                            "userEndingOrderNotificationsEnabled", reader)
                    mask1 = mask1 and 0x0040.inv()
                }
                39 -> {
                    userMealsSelectionNotificationsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userMealsSelectionNotificationsEnabled",
                            "userMealsSelectionNotificationsEnabled", reader)
                    mask1 = mask1 and 0x0080.inv()
                }
                40 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                    mask1 = mask1 and 0x0100.inv()
                }
                41 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                    mask1 = mask1 and 0x0200.inv()
                }
                42 -> {
                    languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
                        "languageCode", reader)
                    mask1 = mask1 and 0x0400.inv()
                }
                43 -> {
                    currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencySymbol", "currencySymbol", reader)
                    mask1 = mask1 and 0x0800.inv()
                }
                44 -> {
                    timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
                        "timezone", reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
                        reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    countryCallingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCallingCode", "countryCallingCode", reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    localizationSettings = companyLocalizationsStorageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localizationSettings", "localizationSettings",
                            reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    placeOrderPath = placeOrderPathAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "placeOrderPath", "placeOrderPath", reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    submitOrdersDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "submitOrdersDisabled", "submitOrdersDisabled", reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    continueOrdersDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "continueOrdersDisabled", "continueOrdersDisabled", reader)
                    // Index 50 minus 32 gives bit 18 of mask1, so the same 0xfffbffff value seen
                    // for index 18 in mask0 is reused.
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    showDetailsInMenu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showDetailsInMenu", "showDetailsInMenu", reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    languages = uiLanguagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages",
                        "languages", reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    countryCallingCodes = listOfUiCallingCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCallingCodes", "countryCallingCodes", reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    loyaltyProgram = uiLoyaltyProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loyaltyProgram", "loyaltyProgram", reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    deliveryAreas = listOfUiUserPanelDeliveryAreaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryAreas", "deliveryAreas", reader)
                    // Index 55 is mask1 bit 23. 0xff7fffff is the inverse of 0x800000.
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    defaultDeliveryArea = nullableDefaultDeliveryAreaAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    firstDayOfWeek = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstDayOfWeek", "firstDayOfWeek", reader)
                    // Index 57 is mask1 bit 25. If this key is absent, mask1 keeps 0x02000000,
                    // which fails the all-present check. The constructor then gets the placeholder
                    // 0 along with that bit.
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    deliveryAddressForm = deliveryAddressFormAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryAddressForm", "deliveryAddressForm", reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    customerAppOrdersAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerAppOrdersAvailable", "customerAppOrdersAvailable", reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    customerAppChangeDeliveryAddressAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerAppChangeDeliveryAddressAvailable",
                            "customerAppChangeDeliveryAddressAvailable", reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    customerAppMoveDeliveryDateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerAppMoveDeliveryDateAvailable",
                            "customerAppMoveDeliveryDateAvailable", reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    customerAppPollsAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerAppPollsAvailable", "customerAppPollsAvailable", reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    customerAppContactAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerAppContactAvailable", "customerAppContactAvailable", reader)
                    // Index 63 is the top bit of mask1, cleared the same way as index 31 in mask0.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    customerAppNewsAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerAppNewsAvailable", "customerAppNewsAvailable", reader)
                    // Index 64 starts mask2 at bit 0. From here, mask2 bit n stands for index 64 +
                    // n.
                    mask2 = mask2 and 0x0001.inv()
                }
                65 -> {
                    customerAppCaloriesCalculatorAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerAppCaloriesCalculatorAvailable",
                            "customerAppCaloriesCalculatorAvailable", reader)
                    mask2 = mask2 and 0x0002.inv()
                }
                66 -> {
                    customerAppMenuAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerAppMenuAvailable", "customerAppMenuAvailable", reader)
                    mask2 = mask2 and 0x0004.inv()
                }
                67 -> {
                    manualDeliveryAddressLocation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("manualDeliveryAddressLocation",
                            "manualDeliveryAddressLocation", reader)
                    mask2 = mask2 and 0x0008.inv()
                }
                68 -> {
                    // paymentOptions is the only list whose null result is stored. For every other
                    // list key, a JSON null throws.
                    paymentOptions = nullableListOfOnlinePaymentOptionAdapter.fromJson(reader)
                    mask2 = mask2 and 0x0010.inv()
                }
                69 -> {
                    agreements = listOfUiAgreementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agreements", "agreements", reader)
                    mask2 = mask2 and 0x0020.inv()
                }
                70 -> {
                    documents = listOfUiDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documents", "documents", reader)
                    mask2 = mask2 and 0x0040.inv()
                }
                71 -> {
                    customerAppPromoCodeFormAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerAppPromoCodeFormAvailable",
                            "customerAppPromoCodeFormAvailable", reader)
                    mask2 = mask2 and 0x0080.inv()
                }
                72 -> {
                    // showPromoCodeForm is read through the boxed adapter, so null is accepted
                    // here, unlike customerAppPromoCodeFormAvailable just before it.
                    showPromoCodeForm = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0x0100.inv()
                }
                73 -> {
                    showInvoiceDataForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showInvoiceDataForm", "showInvoiceDataForm", reader)
                    mask2 = mask2 and 0x0200.inv()
                }
                74 -> {
                    showStaircaseOnAddressForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showStaircaseOnAddressForm", "showStaircaseOnAddressForm", reader)
                    mask2 = mask2 and 0x0400.inv()
                }
                75 -> {
                    showFloorOnAddressForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showFloorOnAddressForm", "showFloorOnAddressForm", reader)
                    mask2 = mask2 and 0x0800.inv()
                }
                76 -> {
                    showStaircaseCodeOnAddressForm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showStaircaseCodeOnAddressForm",
                            "showStaircaseCodeOnAddressForm", reader)
                    mask2 = mask2 and 0x1000.inv()
                }
                77 -> {
                    showGateCodeOnAddressForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showGateCodeOnAddressForm", "showGateCodeOnAddressForm", reader)
                    mask2 = mask2 and 0x2000.inv()
                }
                78 -> {
                    showNoteOnAddressForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showNoteOnAddressForm", "showNoteOnAddressForm", reader)
                    mask2 = mask2 and 0x4000.inv()
                }
                79 -> {
                    showPlaceOfDeliveryOnAddressForm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showPlaceOfDeliveryOnAddressForm",
                            "showPlaceOfDeliveryOnAddressForm", reader)
                    mask2 = mask2 and 0x8000.inv()
                }
                80 -> {
                    showDeliveryHoursOnAddressForm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showDeliveryHoursOnAddressForm",
                            "showDeliveryHoursOnAddressForm", reader)
                    mask2 = mask2 and 0x10000.inv()
                }
                81 -> {
                    pickupInPersonEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupInPersonEnabled", "pickupInPersonEnabled", reader)
                    mask2 = mask2 and 0x20000.inv()
                }
                82 -> {
                    deliveryEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryEnabled", "deliveryEnabled", reader)
                    // Index 82 is mask2 bit 18, again written as 0xfffbffff.
                    mask2 = mask2 and 0xfffbffff.toInt()
                }
                83 -> {
                    // defaultMealsViewLayout is read as a nullable String. mealsMultipleChoiceView
                    // and mealSelectionView, which follow, are required.
                    defaultMealsViewLayout = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfff7ffff.toInt()
                }
                84 -> {
                    mealsMultipleChoiceView = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mealsMultipleChoiceView", "mealsMultipleChoiceView", reader)
                    mask2 = mask2 and 0xffefffff.toInt()
                }
                85 -> {
                    mealSelectionView = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mealSelectionView", "mealSelectionView", reader)
                    mask2 = mask2 and 0xffdfffff.toInt()
                }
                86 -> {
                    showMacrosChartInMenu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showMacrosChartInMenu", "showMacrosChartInMenu", reader)
                    mask2 = mask2 and 0xffbfffff.toInt()
                }
                87 -> {
                    periodicallyChangingMenuDisplayType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xff7fffff.toInt()
                }
                88 -> {
                    mealsSelectionPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mealsSelectionPeriod", "mealsSelectionPeriod", reader)
                    mask2 = mask2 and 0xfeffffff.toInt()
                }
                89 -> {
                    menuPeriodButtonInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "menuPeriodButtonInfo", "menuPeriodButtonInfo", reader)
                    mask2 = mask2 and 0xfdffffff.toInt()
                }
                90 -> {
                    displayDeliveryNoInMenu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayDeliveryNoInMenu", "displayDeliveryNoInMenu", reader)
                    mask2 = mask2 and 0xfbffffff.toInt()
                }
                91 -> {
                    hideMenuPeriodSelectionIfOnlyOne = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hideMenuPeriodSelectionIfOnlyOne",
                            "hideMenuPeriodSelectionIfOnlyOne", reader)
                    mask2 = mask2 and 0xf7ffffff.toInt()
                }
                92 -> {
                    // showIngredientsAndAllergensInMenu is a nullable String, not a boolean, so it
                    // goes through nullableStringAdapter.
                    showIngredientsAndAllergensInMenu = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xefffffff.toInt()
                }
                93 -> {
                    contactData = nullableCompanyContactDataAdapter.fromJson(reader)
                    mask2 = mask2 and 0xdfffffff.toInt()
                }
                94 -> {
                    addressData = nullableCompanyAddressAdapter.fromJson(reader)
                    mask2 = mask2 and 0xbfffffff.toInt()
                }
                95 -> {
                    logo = nullableNetworkImageAdapter.fromJson(reader)
                    // Index 95 is the top bit of mask2. For example, JSON that lacks only "logo"
                    // ends with mask2 = 0x80000000, which is Int.MIN_VALUE. The direct path is
                    // then skipped, and logo gets its constructor default.
                    mask2 = mask2 and 0x7fffffff
                }
                96 -> {
                    // Index 96 is bit 0 of mask3, the last mask. Only bits 0 and 1 of mask3 belong
                    // to properties.
                    userAccountCreationPolicy = nullableUserAccountCreationPolicyAdapter.fromJson(reader)
                    mask3 = mask3 and 0x0001.inv()
                }
                97 -> {
                    exclusionsSelection = nullableExclusionsSelectionAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1 for index 97, the last property.
                    mask3 = mask3 and 0xfffffffd.toInt()
                }
            }
        }
        // The closing brace is consumed before the object is built. The reader is therefore left
        // just after this object for a caller that reads further.
        reader.endObject()
        // This is the all-keys-seen test. mask0, mask1 and mask2 each reach 0 once all 32 of their
        // keys have appeared. mask3 can only lose bits 0 and 1, so its complete value is
        // 0xfffffffc with bits 2 to 31 still set. An empty object {} leaves all four masks at -1
        // and takes the reflective path.
        if (mask0 == 0x00000000 && mask1 == 0x00000000 && mask2 == 0x00000000 && mask3 == 0xfffffffc.toInt()) {
            // Every bit is clear, so every local was assigned. Each required value also passed its
            // null check on read, so the !! operators here cannot fail. Nullable properties are
            // passed as they are, including explicit nulls.
            return CompanyStorage(
                address = address!!,
                backgroundColor = backgroundColor,
                city = city!!,
                clientAppLicense = clientAppLicense,
                code = code!!,
                companyFullName = companyFullName!!,
                companyId = companyId!!,
                companyName = companyName!!,
                defaultOrderDaysCount = defaultOrderDaysCount!!,
                deliveryHours = deliveryHours!!,
                email = email!!,
                firstName = firstName!!,
                fontColor = fontColor,
                lastName = lastName!!,
                postcode = postcode!!,
                privacyPolicy = privacyPolicy,
                termsOfService = termsOfService,
                url = url,
                contactAgreement = contactAgreement!!,
                marketingAgreement = marketingAgreement!!,
                privacyPolicyAgreement = privacyPolicyAgreement!!,
                termsOfServiceAgreement = termsOfServiceAgreement!!,
                additionalAgreement1 = additionalAgreement1!!,
                additionalAgreement2 = additionalAgreement2!!,
                additionalAgreement3 = additionalAgreement3!!,
                additionalAgreement4 = additionalAgreement4!!,
                wireTransferData = wireTransferData,
                companyInfo = companyInfo!!,
                paymentOperator = paymentOperator,
                exclusionsEnabled = exclusionsEnabled!!,
                exclusionsOnWWWEnabled = exclusionsOnWWWEnabled,
                discountList = discountList!!,
                testOrderConfiguration = testOrderConfiguration!!,
                allowIndividualAddressAndDeliveryChange = allowIndividualAddressAndDeliveryChange!!,
                minVersionANDROID = minVersionANDROID!!,
                deliveryNotificationsEnabled = deliveryNotificationsEnabled!!,
                mealsSelectionNotificationsEnabled = mealsSelectionNotificationsEnabled!!,
                userDeliveryNotificationsEnabled = userDeliveryNotificationsEnabled!!,
                userEndingOrderNotificationsEnabled = userEndingOrderNotificationsEnabled!!,
                userMealsSelectionNotificationsEnabled = userMealsSelectionNotificationsEnabled!!,
                countryCode = countryCode!!,
                currencyCode = currencyCode!!,
                languageCode = languageCode!!,
                currencySymbol = currencySymbol!!,
                timezone = timezone!!,
                locale = locale!!,
                countryCallingCode = countryCallingCode!!,
                localizationSettings = localizationSettings!!,
                placeOrderPath = placeOrderPath!!,
                submitOrdersDisabled = submitOrdersDisabled!!,
                continueOrdersDisabled = continueOrdersDisabled!!,
                showDetailsInMenu = showDetailsInMenu!!,
                languages = languages!!,
                countryCallingCodes = countryCallingCodes!!,
                loyaltyProgram = loyaltyProgram!!,
                deliveryAreas = deliveryAreas!!,
                defaultDeliveryArea = defaultDeliveryArea,
                firstDayOfWeek = firstDayOfWeek!!,
                deliveryAddressForm = deliveryAddressForm!!,
                customerAppOrdersAvailable = customerAppOrdersAvailable!!,
                customerAppChangeDeliveryAddressAvailable = customerAppChangeDeliveryAddressAvailable!!,
                customerAppMoveDeliveryDateAvailable = customerAppMoveDeliveryDateAvailable!!,
                customerAppPollsAvailable = customerAppPollsAvailable!!,
                customerAppContactAvailable = customerAppContactAvailable!!,
                customerAppNewsAvailable = customerAppNewsAvailable!!,
                customerAppCaloriesCalculatorAvailable = customerAppCaloriesCalculatorAvailable!!,
                customerAppMenuAvailable = customerAppMenuAvailable!!,
                manualDeliveryAddressLocation = manualDeliveryAddressLocation!!,
                paymentOptions = paymentOptions,
                agreements = agreements!!,
                documents = documents!!,
                customerAppPromoCodeFormAvailable = customerAppPromoCodeFormAvailable!!,
                showPromoCodeForm = showPromoCodeForm,
                showInvoiceDataForm = showInvoiceDataForm!!,
                showStaircaseOnAddressForm = showStaircaseOnAddressForm!!,
                showFloorOnAddressForm = showFloorOnAddressForm!!,
                showStaircaseCodeOnAddressForm = showStaircaseCodeOnAddressForm!!,
                showGateCodeOnAddressForm = showGateCodeOnAddressForm!!,
                showNoteOnAddressForm = showNoteOnAddressForm!!,
                showPlaceOfDeliveryOnAddressForm = showPlaceOfDeliveryOnAddressForm!!,
                showDeliveryHoursOnAddressForm = showDeliveryHoursOnAddressForm!!,
                pickupInPersonEnabled = pickupInPersonEnabled!!,
                deliveryEnabled = deliveryEnabled!!,
                defaultMealsViewLayout = defaultMealsViewLayout,
                mealsMultipleChoiceView = mealsMultipleChoiceView!!,
                mealSelectionView = mealSelectionView!!,
                showMacrosChartInMenu = showMacrosChartInMenu!!,
                periodicallyChangingMenuDisplayType = periodicallyChangingMenuDisplayType,
                mealsSelectionPeriod = mealsSelectionPeriod!!,
                menuPeriodButtonInfo = menuPeriodButtonInfo!!,
                displayDeliveryNoInMenu = displayDeliveryNoInMenu!!,
                hideMenuPeriodSelectionIfOnlyOne = hideMenuPeriodSelectionIfOnlyOne!!,
                showIngredientsAndAllergensInMenu = showIngredientsAndAllergensInMenu,
                contactData = contactData,
                addressData = addressData,
                logo = logo,
                userAccountCreationPolicy = userAccountCreationPolicy,
                exclusionsSelection = exclusionsSelection,
            )
        }
        // Some fields were absent: the synthetic defaults constructor fills them in based on the masks.
        val localConstructor: Constructor<CompanyStorage> = this.constructorRef ?: run {
            // The parameter types follow, one per property in options order, then four Int masks
            // and the marker class. Nullable Int and Boolean properties use boxed types, and the
            // others use primitives. If this list no longer matches CompanyStorage's constructor,
            // getDeclaredConstructor throws NoSuchMethodException at the first partial object.
            val constructorParams =  arrayOf(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, CompanyInfo::class.java,
                OnlinePaymentOperator::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                List::class.java, TestOrderConfiguration::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                CompanyLocalizationsStorage::class.java, PlaceOrderPath::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, UiLanguages::class.java,
                List::class.java, UiLoyaltyProgram::class.java, List::class.java, DefaultDeliveryArea::class.java,
                Int::class.javaPrimitiveType, DeliveryAddressForm::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, CompanyContactData::class.java,
                CompanyAddress::class.java, NetworkImage::class.java, UserAccountCreationPolicy::class.java,
                ExclusionsSelection::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // getDeclaredConstructor also finds a non-public constructor. The result is stored in
            // constructorRef, so the lookup runs once per adapter instance, apart from the
            // harmless race noted on that field.
            CompanyStorage::class.java.getDeclaredConstructor(*constructorParams).also {
                this.constructorRef = it
            }
        }
        // The call passes 103 arguments: 98 property values, then mask0 to mask3, then null for
        // the marker. Boxed placeholders such as 0L and false are unboxed into primitive slots.
        // For each set bit, the constructor ignores the passed value and uses the default. An
        // exception thrown inside the constructor reaches the caller wrapped in an
        // InvocationTargetException.
        return localConstructor.newInstance(
            /*0,address*/ address,
            /*1,backgroundColor*/ backgroundColor,
            /*2,city*/ city,
            /*3,clientAppLicense*/ clientAppLicense,
            /*4,code*/ code,
            /*5,companyFullName*/ companyFullName,
            /*6,companyId*/ companyId,
            /*7,companyName*/ companyName,
            /*8,defaultOrderDaysCount*/ defaultOrderDaysCount,
            /*9,deliveryHours*/ deliveryHours,
            /*10,email*/ email,
            /*11,firstName*/ firstName,
            /*12,fontColor*/ fontColor,
            /*13,lastName*/ lastName,
            /*14,postcode*/ postcode,
            /*15,privacyPolicy*/ privacyPolicy,
            /*16,termsOfService*/ termsOfService,
            /*17,url*/ url,
            /*18,contactAgreement*/ contactAgreement,
            /*19,marketingAgreement*/ marketingAgreement,
            /*20,privacyPolicyAgreement*/ privacyPolicyAgreement,
            /*21,termsOfServiceAgreement*/ termsOfServiceAgreement,
            /*22,additionalAgreement1*/ additionalAgreement1,
            /*23,additionalAgreement2*/ additionalAgreement2,
            /*24,additionalAgreement3*/ additionalAgreement3,
            /*25,additionalAgreement4*/ additionalAgreement4,
            /*26,wireTransferData*/ wireTransferData,
            /*27,companyInfo*/ companyInfo,
            /*28,paymentOperator*/ paymentOperator,
            /*29,exclusionsEnabled*/ exclusionsEnabled,
            /*30,exclusionsOnWWWEnabled*/ exclusionsOnWWWEnabled,
            /*31,discountList*/ discountList,
            /*32,testOrderConfiguration*/ testOrderConfiguration,
            /*33,allowIndividualAddressAndDeliveryChange*/ allowIndividualAddressAndDeliveryChange,
            /*34,minVersionANDROID*/ minVersionANDROID,
            /*35,deliveryNotificationsEnabled*/ deliveryNotificationsEnabled,
            /*36,mealsSelectionNotificationsEnabled*/ mealsSelectionNotificationsEnabled,
            /*37,userDeliveryNotificationsEnabled*/ userDeliveryNotificationsEnabled,
            /*38,userEndingOrderNotificationsEnabled*/ userEndingOrderNotificationsEnabled,
            /*39,userMealsSelectionNotificationsEnabled*/ userMealsSelectionNotificationsEnabled,
            /*40,countryCode*/ countryCode,
            /*41,currencyCode*/ currencyCode,
            /*42,languageCode*/ languageCode,
            /*43,currencySymbol*/ currencySymbol,
            /*44,timezone*/ timezone,
            /*45,locale*/ locale,
            /*46,countryCallingCode*/ countryCallingCode,
            /*47,localizationSettings*/ localizationSettings,
            /*48,placeOrderPath*/ placeOrderPath,
            /*49,submitOrdersDisabled*/ submitOrdersDisabled,
            /*50,continueOrdersDisabled*/ continueOrdersDisabled,
            /*51,showDetailsInMenu*/ showDetailsInMenu,
            /*52,languages*/ languages,
            /*53,countryCallingCodes*/ countryCallingCodes,
            /*54,loyaltyProgram*/ loyaltyProgram,
            /*55,deliveryAreas*/ deliveryAreas,
            /*56,defaultDeliveryArea*/ defaultDeliveryArea,
            /*57,firstDayOfWeek*/ firstDayOfWeek,
            /*58,deliveryAddressForm*/ deliveryAddressForm,
            /*59,customerAppOrdersAvailable*/ customerAppOrdersAvailable,
            /*60,customerAppChangeDeliveryAddressAvailable*/ customerAppChangeDeliveryAddressAvailable,
            /*61,customerAppMoveDeliveryDateAvailable*/ customerAppMoveDeliveryDateAvailable,
            /*62,customerAppPollsAvailable*/ customerAppPollsAvailable,
            /*63,customerAppContactAvailable*/ customerAppContactAvailable,
            /*64,customerAppNewsAvailable*/ customerAppNewsAvailable,
            /*65,customerAppCaloriesCalculatorAvailable*/ customerAppCaloriesCalculatorAvailable,
            /*66,customerAppMenuAvailable*/ customerAppMenuAvailable,
            /*67,manualDeliveryAddressLocation*/ manualDeliveryAddressLocation,
            /*68,paymentOptions*/ paymentOptions,
            /*69,agreements*/ agreements,
            /*70,documents*/ documents,
            /*71,customerAppPromoCodeFormAvailable*/ customerAppPromoCodeFormAvailable,
            /*72,showPromoCodeForm*/ showPromoCodeForm,
            /*73,showInvoiceDataForm*/ showInvoiceDataForm,
            /*74,showStaircaseOnAddressForm*/ showStaircaseOnAddressForm,
            /*75,showFloorOnAddressForm*/ showFloorOnAddressForm,
            /*76,showStaircaseCodeOnAddressForm*/ showStaircaseCodeOnAddressForm,
            /*77,showGateCodeOnAddressForm*/ showGateCodeOnAddressForm,
            /*78,showNoteOnAddressForm*/ showNoteOnAddressForm,
            /*79,showPlaceOfDeliveryOnAddressForm*/ showPlaceOfDeliveryOnAddressForm,
            /*80,showDeliveryHoursOnAddressForm*/ showDeliveryHoursOnAddressForm,
            /*81,pickupInPersonEnabled*/ pickupInPersonEnabled,
            /*82,deliveryEnabled*/ deliveryEnabled,
            /*83,defaultMealsViewLayout*/ defaultMealsViewLayout,
            /*84,mealsMultipleChoiceView*/ mealsMultipleChoiceView,
            /*85,mealSelectionView*/ mealSelectionView,
            /*86,showMacrosChartInMenu*/ showMacrosChartInMenu,
            /*87,periodicallyChangingMenuDisplayType*/ periodicallyChangingMenuDisplayType,
            /*88,mealsSelectionPeriod*/ mealsSelectionPeriod,
            /*89,menuPeriodButtonInfo*/ menuPeriodButtonInfo,
            /*90,displayDeliveryNoInMenu*/ displayDeliveryNoInMenu,
            /*91,hideMenuPeriodSelectionIfOnlyOne*/ hideMenuPeriodSelectionIfOnlyOne,
            /*92,showIngredientsAndAllergensInMenu*/ showIngredientsAndAllergensInMenu,
            /*93,contactData*/ contactData,
            /*94,addressData*/ addressData,
            /*95,logo*/ logo,
            /*96,userAccountCreationPolicy*/ userAccountCreationPolicy,
            /*97,exclusionsSelection*/ exclusionsSelection,
            /*98,mask0*/ mask0,
            /*99,mask1*/ mask1,
            /*100,mask2*/ mask2,
            /*101,mask3*/ mask3,
            /*102,DefaultConstructorMarker*/ null,
        )
    }

    /**
     * This method writes one name and value for every property, in the same order as options, so
     * the output uses exactly the keys that fromJson recognises. Nested and list values are
     * written by the same delegate adapters that read them.
     */
    override fun toJson(writer: JsonWriter, value: CompanyStorage?) {
        // Null is rejected instead of being written as JSON null. A caller that needs to write a
        // nullable CompanyStorage must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Everything written between beginObject and endObject belongs to this one JSON object.
        // Each name call must be followed by exactly one value.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("backgroundColor")
        // A null backgroundColor goes to the writer as a null value. Whether the key then appears
        // with null or is dropped depends on the writer's serializeNulls setting. A dropped key is
        // later read back as absent, which means the constructor default is used rather than null.
        nullableIntAdapter.toJson(writer, value.backgroundColor)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("clientAppLicense")
        nullableStringAdapter.toJson(writer, value.clientAppLicense)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("companyFullName")
        stringAdapter.toJson(writer, value.companyFullName)
        writer.name("companyId")
        // companyId is written through the long adapter as a JSON number. defaultOrderDaysCount
        // below is written the same way.
        longAdapter.toJson(writer, value.companyId)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("defaultOrderDaysCount")
        longAdapter.toJson(writer, value.defaultOrderDaysCount)
        writer.name("deliveryHours")
        stringAdapter.toJson(writer, value.deliveryHours)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("fontColor")
        nullableIntAdapter.toJson(writer, value.fontColor)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("privacyPolicy")
        nullableStringAdapter.toJson(writer, value.privacyPolicy)
        writer.name("termsOfService")
        nullableStringAdapter.toJson(writer, value.termsOfService)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("contactAgreement")
        booleanAdapter.toJson(writer, value.contactAgreement)
        writer.name("marketingAgreement")
        booleanAdapter.toJson(writer, value.marketingAgreement)
        writer.name("privacyPolicyAgreement")
        booleanAdapter.toJson(writer, value.privacyPolicyAgreement)
        writer.name("termsOfServiceAgreement")
        booleanAdapter.toJson(writer, value.termsOfServiceAgreement)
        writer.name("additionalAgreement1")
        booleanAdapter.toJson(writer, value.additionalAgreement1)
        writer.name("additionalAgreement2")
        booleanAdapter.toJson(writer, value.additionalAgreement2)
        writer.name("additionalAgreement3")
        booleanAdapter.toJson(writer, value.additionalAgreement3)
        writer.name("additionalAgreement4")
        booleanAdapter.toJson(writer, value.additionalAgreement4)
        writer.name("wireTransferData")
        nullableStringAdapter.toJson(writer, value.wireTransferData)
        writer.name("companyInfo")
        // The nested companyInfo object is written entirely by its delegate adapter, between this
        // name and the next one.
        companyInfoAdapter.toJson(writer, value.companyInfo)
        writer.name("paymentOperator")
        nullableOnlinePaymentOperatorAdapter.toJson(writer, value.paymentOperator)
        writer.name("exclusionsEnabled")
        booleanAdapter.toJson(writer, value.exclusionsEnabled)
        writer.name("exclusionsOnWWWEnabled")
        nullableBooleanAdapter.toJson(writer, value.exclusionsOnWWWEnabled)
        writer.name("discountList")
        // The discount list is written as a JSON array, with each element handled by the
        // UiNewsDetails element adapter.
        listOfUiNewsDetailsAdapter.toJson(writer, value.discountList)
        writer.name("testOrderConfiguration")
        testOrderConfigurationAdapter.toJson(writer, value.testOrderConfiguration)
        writer.name("allowIndividualAddressAndDeliveryChange")
        booleanAdapter.toJson(writer, value.allowIndividualAddressAndDeliveryChange)
        writer.name("minVersionANDROID")
        stringAdapter.toJson(writer, value.minVersionANDROID)
        writer.name("deliveryNotificationsEnabled")
        booleanAdapter.toJson(writer, value.deliveryNotificationsEnabled)
        writer.name("mealsSelectionNotificationsEnabled")
        booleanAdapter.toJson(writer, value.mealsSelectionNotificationsEnabled)
        writer.name("userDeliveryNotificationsEnabled")
        booleanAdapter.toJson(writer, value.userDeliveryNotificationsEnabled)
        writer.name("userEndingOrderNotificationsEnabled")
        booleanAdapter.toJson(writer, value.userEndingOrderNotificationsEnabled)
        writer.name("userMealsSelectionNotificationsEnabled")
        booleanAdapter.toJson(writer, value.userMealsSelectionNotificationsEnabled)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("countryCallingCode")
        stringAdapter.toJson(writer, value.countryCallingCode)
        writer.name("localizationSettings")
        companyLocalizationsStorageAdapter.toJson(writer, value.localizationSettings)
        writer.name("placeOrderPath")
        placeOrderPathAdapter.toJson(writer, value.placeOrderPath)
        writer.name("submitOrdersDisabled")
        booleanAdapter.toJson(writer, value.submitOrdersDisabled)
        writer.name("continueOrdersDisabled")
        booleanAdapter.toJson(writer, value.continueOrdersDisabled)
        writer.name("showDetailsInMenu")
        booleanAdapter.toJson(writer, value.showDetailsInMenu)
        writer.name("languages")
        uiLanguagesAdapter.toJson(writer, value.languages)
        writer.name("countryCallingCodes")
        listOfUiCallingCodeAdapter.toJson(writer, value.countryCallingCodes)
        writer.name("loyaltyProgram")
        uiLoyaltyProgramAdapter.toJson(writer, value.loyaltyProgram)
        writer.name("deliveryAreas")
        listOfUiUserPanelDeliveryAreaAdapter.toJson(writer, value.deliveryAreas)
        writer.name("defaultDeliveryArea")
        nullableDefaultDeliveryAreaAdapter.toJson(writer, value.defaultDeliveryArea)
        writer.name("firstDayOfWeek")
        // firstDayOfWeek is written as a plain integer through the primitive int adapter.
        intAdapter.toJson(writer, value.firstDayOfWeek)
        writer.name("deliveryAddressForm")
        deliveryAddressFormAdapter.toJson(writer, value.deliveryAddressForm)
        writer.name("customerAppOrdersAvailable")
        booleanAdapter.toJson(writer, value.customerAppOrdersAvailable)
        writer.name("customerAppChangeDeliveryAddressAvailable")
        booleanAdapter.toJson(writer, value.customerAppChangeDeliveryAddressAvailable)
        writer.name("customerAppMoveDeliveryDateAvailable")
        booleanAdapter.toJson(writer, value.customerAppMoveDeliveryDateAvailable)
        writer.name("customerAppPollsAvailable")
        booleanAdapter.toJson(writer, value.customerAppPollsAvailable)
        writer.name("customerAppContactAvailable")
        booleanAdapter.toJson(writer, value.customerAppContactAvailable)
        writer.name("customerAppNewsAvailable")
        booleanAdapter.toJson(writer, value.customerAppNewsAvailable)
        writer.name("customerAppCaloriesCalculatorAvailable")
        booleanAdapter.toJson(writer, value.customerAppCaloriesCalculatorAvailable)
        writer.name("customerAppMenuAvailable")
        booleanAdapter.toJson(writer, value.customerAppMenuAvailable)
        writer.name("manualDeliveryAddressLocation")
        booleanAdapter.toJson(writer, value.manualDeliveryAddressLocation)
        writer.name("paymentOptions")
        // A null paymentOptions list is written as a null value, and the same serializeNulls rule
        // applies as for the other nullable properties.
        nullableListOfOnlinePaymentOptionAdapter.toJson(writer, value.paymentOptions)
        writer.name("agreements")
        listOfUiAgreementAdapter.toJson(writer, value.agreements)
        writer.name("documents")
        listOfUiDocumentAdapter.toJson(writer, value.documents)
        writer.name("customerAppPromoCodeFormAvailable")
        booleanAdapter.toJson(writer, value.customerAppPromoCodeFormAvailable)
        writer.name("showPromoCodeForm")
        // showPromoCodeForm is written through the boxed adapter, so a null flag is allowed here.
        nullableBooleanAdapter.toJson(writer, value.showPromoCodeForm)
        writer.name("showInvoiceDataForm")
        booleanAdapter.toJson(writer, value.showInvoiceDataForm)
        writer.name("showStaircaseOnAddressForm")
        booleanAdapter.toJson(writer, value.showStaircaseOnAddressForm)
        writer.name("showFloorOnAddressForm")
        booleanAdapter.toJson(writer, value.showFloorOnAddressForm)
        writer.name("showStaircaseCodeOnAddressForm")
        booleanAdapter.toJson(writer, value.showStaircaseCodeOnAddressForm)
        writer.name("showGateCodeOnAddressForm")
        booleanAdapter.toJson(writer, value.showGateCodeOnAddressForm)
        writer.name("showNoteOnAddressForm")
        booleanAdapter.toJson(writer, value.showNoteOnAddressForm)
        writer.name("showPlaceOfDeliveryOnAddressForm")
        booleanAdapter.toJson(writer, value.showPlaceOfDeliveryOnAddressForm)
        writer.name("showDeliveryHoursOnAddressForm")
        booleanAdapter.toJson(writer, value.showDeliveryHoursOnAddressForm)
        writer.name("pickupInPersonEnabled")
        booleanAdapter.toJson(writer, value.pickupInPersonEnabled)
        writer.name("deliveryEnabled")
        booleanAdapter.toJson(writer, value.deliveryEnabled)
        writer.name("defaultMealsViewLayout")
        nullableStringAdapter.toJson(writer, value.defaultMealsViewLayout)
        writer.name("mealsMultipleChoiceView")
        stringAdapter.toJson(writer, value.mealsMultipleChoiceView)
        writer.name("mealSelectionView")
        stringAdapter.toJson(writer, value.mealSelectionView)
        writer.name("showMacrosChartInMenu")
        booleanAdapter.toJson(writer, value.showMacrosChartInMenu)
        writer.name("periodicallyChangingMenuDisplayType")
        nullableStringAdapter.toJson(writer, value.periodicallyChangingMenuDisplayType)
        writer.name("mealsSelectionPeriod")
        stringAdapter.toJson(writer, value.mealsSelectionPeriod)
        writer.name("menuPeriodButtonInfo")
        stringAdapter.toJson(writer, value.menuPeriodButtonInfo)
        writer.name("displayDeliveryNoInMenu")
        booleanAdapter.toJson(writer, value.displayDeliveryNoInMenu)
        writer.name("hideMenuPeriodSelectionIfOnlyOne")
        booleanAdapter.toJson(writer, value.hideMenuPeriodSelectionIfOnlyOne)
        writer.name("showIngredientsAndAllergensInMenu")
        // This property is written as a nullable String, matching how fromJson reads it.
        nullableStringAdapter.toJson(writer, value.showIngredientsAndAllergensInMenu)
        writer.name("contactData")
        nullableCompanyContactDataAdapter.toJson(writer, value.contactData)
        writer.name("addressData")
        nullableCompanyAddressAdapter.toJson(writer, value.addressData)
        writer.name("logo")
        nullableNetworkImageAdapter.toJson(writer, value.logo)
        writer.name("userAccountCreationPolicy")
        nullableUserAccountCreationPolicyAdapter.toJson(writer, value.userAccountCreationPolicy)
        writer.name("exclusionsSelection")
        // exclusionsSelection is the last property written. It is nullable and handled by its own
        // adapter.
        nullableExclusionsSelectionAdapter.toJson(writer, value.exclusionsSelection)
        // This call closes the object opened by beginObject. A writer left with the object still
        // open would fail when its document is closed.
        writer.endObject()
    }
}
