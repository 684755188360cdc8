/*
 * Converts between JSON objects and NetworkDeliveryOrderDay with Moshi, where all five properties
 * are required and non-null. On reading, each key is matched to an index in options, and its value
 * is decoded by the adapter for its type. Decoded values are held in nullable locals and checked
 * only when the object is built. On writing, all five properties are emitted in a fixed order.
 */
package pl.garrofen.feature.chooseadiet.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkDeliveryOrderDayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkDeliveryOrderDay>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderDayNumber",
        "orderDayDate",
        "dayOfWeek",
        "menuDate",
        "orderDayId",
    )

    /**
     * One Int adapter serves both orderDayNumber and dayOfWeek.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "orderDayNumber",
    )

    /**
     * One String adapter serves both orderDayDate and menuDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderDayDate",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "orderDayId",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkDeliveryOrderDay").append(')')
    }

    /**
     * Each local starts as null, so null after the loop means the key never appeared; a repeated
     * key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): NetworkDeliveryOrderDay {
        var orderDayNumber: Int? = null
        var orderDayDate: String? = null
        var dayOfWeek: Int? = null
        var menuDate: String? = null
        var orderDayId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped, so extra server fields are ignored
                    // rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull: {"orderDayNumber": null}
                // throws at this point, while an object with no orderDayNumber key fails later
                // with missingProperty.
                0 -> orderDayNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderDayNumber",
                    "orderDayNumber",
                    reader,
                )
                1 -> orderDayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderDayDate",
                    "orderDayDate",
                    reader,
                )
                2 -> dayOfWeek = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dayOfWeek",
                    "dayOfWeek",
                    reader,
                )
                3 -> menuDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "menuDate",
                    "menuDate",
                    reader,
                )
                4 -> orderDayId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderDayId",
                    "orderDayId",
                    reader,
                )
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so only the first missing one of the five is
        // reported.
        return NetworkDeliveryOrderDay(
            orderDayNumber =
                orderDayNumber
                    ?: throw Util.missingProperty("orderDayNumber", "orderDayNumber", reader),
            orderDayDate =
                orderDayDate
                    ?: throw Util.missingProperty("orderDayDate", "orderDayDate", reader),
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            menuDate = menuDate ?: throw Util.missingProperty("menuDate", "menuDate", reader),
            orderDayId =
                orderDayId ?: throw Util.missingProperty("orderDayId", "orderDayId", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers needing null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkDeliveryOrderDay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed by these calls, not by the order the keys had when read.
        writer.beginObject()
        writer.name("orderDayNumber")
        intAdapter.toJson(writer, value_.orderDayNumber)
        writer.name("orderDayDate")
        stringAdapter.toJson(writer, value_.orderDayDate)
        writer.name("dayOfWeek")
        intAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("menuDate")
        stringAdapter.toJson(writer, value_.menuDate)
        writer.name("orderDayId")
        longAdapter.toJson(writer, value_.orderDayId)
        writer.endObject()
    }
}
