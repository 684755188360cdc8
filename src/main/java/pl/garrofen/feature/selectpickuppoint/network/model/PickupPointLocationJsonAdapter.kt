/*
 * Converts between JSON objects holding "lat" and "lng" and PickupPointLocation. Both coordinates
 * are optional: a missing key and a JSON null both leave the field null, and unknown names are
 * skipped. Writing emits lat and then lng through the same Double delegate.
 */
package pl.garrofen.feature.selectpickuppoint.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [PickupPointLocation].
 *
 * This class is needed to parse JSON into [PickupPointLocation].
 */
class PickupPointLocationJsonAdapter(moshi: Moshi) : JsonAdapter<PickupPointLocation>() {
    /**
     * Index 0 is lat and index 1 is lng, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * The boxed javaObjectType is used so this delegate can return null; it serves both
     * coordinates.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    /**
     * The capacity 41 is 21 characters for "GeneratedJsonAdapter(", plus 19 for
     * "PickupPointLocation", plus 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PickupPointLocation").append(')')
    }

    override fun fromJson(reader: JsonReader): PickupPointLocation {
        reader.beginObject()
        var lat: Double? = null
        var lng: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = nullableDoubleAdapter.fromJson(reader)
                1 -> lng = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so {"lat":52.1} yields lat 52.1 and lng null, and {} yields both
        // null.
        return PickupPointLocation(
            lat = lat,
            lng = lng
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickupPointLocation?) {
        // Null is rejected here, just as in the pickup point adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
