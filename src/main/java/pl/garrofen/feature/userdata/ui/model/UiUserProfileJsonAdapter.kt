/*
 * Converts a UiUserProfile to and from one flat JSON object with thirty fixed keys, using Moshi's
 * streaming reader and writer. At construction it asks the given Moshi for one delegate adapter
 * per distinct field type and keeps them for every later call. fromJson and toJson only route each
 * key to its delegate. Reading gathers values into locals and checks the required ones. It then
 * builds the object through the plain constructor, or through Kotlin's default-argument
 * constructor when the logo key was absent; that constructor is found by reflection and cached in
 * constructorRef. Writing emits every key in the same order as the options table.
 */
package pl.garrofen.feature.userdata.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.garrofen.feature.common.userpanel.model.ReferralOrderPointsConfig
import pl.garrofen.feature.common.userprofile.network.model.UserRefundableDeposits
import pl.garrofen.feature.common.userprofile.network.model.UserType

/**
 * All delegate lookups run in the property initialisers, so the Moshi passed in must already
 * supply adapters for UserType, UiDietOwner, UserRefundableDeposits and ReferralOrderPointsConfig.
 * If one is missing, building this adapter fails, and no read or write is ever attempted.
 */
class UiUserProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiUserProfile>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are keyed on it. Inserting or reordering a name shifts every later index, including
     * logo's index 26, which is also the bit cleared in mask0. For example, "userType" is the
     * fourteenth entry, so it arrives as 13.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "login",
            "firstName",
            "lastName",
            "companyName",
            "nip",
            "email",
            "phone",
            "phonePrefix",
            "invoiceCompanyName",
            "invoiceNip",
            "invoiceAddress",
            "invoiceCity",
            "invoicePostcode",
            "userType",
            "needsInvoice",
            "loyaltyPoints",
            "isActive",
            "code",
            "refLink",
            "referenceDiscountPercent",
            "referralOrderPoints",
            "referralSubsequentOrderPoints",
            "referralOrderFixedPoints",
            "referralSubsequentOrderFixedPoints",
            "isPartner",
            "dietOwners",
            "logo",
            "changeLoginAvailable",
            "userRefundableDeposits",
            "referralOrderPointsConfig"
        )

    /**
     * One instance serves all thirteen required String properties, from login through
     * invoicePostcode. The last argument only names the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "login"
    )

    /**
     * userType is required, so a JSON null for it is rejected in fromJson rather than passed on.
     */
    private val userTypeAdapter: JsonAdapter<UserType> = moshi.adapter<UserType>(
        UserType::class.java,
        emptySet(), "userType"
    )

    /**
     * Uses the primitive boolean type and is shared by needsInvoice and isPartner. The nullable
     * Boolean properties use the boxed class through nullableBooleanAdapter instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "needsInvoice"
    )

    /**
     * Only loyaltyPoints uses this primitive int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "loyaltyPoints"
    )

    /**
     * Shared by isActive and changeLoginAvailable. A JSON null comes back as null instead of
     * raising an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.java,
        emptySet(), "isActive"
    )

    /**
     * Shared by code, refLink and logo. Only logo also has a default in the constructor.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "code"
    )

    /**
     * Only referenceDiscountPercent is a required Double. The four referral point values go
     * through nullableDoubleAdapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(), "referenceDiscountPercent"
    )

    /**
     * Shared by referralOrderPoints, referralSubsequentOrderPoints, referralOrderFixedPoints and
     * referralSubsequentOrderFixedPoints.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.java,
        emptySet(), "referralOrderPoints"
    )

    /**
     * Types.newParameterizedType builds the runtime type List<UiDietOwner>, so Moshi resolves an
     * element adapter for UiDietOwner rather than treating the list as raw.
     */
    private val listOfUiDietOwnerAdapter: JsonAdapter<List<UiDietOwner>> = moshi.adapter<List<UiDietOwner>>(
        Types.newParameterizedType(
            List::class.java,
            UiDietOwner::class.java
        ),
        emptySet(), "dietOwners"
    )

    /**
     * Built the same way as the diet owner list, but the property is nullable, so a null or absent
     * array is kept as null.
     */
    private val nullableListOfUserRefundableDepositsAdapter: JsonAdapter<List<UserRefundableDeposits>?> =
        moshi.adapter<List<UserRefundableDeposits>?>(
            Types.newParameterizedType(
                List::class.java,
                UserRefundableDeposits::class.java
            ),
            emptySet(), "userRefundableDeposits"
        )

    /**
     * Delegates the nested object to whatever adapter Moshi holds for ReferralOrderPointsConfig.
     */
    private val nullableReferralOrderPointsConfigAdapter: JsonAdapter<ReferralOrderPointsConfig?> =
        moshi.adapter<ReferralOrderPointsConfig?>(
            ReferralOrderPointsConfig::class.java,
            emptySet(), "referralOrderPointsConfig"
        )

    @Volatile
    private var constructorRef: Constructor<UiUserProfile>? = null

    /**
     * Returns a fixed label naming the target type, for debugging output only.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(" + "UiUserProfile" + ")"

    /**
     * Reads exactly one JSON object. A required property present as JSON null throws
     * unexpectedNull at once, with the reader's path. A required property that is absent throws
     * missingProperty only after the whole object has been consumed. If a key repeats, the later
     * value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): UiUserProfile? {
        // Every local starts as null, so after the loop null means "not seen or explicitly null"
        // for each property.
        var login: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var companyName: String? = null
        var nip: String? = null
        var email: String? = null
        var phone: String? = null
        var phonePrefix: String? = null
        var invoiceCompanyName: String? = null
        var invoiceNip: String? = null
        var invoiceAddress: String? = null
        var invoiceCity: String? = null
        var invoicePostcode: String? = null
        var userType: UserType? = null
        var needsInvoice: Boolean? = null
        var loyaltyPoints: Int? = null
        var isActive: Boolean? = null
        var code: String? = null
        var refLink: String? = null
        var referenceDiscountPercent: Double? = null
        var referralOrderPoints: Double? = null
        var referralSubsequentOrderPoints: Double? = null
        var referralOrderFixedPoints: Double? = null
        var referralSubsequentOrderFixedPoints: Double? = null
        var isPartner: Boolean? = null
        var dietOwners: List<UiDietOwner>? = null
        var logo: String? = null
        var changeLoginAvailable: Boolean? = null
        var userRefundableDeposits: List<UserRefundableDeposits>? = null
        var referralOrderPointsConfig: ReferralOrderPointsConfig? = null
        // All bits start set, marking every defaulted parameter as unset. Only bit 26 (logo) is
        // ever cleared. Clearing it turns -1 into -1 and ~(1 shl 26) = -67108865.
        var mask0 = -1
        // beginObject fails on any other token, so an array or scalar at this position never
        // reaches the loop.
        reader.beginObject()
        // Loops until the closing brace, handling one name/value pair per pass.
        while (reader.hasNext()) {
            // selectName compares the next key with options and consumes it on a match, returning
            // its index. On -1 the unknown name is still unread.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value are skipped, so extra keys in the
                    // input are ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // The same pattern repeats for each required property: a value replaces the local,
                // and an explicit JSON null throws with the property name and path.
                0 -> {
                    login = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "login", "login",
                        reader
                    )
                }
                1 -> {
                    firstName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "firstName",
                        reader
                    )
                }
                2 -> {
                    lastName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName", "lastName",
                        reader
                    )
                }
                3 -> {
                    companyName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "companyName", "companyName",
                        reader
                    )
                }
                4 -> {
                    nip = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nip", "nip",
                        reader
                    )
                }
                5 -> {
                    email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email",
                        reader
                    )
                }
                6 -> {
                    phone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone", "phone",
                        reader
                    )
                }
                7 -> {
                    phonePrefix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phonePrefix",
                        "phonePrefix", reader
                    )
                }
                8 -> {
                    invoiceCompanyName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceCompanyName",
                        "invoiceCompanyName", reader
                    )
                }
                9 -> {
                    invoiceNip = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceNip", "invoiceNip",
                        reader
                    )
                }
                10 -> {
                    invoiceAddress = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceAddress",
                        "invoiceAddress", reader
                    )
                }
                11 -> {
                    invoiceCity = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoiceCity",
                        "invoiceCity", reader
                    )
                }
                12 -> {
                    invoicePostcode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoicePostcode",
                        "invoicePostcode", reader
                    )
                }
                13 -> {
                    userType = this.userTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userType", "userType",
                        reader
                    )
                }
                14 -> {
                    // needsInvoice is read with the primitive boolean adapter and must not be
                    // null.
                    needsInvoice = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "needsInvoice", "needsInvoice", reader
                    )
                }
                // loyaltyPoints is a required Int. A missing value is reported only at
                // construction, not here.
                15 -> {
                    loyaltyPoints = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loyaltyPoints",
                        "loyaltyPoints", reader
                    )
                }
                // For nullable properties an explicit null and an absent key end up the same, and
                // both are passed on as null.
                16 -> {
                    isActive = this.nullableBooleanAdapter.fromJson(reader)
                }
                17 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    refLink = this.nullableStringAdapter.fromJson(reader)
                }
                // referenceDiscountPercent is the only required Double, so unlike the four
                // referral values below it cannot stay null.
                19 -> {
                    referenceDiscountPercent = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "referenceDiscountPercent", "referenceDiscountPercent",
                            reader
                        )
                }
                20 -> {
                    referralOrderPoints = this.nullableDoubleAdapter.fromJson(reader)
                }
                21 -> {
                    referralSubsequentOrderPoints = this.nullableDoubleAdapter.fromJson(reader)
                }
                22 -> {
                    referralOrderFixedPoints = this.nullableDoubleAdapter.fromJson(reader)
                }
                23 -> {
                    referralSubsequentOrderFixedPoints = this.nullableDoubleAdapter.fromJson(reader)
                }
                // isPartner shares booleanAdapter with needsInvoice and follows the same null
                // rule.
                24 -> {
                    isPartner = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPartner",
                        "isPartner", reader
                    )
                }
                // An empty array is accepted as an empty list. Only null is rejected.
                25 -> {
                    dietOwners = this.listOfUiDietOwnerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dietOwners",
                        "dietOwners", reader
                    )
                }
                // The bit is cleared even when the JSON value is null. So "logo": null yields a
                // null logo, while an absent logo key yields the constructor's default.
                26 -> {
                    logo = this.nullableStringAdapter.fromJson(reader)
                    // logo has a default value: clear its bit (26) in the mask
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    changeLoginAvailable = this.nullableBooleanAdapter.fromJson(reader)
                }
                // Nullable list: a JSON null or a missing key leaves null for the constructor.
                28 -> {
                    userRefundableDeposits = this.nullableListOfUserRefundableDepositsAdapter.fromJson(
                        reader
                    )
                }
                // The nested config object may be null or absent without failing the read.
                29 -> {
                    referralOrderPointsConfig = this.nullableReferralOrderPointsConfigAdapter.fromJson(
                        reader
                    )
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace before any required-property check. A caller reading a larger
        // document is therefore positioned past this object even when the next step throws.
        reader.endObject()
        // Example: if logo was read, mask0 is -67108865 and the direct constructor runs. If it was
        // absent, mask0 is still -1 and the reflective path below applies the default for logo.
        if (mask0 == -67108865) {
            // All parameters with defaults are set, let's create the instance
            return UiUserProfile(
                login = login ?: throw Util.missingProperty("login", "login", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                companyName = companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                nip = nip ?: throw Util.missingProperty("nip", "nip", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                phonePrefix = phonePrefix ?: throw Util.missingProperty("phonePrefix", "phonePrefix", reader),
                invoiceCompanyName = invoiceCompanyName ?: throw Util.missingProperty(
                    "invoiceCompanyName",
                    "invoiceCompanyName", reader
                ),
                invoiceNip = invoiceNip ?: throw Util.missingProperty("invoiceNip", "invoiceNip", reader),
                invoiceAddress = invoiceAddress ?: throw Util.missingProperty(
                    "invoiceAddress", "invoiceAddress",
                    reader
                ),
                invoiceCity = invoiceCity ?: throw Util.missingProperty("invoiceCity", "invoiceCity", reader),
                invoicePostcode = invoicePostcode ?: throw Util.missingProperty(
                    "invoicePostcode",
                    "invoicePostcode", reader
                ),
                userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
                needsInvoice = needsInvoice ?: throw Util.missingProperty("needsInvoice", "needsInvoice", reader),
                loyaltyPoints = loyaltyPoints ?: throw Util.missingProperty(
                    "loyaltyPoints", "loyaltyPoints",
                    reader
                ),
                isActive = isActive,
                code = code,
                refLink = refLink,
                referenceDiscountPercent = referenceDiscountPercent ?: throw Util.missingProperty(
                    "referenceDiscountPercent",
                    "referenceDiscountPercent", reader
                ),
                referralOrderPoints = referralOrderPoints,
                referralSubsequentOrderPoints = referralSubsequentOrderPoints,
                referralOrderFixedPoints = referralOrderFixedPoints,
                referralSubsequentOrderFixedPoints = referralSubsequentOrderFixedPoints,
                isPartner = isPartner ?: throw Util.missingProperty("isPartner", "isPartner", reader),
                dietOwners = dietOwners ?: throw Util.missingProperty("dietOwners", "dietOwners", reader),
                logo = logo,
                changeLoginAvailable = changeLoginAvailable,
                userRefundableDeposits = userRefundableDeposits,
                referralOrderPointsConfig = referralOrderPointsConfig
            )
        } else {
            // Reflection constructor with default arguments
            var localConstructor: Constructor<UiUserProfile>? = this.constructorRef
            // The reflective lookup runs only on the first read that lacks logo; later reads reuse
            // constructorRef.
            if (localConstructor == null) {
                // The list must match Kotlin's default-argument constructor. It holds the thirty
                // property types in declaration order, with primitives for non-null Boolean, Int
                // and Double and boxed classes for nullable ones. One Int bit mask and the
                // DefaultConstructorMarker follow. If a property's type or order changes without
                // updating this list, getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = UiUserProfile::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, UserType::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.java,
                    Double::class.java, Double::class.java, Double::class.java, Boolean::class.javaPrimitiveType,
                    List::class.java, String::class.java, Boolean::class.java, List::class.java,
                    ReferralOrderPointsConfig::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // retried on the next call.
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order as the direct call. Passing mask0 with bit 26 set
            // makes the constructor ignore the null logo argument and use its default. The
            // trailing null fills the marker slot. Required properties are still checked here, so
            // a missing one throws before newInstance runs.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                login ?: throw Util.missingProperty("login", "login", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                nip ?: throw Util.missingProperty("nip", "nip", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                phonePrefix ?: throw Util.missingProperty("phonePrefix", "phonePrefix", reader),
                invoiceCompanyName ?: throw Util.missingProperty(
                    "invoiceCompanyName",
                    "invoiceCompanyName", reader
                ),
                invoiceNip ?: throw Util.missingProperty("invoiceNip", "invoiceNip", reader),
                invoiceAddress ?: throw Util.missingProperty(
                    "invoiceAddress", "invoiceAddress",
                    reader
                ),
                invoiceCity ?: throw Util.missingProperty("invoiceCity", "invoiceCity", reader),
                invoicePostcode ?: throw Util.missingProperty(
                    "invoicePostcode",
                    "invoicePostcode", reader
                ),
                userType ?: throw Util.missingProperty("userType", "userType", reader),
                needsInvoice ?: throw Util.missingProperty("needsInvoice", "needsInvoice", reader),
                loyaltyPoints ?: throw Util.missingProperty(
                    "loyaltyPoints", "loyaltyPoints",
                    reader
                ),
                isActive,
                code,
                refLink,
                referenceDiscountPercent ?: throw Util.missingProperty(
                    "referenceDiscountPercent",
                    "referenceDiscountPercent", reader
                ),
                referralOrderPoints,
                referralSubsequentOrderPoints,
                referralOrderFixedPoints,
                referralSubsequentOrderFixedPoints,
                isPartner ?: throw Util.missingProperty("isPartner", "isPartner", reader),
                dietOwners ?: throw Util.missingProperty("dietOwners", "dietOwners", reader),
                logo,
                changeLoginAvailable,
                userRefundableDeposits,
                referralOrderPointsConfig,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under the same names that fromJson reads. Because reading matches by
     * name, the written order has no effect on reading back.
     */
    public override fun toJson(writer: JsonWriter, value_: UiUserProfile?) {
        // A null value is rejected instead of writing a JSON null; callers that need null support
        // must wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name is written just before its value, so the two writes must
        // stay paired.
        writer.beginObject()
        // Required properties are written through the same shared delegates that fromJson uses.
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)

        writer.name("nip")
        stringAdapter.toJson(writer, value_.nip)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("phonePrefix")
        stringAdapter.toJson(writer, value_.phonePrefix)

        writer.name("invoiceCompanyName")
        stringAdapter.toJson(writer, value_.invoiceCompanyName)

        writer.name("invoiceNip")
        stringAdapter.toJson(writer, value_.invoiceNip)

        writer.name("invoiceAddress")
        stringAdapter.toJson(writer, value_.invoiceAddress)

        writer.name("invoiceCity")
        stringAdapter.toJson(writer, value_.invoiceCity)

        writer.name("invoicePostcode")
        stringAdapter.toJson(writer, value_.invoicePostcode)

        writer.name("userType")
        userTypeAdapter.toJson(writer, value_.userType)

        writer.name("needsInvoice")
        booleanAdapter.toJson(writer, value_.needsInvoice)

        writer.name("loyaltyPoints")
        intAdapter.toJson(writer, value_.loyaltyPoints)

        writer.name("isActive")
        // From here on, nullable properties are passed to their nullable delegates. With
        // serializeNulls off on the writer, Moshi drops both the name and a null value.
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("refLink")
        nullableStringAdapter.toJson(writer, value_.refLink)

        writer.name("referenceDiscountPercent")
        doubleAdapter.toJson(writer, value_.referenceDiscountPercent)

        writer.name("referralOrderPoints")
        nullableDoubleAdapter.toJson(writer, value_.referralOrderPoints)

        writer.name("referralSubsequentOrderPoints")
        nullableDoubleAdapter.toJson(writer, value_.referralSubsequentOrderPoints)

        writer.name("referralOrderFixedPoints")
        nullableDoubleAdapter.toJson(writer, value_.referralOrderFixedPoints)

        writer.name("referralSubsequentOrderFixedPoints")
        nullableDoubleAdapter.toJson(writer, value_.referralSubsequentOrderFixedPoints)

        writer.name("isPartner")
        booleanAdapter.toJson(writer, value_.isPartner)

        writer.name("dietOwners")
        listOfUiDietOwnerAdapter.toJson(writer, value_.dietOwners)

        writer.name("logo")
        // A dropped null logo makes the output lack the logo key. Reading that output back then
        // takes the default-constructor path and gets the default logo instead of null.
        nullableStringAdapter.toJson(writer, value_.logo)

        writer.name("changeLoginAvailable")
        nullableBooleanAdapter.toJson(writer, value_.changeLoginAvailable)

        writer.name("userRefundableDeposits")
        nullableListOfUserRefundableDepositsAdapter.toJson(writer, value_.userRefundableDeposits)

        writer.name("referralOrderPointsConfig")
        nullableReferralOrderPointsConfigAdapter.toJson(writer, value_.referralOrderPointsConfig)

        // Closes the object opened above, after all thirty names have been written.
        writer.endObject()
    }
}
