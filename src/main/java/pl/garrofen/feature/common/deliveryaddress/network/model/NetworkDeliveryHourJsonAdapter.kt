/*
 * Converts NetworkDeliveryHour to and from a JSON object with the keys deliveryHourId,
 * deliveryHours and deliveryDay. Each value is handed to an adapter taken from the Moshi instance
 * at construction. Reading fills three local variables as names are matched, in any order, and
 * then builds the object. Writing always emits all three keys in one fixed order.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

class NetworkDeliveryHourJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDeliveryHour>() {
    /**
     * Position in this list sets the branch numbers in fromJson: 0 is deliveryHourId, 1 is
     * deliveryHours and 2 is deliveryDay.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryHourId",
        "deliveryHours", "deliveryDay")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "deliveryHourId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deliveryHours")

    private val nullableDeliveryDayAdapter: JsonAdapter<DeliveryDay?> =
        moshi.adapter(DeliveryDay::class.java, emptySet(), "deliveryDay")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NetworkDeliveryHour").append(')') }

    override fun fromJson(reader: JsonReader): NetworkDeliveryHour {
        var deliveryHourId: Long? = null
        var deliveryHours: String? = null
        var deliveryDay: DeliveryDay? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either required field throws here at once, instead of leaving
                // the local null so that it fails later as a missing property.
                0 -> deliveryHourId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deliveryHourId", "deliveryHourId", reader)
                1 -> deliveryHours = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deliveryHours", "deliveryHours", reader)
                // deliveryDay may be null or absent, and both cases end up as null in the result.
                2 -> deliveryDay = nullableDeliveryDayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears more than once, the last value read wins. A required key that was never
        // seen throws missingProperty.
        return NetworkDeliveryHour(
            deliveryHourId = deliveryHourId ?: throw Util.missingProperty("deliveryHourId",
                "deliveryHourId", reader),
            deliveryHours = deliveryHours ?: throw Util.missingProperty("deliveryHours",
                "deliveryHours", reader),
            deliveryDay = deliveryDay,
        )
    }

    /**
     * A null value is refused. deliveryDay is still written when it is null, by passing null to
     * its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkDeliveryHour?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryHourId")
        longAdapter.toJson(writer, value_.deliveryHourId)
        writer.name("deliveryHours")
        stringAdapter.toJson(writer, value_.deliveryHours)
        writer.name("deliveryDay")
        nullableDeliveryDayAdapter.toJson(writer, value_.deliveryDay)
        writer.endObject()
    }
}
