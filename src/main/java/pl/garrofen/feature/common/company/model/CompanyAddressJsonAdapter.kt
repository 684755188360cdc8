/*
 * Converts CompanyAddress to and from JSON objects with five fixed keys. Reading matches each key
 * against a precomputed option table and fills local variables, which start as null, then builds
 * the object once the closing brace is reached. Writing always emits the same five keys in table
 * order. The three string fields share one nullable String adapter, and the two coordinates share
 * one nullable Double adapter.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompanyAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyAddress>() {
    /**
     * The order here fixes the indices 0 to 4 used by the when branches in fromJson, so the two
     * must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("street", "city", "latitude", "longitude", "openHours")

    /**
     * Shared by street, city and openHours.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "street"
    )

    /**
     * javaObjectType asks for boxed Double, so a JSON null can be read and written as a Kotlin
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "latitude"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CompanyAddress)"

    override fun fromJson(reader: JsonReader): CompanyAddress {
        // Keys missing from the input leave their field null, and a repeated key keeps the last
        // value read.
        var street: String? = null
        var city: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var openHours: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; for
            // {"city":"X","zip":1}, city gets "X", zip is skipped, and the other fields stay null.
            when (reader.selectName(options)) {
                0 -> street = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> latitude = nullableDoubleAdapter.fromJson(reader)
                3 -> longitude = nullableDoubleAdapter.fromJson(reader)
                4 -> openHours = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value must both be skipped so that the reader moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompanyAddress(
            street = street,
            city = city,
            latitude = latitude,
            longitude = longitude,
            openHours = openHours,
        )
    }

    /**
     * Writes all five names even when a value is null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CompanyAddress?,
    ) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("openHours")
        nullableStringAdapter.toJson(writer, value_.openHours)
        writer.endObject()
    }
}
