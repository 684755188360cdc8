/*
 * Converts JSON objects to and from NetworkPickupPoint using Moshi. Reading walks each name in the
 * object and matches it against the options table by index. It sends the value to one of three
 * delegate adapters, which the Moshi instance supplies at construction, and it skips names it does
 * not know. pickupPointId and deliveryAreaId must be present and non-null, while the other nine
 * fields may be absent or null. Writing emits all eleven names in a fixed order and hands null
 * fields to the delegates unchanged.
 */
package pl.garrofen.feature.selectpickuppoint.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [NetworkPickupPoint].
 *
 * This class is needed to parse JSON into [NetworkPickupPoint].
 */
class NetworkPickupPointJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPickupPoint>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so inserting or
     * reordering a name means renumbering those branches; for example "location" sits at index 10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pickupPointId", "deliveryAreaName", "deliveryAreaId", "openingHours", "note", "name", "city", "address", "phone", "website", "location")

    /**
     * Shared by both Long properties, pickupPointId and deliveryAreaId, and requested for the
     * primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "pickupPointId")

    /**
     * One delegate serves all nine String fields, even though it was requested under the name
     * deliveryAreaName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryAreaName")

    /**
     * Handles the nested location object, whose result may be null.
     */
    private val nullablePickupPointLocationAdapter: JsonAdapter<PickupPointLocation?> =
        moshi.adapter(PickupPointLocation::class.java, emptySet(), "location")

    /**
     * The capacity exactly fits the result: 21 characters for "GeneratedJsonAdapter(", 18 for
     * "NetworkPickupPoint" and 1 for ')' make 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkPickupPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkPickupPoint {
        reader.beginObject()
        // Every local starts as null, so an absent key can be told apart after the loop; if a name
        // appears twice, the later value overwrites the earlier one.
        var pickupPointId: Long? = null
        var deliveryAreaName: String? = null
        var deliveryAreaId: Long? = null
        var openingHours: String? = null
        var note: String? = null
        var name: String? = null
        var city: String? = null
        var address: String? = null
        var phone: String? = null
        var website: String? = null
        var location: PickupPointLocation? = null
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 when the name is not in
            // the table.
            when (reader.selectName(options)) {
                // A JSON null for the id fails right here through unexpectedNull, while a missing
                // id is caught only when the object is built.
                0 -> pickupPointId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupPointId", "pickupPointId", reader)
                1 -> deliveryAreaName = nullableStringAdapter.fromJson(reader)
                2 -> deliveryAreaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryAreaId", "deliveryAreaId", reader)
                3 -> openingHours = nullableStringAdapter.fromJson(reader)
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> city = nullableStringAdapter.fromJson(reader)
                7 -> address = nullableStringAdapter.fromJson(reader)
                8 -> phone = nullableStringAdapter.fromJson(reader)
                9 -> website = nullableStringAdapter.fromJson(reader)
                10 -> location = nullablePickupPointLocationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed as well as skipName so the reader moves past the value
                    // and the next hasNext call lands on a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for whatever
        // encloses it.
        reader.endObject()
        // The two Long ids are resolved by the elvis throws; for example, {"deliveryAreaId":5}
        // fails with missingProperty for pickupPointId.
        return NetworkPickupPoint(
            pickupPointId = pickupPointId ?: throw Util.missingProperty("pickupPointId", "pickupPointId", reader),
            deliveryAreaName = deliveryAreaName,
            deliveryAreaId = deliveryAreaId ?: throw Util.missingProperty("deliveryAreaId", "deliveryAreaId", reader),
            openingHours = openingHours,
            note = note,
            name = name,
            city = city,
            address = address,
            phone = phone,
            website = website,
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPickupPoint?) {
        // A null value is rejected outright; callers that need null output must use nullSafe(), as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written here are spelled separately from the options table, so a renamed key
        // must be changed in both places.
        writer.name("pickupPointId")
        longAdapter.toJson(writer, value_.pickupPointId)
        writer.name("deliveryAreaName")
        nullableStringAdapter.toJson(writer, value_.deliveryAreaName)
        writer.name("deliveryAreaId")
        longAdapter.toJson(writer, value_.deliveryAreaId)
        writer.name("openingHours")
        nullableStringAdapter.toJson(writer, value_.openingHours)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("location")
        nullablePickupPointLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
