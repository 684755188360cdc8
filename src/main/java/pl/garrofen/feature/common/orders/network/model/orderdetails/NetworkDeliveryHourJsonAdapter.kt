/*
 * Moshi adapter that turns JSON into NetworkDeliveryHour and back. fromJson reads the object key
 * by key, matching each name against options by index and handing the value to that field's
 * adapter. Unknown keys are skipped. deliveryDay and deliveryHourId are required, while
 * deliveryHours may be null or missing. toJson writes the three keys in a fixed order.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

class NetworkDeliveryHourJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkDeliveryHour>() {
    /**
     * The order of names here sets the indices 0 to 2 that selectName returns and the when
     * branches in fromJson match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deliveryDay", "deliveryHourId", "deliveryHours")

    private val deliveryDayAdapter: JsonAdapter<DeliveryDay> =
        moshi.adapter(DeliveryDay::class.java, emptySet(), "deliveryDay")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "deliveryHourId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryHours")

    override fun toString(): String = "GeneratedJsonAdapter(${"NetworkDeliveryHour"})"

    /**
     * The locals start as null, so after the loop a null means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): NetworkDeliveryHour {
        var deliveryDay: DeliveryDay? = null
        var deliveryHourId: Long? = null
        var deliveryHours: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here instead of being stored.
                0 -> deliveryDay = deliveryDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryDay", "deliveryDay", reader)

                1 -> deliveryHourId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryHourId", "deliveryHourId", reader)

                // deliveryHours keeps null, whether it came as JSON null or was never set.
                2 -> deliveryHours = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys that never appeared fail here, e.g. {"deliveryHourId":5} throws for the
        // missing deliveryDay.
        return NetworkDeliveryHour(deliveryDay = deliveryDay ?: throw Util.missingProperty(
            "deliveryDay", "deliveryDay", reader),
            deliveryHourId = deliveryHourId ?: throw Util.missingProperty("deliveryHourId",
                "deliveryHourId", reader), deliveryHours = deliveryHours)
    }

    /**
     * A null object is rejected; callers who need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkDeliveryHour?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deliveryDay")
        deliveryDayAdapter.toJson(writer, value_.deliveryDay)

        writer.name("deliveryHourId")
        longAdapter.toJson(writer, value_.deliveryHourId)

        // The name is always written, but JsonWriter drops a name with a null value unless
        // serializeNulls is enabled.
        writer.name("deliveryHours")
        nullableStringAdapter.toJson(writer, value_.deliveryHours)

        writer.endObject()
    }
}
