/*
 * Reads and writes ActiveDiet as a JSON object through Moshi. One adapter per field type is
 * fetched from the Moshi instance at construction and reused by both directions. fromJson matches
 * each incoming name against a fixed option list and keeps the values in local nullable variables.
 * It then builds ActiveDiet, failing for any required field that is null or absent, while toJson
 * writes every field in a fixed order. The JSON keys personId and name map to the properties
 * dietOwnerId and dietOwnerName.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import pl.garrofen.feature.chooseadiet.network.model.NetworkDeliveryListEntry
import pl.garrofen.feature.common.orders.network.model.list.PaymentState
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkDay
import pl.garrofen.feature.common.orders.network.model.orderdetails.SubscriptionDetails
import pl.garrofen.feature.news.network.model.Image

class ActiveDietJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveDiet>() {
    /**
     * Each name's position in this list is the index selectName returns, and the numbered branches
     * in fromJson rely on that order. Inserting a name in the middle would shift every later
     * branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId",
            "dietId", "orderDietId", "dietVariantId", "dietCaloricVariantId", "dietName",
            "dietVariantName", "dietCaloricVariantName", "startDateAsString", "endDateAsString",
            "dateZone", "daysAsStrings", "image", "daysData", "deliveryDaysData",
            "caloriesDisplayName", "personId", "name", "exclusionPrice", "exclusionPricePerDay",
            "subscriptionDetails", "paymentState")

    /**
     * The third argument is the field name Moshi reports if it cannot find an adapter. The same
     * Long adapter then serves orderId, dietId, orderDietId, dietVariantId, dietCaloricVariantId
     * and personId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "orderId")

    /**
     * This adapter is shared by all required string fields. The nullable caloriesDisplayName uses
     * nullableStringAdapter instead; both come from String::class.java and differ only in their
     * declared Kotlin type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dietName")

    /**
     * Lists are requested as parameterized types so that Moshi resolves an adapter for the element
     * type. daysAsStrings may stay null, unlike daysData and deliveryDaysData below.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "daysAsStrings")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")

    private val listOfNetworkDayAdapter: JsonAdapter<List<NetworkDay>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDay::class.java),
            emptySet(), "daysData")

    private val listOfNetworkDeliveryListEntryAdapter: JsonAdapter<List<NetworkDeliveryListEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkDeliveryListEntry::class.java), emptySet(), "deliveryDaysData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "caloriesDisplayName")

    /**
     * This adapter is used for both exclusionPrice and exclusionPricePerDay. How those values are
     * read and written depends on the BigDecimal adapter registered in the Moshi instance.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "exclusionPrice")

    private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
            moshi.adapter(SubscriptionDetails::class.java, emptySet(), "subscriptionDetails")

    private val nullablePaymentStateAdapter: JsonAdapter<PaymentState?> =
            moshi.adapter(PaymentState::class.java, emptySet(), "paymentState")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ActiveDiet").append(')')
    }

    /**
     * Keys may arrive in any order and unknown keys are skipped. If a key repeats, the later value
     * overwrites the earlier one. A required key given as an explicit null throws unexpectedNull
     * at once, while a required key that never appears throws missingProperty only after the whole
     * object has been read.
     */
    override fun fromJson(reader: JsonReader): ActiveDiet {
        // All locals start as null. For required fields, null after the loop means the key never
        // appeared, and that drives the missingProperty checks in the constructor call.
        var orderId: Long? = null
        var dietId: Long? = null
        var orderDietId: Long? = null
        var dietVariantId: Long? = null
        var dietCaloricVariantId: Long? = null
        var dietName: String? = null
        var dietVariantName: String? = null
        var dietCaloricVariantName: String? = null
        var startDateAsString: String? = null
        var endDateAsString: String? = null
        var dateZone: String? = null
        var daysAsStrings: List<String>? = null
        var image: Image? = null
        var daysData: List<NetworkDay>? = null
        var deliveryDaysData: List<NetworkDeliveryListEntry>? = null
        var caloriesDisplayName: String? = null
        var personId: Long? = null
        var name: String? = null
        var exclusionPrice: BigDecimal? = null
        var exclusionPricePerDay: BigDecimal? = null
        var subscriptionDetails: SubscriptionDetails? = null
        var paymentState: PaymentState? = null
        // beginObject fails unless the next token opens an object, so a JSON array or null here is
        // rejected rather than producing a value.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index only when it matches an option.
            // On -1 the name is still unread, which is why that branch calls skipName before
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value leaves the reader on the next name, so an unknown entry
                    // such as "extra": {"a": [1, 2]} is dropped whole, nested content included.
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter means the JSON held an explicit null. The first
                    // argument is the Kotlin property name and the second is the JSON key reported
                    // in the error.
                    orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "orderId", reader)
                }
                1 -> {
                    dietId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dietId",
                            "dietId", reader)
                }
                2 -> {
                    orderDietId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderDietId", "orderDietId", reader)
                }
                3 -> {
                    dietVariantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dietVariantId", "dietVariantId", reader)
                }
                4 -> {
                    dietCaloricVariantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dietCaloricVariantId", "dietCaloricVariantId", reader)
                }
                5 -> {
                    dietName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dietName", "dietName", reader)
                }
                6 -> {
                    dietVariantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dietVariantName", "dietVariantName", reader)
                }
                7 -> {
                    dietCaloricVariantName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dietCaloricVariantName",
                            "dietCaloricVariantName", reader)
                }
                8 -> {
                    startDateAsString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "startDateAsString", "startDateAsString", reader)
                }
                9 -> {
                    endDateAsString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "endDateAsString", "endDateAsString", reader)
                }
                10 -> {
                    dateZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dateZone", "dateZone", reader)
                }
                11 -> {
                    // For this nullable field, an explicit null and a missing key both leave
                    // daysAsStrings null, and no error is raised.
                    daysAsStrings = nullableListOfStringAdapter.fromJson(reader)
                }
                12 -> {
                    image = nullableImageAdapter.fromJson(reader)
                }
                13 -> {
                    // daysData is required even though it is a list. An empty array [] is
                    // accepted, but an explicit null or a missing key fails the read.
                    daysData = listOfNetworkDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "daysData", "daysData", reader)
                }
                14 -> {
                    deliveryDaysData = listOfNetworkDeliveryListEntryAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryDaysData", "deliveryDaysData",
                            reader)
                }
                15 -> {
                    caloriesDisplayName = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    // The property name dietOwnerId differs from the JSON key personId, so the
                    // error names both. The same pairing holds for name and dietOwnerName in the
                    // next branch.
                    personId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dietOwnerId", "personId", reader)
                }
                17 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dietOwnerName", "name", reader)
                }
                18 -> {
                    exclusionPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "exclusionPrice", "exclusionPrice", reader)
                }
                19 -> {
                    exclusionPricePerDay = bigDecimalAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("exclusionPricePerDay", "exclusionPricePerDay",
                            reader)
                }
                20 -> {
                    // subscriptionDetails and paymentState are optional: an explicit null and an
                    // absent key both pass through as null.
                    subscriptionDetails = nullableSubscriptionDetailsAdapter.fromJson(reader)
                }
                21 -> {
                    paymentState = nullablePaymentStateAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace before the result is built. This leaves the reader
        // just past this object, ready for any enclosing adapter.
        reader.endObject()
        // The required checks run in argument order, so when several keys are missing the error
        // names the first in this list. For example, an object missing both dietId and dateZone
        // reports dietId.
        return ActiveDiet(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            dietId = dietId ?: throw Util.missingProperty("dietId", "dietId", reader),
            orderDietId = orderDietId ?: throw Util.missingProperty("orderDietId", "orderDietId",
                    reader),
            dietVariantId = dietVariantId ?: throw Util.missingProperty("dietVariantId",
                    "dietVariantId", reader),
            dietCaloricVariantId = dietCaloricVariantId ?: throw
                    Util.missingProperty("dietCaloricVariantId", "dietCaloricVariantId", reader),
            dietName = dietName ?: throw Util.missingProperty("dietName", "dietName", reader),
            dietVariantName = dietVariantName ?: throw Util.missingProperty("dietVariantName",
                    "dietVariantName", reader),
            dietCaloricVariantName = dietCaloricVariantName ?:
                    throw Util.missingProperty("dietCaloricVariantName",
                    "dietCaloricVariantName", reader),
            startDateAsString = startDateAsString ?:
                    throw Util.missingProperty("startDateAsString", "startDateAsString", reader),
            endDateAsString = endDateAsString ?:
                    throw Util.missingProperty("endDateAsString", "endDateAsString", reader),
            dateZone = dateZone ?: throw Util.missingProperty("dateZone", "dateZone", reader),
            daysAsStrings = daysAsStrings,
            image = image,
            daysData = daysData ?: throw Util.missingProperty("daysData", "daysData", reader),
            deliveryDaysData = deliveryDaysData ?: throw Util.missingProperty("deliveryDaysData",
                    "deliveryDaysData", reader),
            caloriesDisplayName = caloriesDisplayName,
            dietOwnerId = personId ?: throw Util.missingProperty("dietOwnerId", "personId", reader),
            dietOwnerName = name ?: throw Util.missingProperty("dietOwnerName", "name", reader),
            exclusionPrice = exclusionPrice ?: throw Util.missingProperty("exclusionPrice",
                    "exclusionPrice", reader),
            exclusionPricePerDay = exclusionPricePerDay ?:
                    throw Util.missingProperty("exclusionPricePerDay", "exclusionPricePerDay",
                    reader),
            subscriptionDetails = subscriptionDetails,
            paymentState = paymentState
        )
    }

    /**
     * Keys are written in the same order and under the same JSON names as options, including
     * personId and name for dietOwnerId and dietOwnerName, so fromJson reads the output back into
     * the same properties. Whether a null nullable field appears as null or is dropped follows the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ActiveDiet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("dietId")
        longAdapter.toJson(writer, value_.dietId)
        writer.name("orderDietId")
        longAdapter.toJson(writer, value_.orderDietId)
        writer.name("dietVariantId")
        longAdapter.toJson(writer, value_.dietVariantId)
        writer.name("dietCaloricVariantId")
        longAdapter.toJson(writer, value_.dietCaloricVariantId)
        writer.name("dietName")
        stringAdapter.toJson(writer, value_.dietName)
        writer.name("dietVariantName")
        stringAdapter.toJson(writer, value_.dietVariantName)
        writer.name("dietCaloricVariantName")
        stringAdapter.toJson(writer, value_.dietCaloricVariantName)
        writer.name("startDateAsString")
        stringAdapter.toJson(writer, value_.startDateAsString)
        writer.name("endDateAsString")
        stringAdapter.toJson(writer, value_.endDateAsString)
        writer.name("dateZone")
        stringAdapter.toJson(writer, value_.dateZone)
        writer.name("daysAsStrings")
        nullableListOfStringAdapter.toJson(writer, value_.daysAsStrings)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("daysData")
        listOfNetworkDayAdapter.toJson(writer, value_.daysData)
        writer.name("deliveryDaysData")
        listOfNetworkDeliveryListEntryAdapter.toJson(writer, value_.deliveryDaysData)
        writer.name("caloriesDisplayName")
        nullableStringAdapter.toJson(writer, value_.caloriesDisplayName)
        writer.name("personId")
        longAdapter.toJson(writer, value_.dietOwnerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.dietOwnerName)
        writer.name("exclusionPrice")
        bigDecimalAdapter.toJson(writer, value_.exclusionPrice)
        writer.name("exclusionPricePerDay")
        bigDecimalAdapter.toJson(writer, value_.exclusionPricePerDay)
        writer.name("subscriptionDetails")
        nullableSubscriptionDetailsAdapter.toJson(writer, value_.subscriptionDetails)
        writer.name("paymentState")
        nullablePaymentStateAdapter.toJson(writer, value_.paymentState)
        // Every name written above must be followed by exactly one value before the object is
        // closed, or the writer rejects the dangling name.
        writer.endObject()
    }
}
