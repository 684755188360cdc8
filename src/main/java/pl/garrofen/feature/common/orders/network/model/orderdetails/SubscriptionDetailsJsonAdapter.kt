/*
 * Converts SubscriptionDetails to and from JSON objects with Moshi. fromJson walks the object's
 * keys, matches each one by index against the options table, and hands its value to the delegate
 * adapter for that type. toJson writes the same thirteen keys in the same order through those
 * delegates. The delegates are built once from the Moshi instance passed to the constructor and
 * are shared between fields of the same type, and no key is required on input.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionDetails>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subscriptionId",
            "displayName",
            "subscriptionStatus",
            "paymentStatus",
            "renewDate",
            "beginDate",
            "endDate",
            "paymentCutOffTime",
            "newSubscription",
            "subscriptionPeriod",
            "subscriptionBillingPeriod",
            "pastCutOffTime",
            "paymentMethodId",
        )

    /**
     * javaObjectType asks for the boxed java.lang.Long, whose standard Moshi adapter is null-safe,
     * so a JSON null reads as null instead of failing; the last argument only names the field in
     * lookup error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "subscriptionId")

    /**
     * Shared by all seven String fields; the dates and the cut-off time stay unparsed strings
     * here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Moshi's built-in enum adapter matches the constant's name, so an unrecognised status string
     * makes fromJson throw rather than yield null.
     */
    private val nullableSubscriptionStatusAdapter: JsonAdapter<SubscriptionStatus?> =
        moshi.adapter(SubscriptionStatus::class.java, emptySet(), "subscriptionStatus")

    private val nullableSubscriptionPaymentStatusAdapter: JsonAdapter<SubscriptionPaymentStatus?> =
        moshi.adapter(SubscriptionPaymentStatus::class.java, emptySet(), "paymentStatus")

    /**
     * Shared by newSubscription and pastCutOffTime.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newSubscription")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "subscriptionBillingPeriod")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("SubscriptionDetails").append(')') }

    /**
     * A key absent from the object leaves its local at null, and a key that appears twice keeps
     * its last value; for example, an empty object {} yields a SubscriptionDetails with all
     * thirteen properties null.
     */
    override fun fromJson(reader: JsonReader): SubscriptionDetails {
        reader.beginObject()
        var subscriptionId: Long? = null
        var displayName: String? = null
        var subscriptionStatus: SubscriptionStatus? = null
        var paymentStatus: SubscriptionPaymentStatus? = null
        var renewDate: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var paymentCutOffTime: String? = null
        var newSubscription: Boolean? = null
        var subscriptionPeriod: String? = null
        var subscriptionBillingPeriod: Int? = null
        var pastCutOffTime: Boolean? = null
        var paymentMethodId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed
            // there.
            when (reader.selectName(options)) {
                0 -> subscriptionId = nullableLongAdapter.fromJson(reader)

                1 -> displayName = nullableStringAdapter.fromJson(reader)

                2 -> subscriptionStatus = nullableSubscriptionStatusAdapter.fromJson(reader)

                3 -> paymentStatus = nullableSubscriptionPaymentStatusAdapter.fromJson(reader)

                4 -> renewDate = nullableStringAdapter.fromJson(reader)

                5 -> beginDate = nullableStringAdapter.fromJson(reader)

                6 -> endDate = nullableStringAdapter.fromJson(reader)

                7 -> paymentCutOffTime = nullableStringAdapter.fromJson(reader)

                8 -> newSubscription = nullableBooleanAdapter.fromJson(reader)

                9 -> subscriptionPeriod = nullableStringAdapter.fromJson(reader)

                10 -> subscriptionBillingPeriod = nullableIntAdapter.fromJson(reader)

                11 -> pastCutOffTime = nullableBooleanAdapter.fromJson(reader)

                12 -> paymentMethodId = nullableStringAdapter.fromJson(reader)

                -1 -> reader.apply {
                    // After a -1 result the unmatched name has not been consumed, so it is skipped
                    // here before its value; e.g. {"extra":[1],"displayName":"A"} skips the extra
                    // pair and then sets displayName to A.
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionDetails(
            subscriptionId = subscriptionId,
            displayName = displayName,
            subscriptionStatus = subscriptionStatus,
            paymentStatus = paymentStatus,
            renewDate = renewDate,
            beginDate = beginDate,
            endDate = endDate,
            paymentCutOffTime = paymentCutOffTime,
            newSubscription = newSubscription,
            subscriptionPeriod = subscriptionPeriod,
            subscriptionBillingPeriod = subscriptionBillingPeriod,
            pastCutOffTime = pastCutOffTime,
            paymentMethodId = paymentMethodId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubscriptionDetails?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All thirteen keys are written in options order; null properties go through the null-safe
        // delegates as nullValue, so whether they appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("subscriptionId")
        nullableLongAdapter.toJson(writer, value.subscriptionId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("subscriptionStatus")
        nullableSubscriptionStatusAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("paymentStatus")
        nullableSubscriptionPaymentStatusAdapter.toJson(writer, value.paymentStatus)
        writer.name("renewDate")
        nullableStringAdapter.toJson(writer, value.renewDate)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("paymentCutOffTime")
        nullableStringAdapter.toJson(writer, value.paymentCutOffTime)
        writer.name("newSubscription")
        nullableBooleanAdapter.toJson(writer, value.newSubscription)
        writer.name("subscriptionPeriod")
        nullableStringAdapter.toJson(writer, value.subscriptionPeriod)
        writer.name("subscriptionBillingPeriod")
        nullableIntAdapter.toJson(writer, value.subscriptionBillingPeriod)
        writer.name("pastCutOffTime")
        nullableBooleanAdapter.toJson(writer, value.pastCutOffTime)
        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value.paymentMethodId)
        writer.endObject()
    }
}
