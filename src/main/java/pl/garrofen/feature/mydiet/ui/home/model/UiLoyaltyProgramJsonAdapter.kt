/*
 * Reads and writes the loyalty program settings as a JSON object through Moshi, one field at a
 * time. The value adapters are looked up once in the constructor, and every field of a given type
 * shares the same adapter. fromJson gathers each known key into a local variable and ignores
 * unknown keys. It builds the object only after the whole JSON object is consumed, so a required
 * field that is null and one that is missing fail at different points. toJson writes all
 * twenty-two keys in the same order as the name table.
 */
package pl.garrofen.feature.mydiet.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.garrofen.feature.common.userpanel.model.ReferralOrderPointsConfig

/**
 * The Moshi instance is used only to resolve the nested adapters below and is not kept as a
 * property.
 */
class UiLoyaltyProgramJsonAdapter(moshi: Moshi) : JsonAdapter<UiLoyaltyProgram>() {
  /**
   * The order of this list is the contract with fromJson: selectName returns a key's position
   * here, and each when branch assumes that position, so inserting or reordering a name misroutes
   * every later field; for example, "birthdayPoints" is index 5 and reaches the birthdayPoints
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isLoyaltyProgramEnabled",
      "loyaltyProgramTermsOfService", "createAccountPoints", "installMobileAppPoints",
      "marketingAgreementPoints", "birthdayPoints", "isOrderPointsEnabled",
      "orderPointsExchangeRate", "areRewardsEnabled", "isPayByPointsEnabled",
      "payByPointsExchangeRate", "areReferralsEnabled", "referenceDiscountPercent",
      "fillQuestionnairePoints", "rateMealPoints", "commentMealPoints",
      "isReferralOrderPointsEnabled", "referralOrderPointsExchangeRate",
      "referralOrderPointsConfig", "referralOrderFixedPoints",
      "referralSubsequentOrderFixedPoints", "referralSubsequentOrderPointsExchangeRate")

  /**
   * Shared by all six Boolean fields; the name argument only labels this lookup and does not tie
   * the adapter to that one field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLoyaltyProgramEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loyaltyProgramTermsOfService")

  /**
   * Looked up with the boxed Integer class so that a JSON null decodes to null; it serves only the
   * two optional point counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createAccountPoints")

  /**
   * Primitive Int lookup serving the seven required integer fields; fromJson turns a null result
   * from it into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "marketingAgreementPoints")

  /**
   * Serves only referenceDiscountPercent, the one required Double.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "referenceDiscountPercent")

  /**
   * Boxed Double lookup serving the four optional referral rates and fixed point amounts.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "referralOrderPointsExchangeRate")

  /**
   * Nested adapter for the optional referral config; if the key is absent, the property stays
   * null.
   */
  private val nullableReferralOrderPointsConfigAdapter: JsonAdapter<ReferralOrderPointsConfig?> =
      moshi.adapter(ReferralOrderPointsConfig::class.java, emptySet(), "referralOrderPointsConfig")

  /**
   * Readable label for this adapter in logs and debug output; it has no effect on parsing.
   */
  override fun toString(): String = "GeneratedJsonAdapter(UiLoyaltyProgram)"

  /**
   * Every local starts as null so the code can tell a key that never appeared from one that was
   * read; the required fields stay nullable until the final construction check.
   */
  override fun fromJson(reader: JsonReader): UiLoyaltyProgram {
    var isLoyaltyProgramEnabled: Boolean? = null
    var loyaltyProgramTermsOfService: String? = null
    var createAccountPoints: Int? = null
    var installMobileAppPoints: Int? = null
    var marketingAgreementPoints: Int? = null
    var birthdayPoints: Int? = null
    var isOrderPointsEnabled: Boolean? = null
    var orderPointsExchangeRate: Int? = null
    var areRewardsEnabled: Boolean? = null
    var isPayByPointsEnabled: Boolean? = null
    var payByPointsExchangeRate: Int? = null
    var areReferralsEnabled: Boolean? = null
    var referenceDiscountPercent: Double? = null
    var fillQuestionnairePoints: Int? = null
    var rateMealPoints: Int? = null
    var commentMealPoints: Int? = null
    var isReferralOrderPointsEnabled: Boolean? = null
    var referralOrderPointsExchangeRate: Double? = null
    var referralOrderPointsConfig: ReferralOrderPointsConfig? = null
    var referralOrderFixedPoints: Double? = null
    var referralSubsequentOrderFixedPoints: Double? = null
    var referralSubsequentOrderPointsExchangeRate: Double? = null
    // Consumes the opening brace; the loop then reads name/value pairs until the object ends, and
    // a repeated key overwrites the earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the key's index in options, or -1 when the key is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, nested objects included, so
          // extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull before the
          // rest of the object is read; for example, "isLoyaltyProgramEnabled": null fails at this
          // point.
          isLoyaltyProgramEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoyaltyProgramEnabled", "isLoyaltyProgramEnabled", reader)
        }
        1 -> {
          loyaltyProgramTermsOfService = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyProgramTermsOfService", "loyaltyProgramTermsOfService", reader)
        }
        2 -> {
          // Optional field: a null value and an absent key both end as null in the result, and no
          // unexpectedNull check applies.
          createAccountPoints = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          installMobileAppPoints = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          // Required Int: unlike createAccountPoints, a null here throws even though the key is
          // present.
          marketingAgreementPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketingAgreementPoints", "marketingAgreementPoints", reader)
        }
        5 -> {
          birthdayPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdayPoints", "birthdayPoints", reader)
        }
        6 -> {
          isOrderPointsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOrderPointsEnabled", "isOrderPointsEnabled", reader)
        }
        7 -> {
          orderPointsExchangeRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderPointsExchangeRate", "orderPointsExchangeRate", reader)
        }
        8 -> {
          areRewardsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areRewardsEnabled", "areRewardsEnabled", reader)
        }
        9 -> {
          isPayByPointsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayByPointsEnabled", "isPayByPointsEnabled", reader)
        }
        10 -> {
          payByPointsExchangeRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payByPointsExchangeRate", "payByPointsExchangeRate", reader)
        }
        11 -> {
          areReferralsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areReferralsEnabled", "areReferralsEnabled", reader)
        }
        12 -> {
          // The discount percent is the only required fractional value; every other Double in this
          // object is optional.
          referenceDiscountPercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceDiscountPercent", "referenceDiscountPercent", reader)
        }
        13 -> {
          fillQuestionnairePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillQuestionnairePoints", "fillQuestionnairePoints", reader)
        }
        14 -> {
          rateMealPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rateMealPoints", "rateMealPoints", reader)
        }
        15 -> {
          commentMealPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentMealPoints", "commentMealPoints", reader)
        }
        16 -> {
          isReferralOrderPointsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReferralOrderPointsEnabled", "isReferralOrderPointsEnabled", reader)
        }
        17 -> {
          // From here to the end of the table every field is optional, so a null is accepted and
          // passed to the constructor as it is.
          referralOrderPointsExchangeRate = nullableDoubleAdapter.fromJson(reader)
        }
        18 -> {
          referralOrderPointsConfig = nullableReferralOrderPointsConfigAdapter.fromJson(reader)
        }
        19 -> {
          // Fixed points are read as Double, so a JSON 10 becomes 10.0 and a value such as 12.5 is
          // kept unchanged.
          referralOrderFixedPoints = nullableDoubleAdapter.fromJson(reader)
        }
        20 -> {
          referralSubsequentOrderFixedPoints = nullableDoubleAdapter.fromJson(reader)
        }
        21 -> {
          referralSubsequentOrderPointsExchangeRate = nullableDoubleAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    // Closes the object before construction, so a missing-field error is raised only after the
    // whole object has been consumed.
    reader.endObject()
    // A required local that is still null here never appeared in the JSON, so it raises
    // missingProperty; for example, an object without "birthdayPoints" fails here, while one
    // containing "birthdayPoints": null already failed inside the loop.
    return UiLoyaltyProgram(
        isLoyaltyProgramEnabled = isLoyaltyProgramEnabled ?: throw Util.missingProperty("isLoyaltyProgramEnabled", "isLoyaltyProgramEnabled", reader),
        loyaltyProgramTermsOfService = loyaltyProgramTermsOfService ?: throw Util.missingProperty("loyaltyProgramTermsOfService", "loyaltyProgramTermsOfService", reader),
        createAccountPoints = createAccountPoints,
        installMobileAppPoints = installMobileAppPoints,
        marketingAgreementPoints = marketingAgreementPoints ?: throw Util.missingProperty("marketingAgreementPoints", "marketingAgreementPoints", reader),
        birthdayPoints = birthdayPoints ?: throw Util.missingProperty("birthdayPoints", "birthdayPoints", reader),
        isOrderPointsEnabled = isOrderPointsEnabled ?: throw Util.missingProperty("isOrderPointsEnabled", "isOrderPointsEnabled", reader),
        orderPointsExchangeRate = orderPointsExchangeRate ?: throw Util.missingProperty("orderPointsExchangeRate", "orderPointsExchangeRate", reader),
        areRewardsEnabled = areRewardsEnabled ?: throw Util.missingProperty("areRewardsEnabled", "areRewardsEnabled", reader),
        isPayByPointsEnabled = isPayByPointsEnabled ?: throw Util.missingProperty("isPayByPointsEnabled", "isPayByPointsEnabled", reader),
        payByPointsExchangeRate = payByPointsExchangeRate ?: throw Util.missingProperty("payByPointsExchangeRate", "payByPointsExchangeRate", reader),
        areReferralsEnabled = areReferralsEnabled ?: throw Util.missingProperty("areReferralsEnabled", "areReferralsEnabled", reader),
        referenceDiscountPercent = referenceDiscountPercent ?: throw Util.missingProperty("referenceDiscountPercent", "referenceDiscountPercent", reader),
        fillQuestionnairePoints = fillQuestionnairePoints ?: throw Util.missingProperty("fillQuestionnairePoints", "fillQuestionnairePoints", reader),
        rateMealPoints = rateMealPoints ?: throw Util.missingProperty("rateMealPoints", "rateMealPoints", reader),
        commentMealPoints = commentMealPoints ?: throw Util.missingProperty("commentMealPoints", "commentMealPoints", reader),
        isReferralOrderPointsEnabled = isReferralOrderPointsEnabled ?: throw Util.missingProperty("isReferralOrderPointsEnabled", "isReferralOrderPointsEnabled", reader),
        referralOrderPointsExchangeRate = referralOrderPointsExchangeRate,
        referralOrderPointsConfig = referralOrderPointsConfig,
        referralOrderFixedPoints = referralOrderFixedPoints,
        referralSubsequentOrderFixedPoints = referralSubsequentOrderFixedPoints,
        referralSubsequentOrderPointsExchangeRate = referralSubsequentOrderPointsExchangeRate
        )
  }

  /**
   * Writes every field, the optional ones included, in the same order as options, although reading
   * does not depend on key order.
   */
  override fun toJson(writer: JsonWriter, value_: UiLoyaltyProgram?) {
    // A null value is rejected outright instead of being written as JSON null; a caller that needs
    // null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLoyaltyProgramEnabled")
    booleanAdapter.toJson(writer, value_.isLoyaltyProgramEnabled)
    writer.name("loyaltyProgramTermsOfService")
    stringAdapter.toJson(writer, value_.loyaltyProgramTermsOfService)
    writer.name("createAccountPoints")
    // A null optional value is handed to its nullable adapter; whether it appears as JSON null or
    // the key is dropped depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.createAccountPoints)
    writer.name("installMobileAppPoints")
    nullableIntAdapter.toJson(writer, value_.installMobileAppPoints)
    writer.name("marketingAgreementPoints")
    intAdapter.toJson(writer, value_.marketingAgreementPoints)
    writer.name("birthdayPoints")
    intAdapter.toJson(writer, value_.birthdayPoints)
    writer.name("isOrderPointsEnabled")
    booleanAdapter.toJson(writer, value_.isOrderPointsEnabled)
    writer.name("orderPointsExchangeRate")
    intAdapter.toJson(writer, value_.orderPointsExchangeRate)
    writer.name("areRewardsEnabled")
    booleanAdapter.toJson(writer, value_.areRewardsEnabled)
    writer.name("isPayByPointsEnabled")
    booleanAdapter.toJson(writer, value_.isPayByPointsEnabled)
    writer.name("payByPointsExchangeRate")
    intAdapter.toJson(writer, value_.payByPointsExchangeRate)
    writer.name("areReferralsEnabled")
    booleanAdapter.toJson(writer, value_.areReferralsEnabled)
    writer.name("referenceDiscountPercent")
    doubleAdapter.toJson(writer, value_.referenceDiscountPercent)
    writer.name("fillQuestionnairePoints")
    intAdapter.toJson(writer, value_.fillQuestionnairePoints)
    writer.name("rateMealPoints")
    intAdapter.toJson(writer, value_.rateMealPoints)
    writer.name("commentMealPoints")
    intAdapter.toJson(writer, value_.commentMealPoints)
    writer.name("isReferralOrderPointsEnabled")
    booleanAdapter.toJson(writer, value_.isReferralOrderPointsEnabled)
    writer.name("referralOrderPointsExchangeRate")
    nullableDoubleAdapter.toJson(writer, value_.referralOrderPointsExchangeRate)
    writer.name("referralOrderPointsConfig")
    // The nested config is written through its own adapter, so that adapter defines the inner
    // shape of this value.
    nullableReferralOrderPointsConfigAdapter.toJson(writer, value_.referralOrderPointsConfig)
    writer.name("referralOrderFixedPoints")
    nullableDoubleAdapter.toJson(writer, value_.referralOrderFixedPoints)
    writer.name("referralSubsequentOrderFixedPoints")
    nullableDoubleAdapter.toJson(writer, value_.referralSubsequentOrderFixedPoints)
    writer.name("referralSubsequentOrderPointsExchangeRate")
    nullableDoubleAdapter.toJson(writer, value_.referralSubsequentOrderPointsExchangeRate)
    // Every required key is always written with a non-null value, so this output can be read back
    // by fromJson without a missing-property error.
    writer.endObject()
  }
}
