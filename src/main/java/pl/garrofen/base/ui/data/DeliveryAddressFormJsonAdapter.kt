/*
 * Reads and writes a DeliveryAddressForm as a JSON object with two keys, "fields" and "config",
 * handing each value to a nested adapter taken from the Moshi instance at construction. fromJson
 * gathers both values in one pass over the object and skips unknown keys. It throws if either key
 * holds null or never appears. toJson rejects a null form and writes both keys in a fixed order.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.garrofen.feature.common.company.model.DeliveryAddressConfig

class DeliveryAddressFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAddressForm>() {
    /**
     * The index of each name is what selectName returns, so 0 must stay "fields" and 1 "config" to
     * match the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "config")

    /**
     * A parameterized List type lets Moshi resolve the adapter for the DeliveryAddressFormFields
     * elements.
     */
    private val listOfDeliveryAddressFormFieldsAdapter:
            JsonAdapter<List<DeliveryAddressFormFields>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveryAddressFormFields::class.java
            ),
            emptySet(),
            "fields"
        )

    private val deliveryAddressConfigAdapter: JsonAdapter<DeliveryAddressConfig> =
        moshi.adapter(DeliveryAddressConfig::class.java, emptySet(), "config")

    override fun fromJson(reader: JsonReader): DeliveryAddressForm? {
        var fields: List<DeliveryAddressFormFields>? = null
        var config: DeliveryAddressConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a missing key is caught after the loop;
                // if a key repeats, the last value wins.
                0 -> fields = listOfDeliveryAddressFormFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )

                1 -> config = deliveryAddressConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "config",
                        "config",
                        reader
                    )

                -1 -> {
                    // For an unknown key (-1), both its name and its value must be consumed, or
                    // the next hasNext/selectName would land mid-entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its var null, e.g. {"fields":[]} alone fails with
        // missingProperty for "config".
        return DeliveryAddressForm(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryAddressForm?) {
        // Nullable values go through nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fields")
        listOfDeliveryAddressFormFieldsAdapter.toJson(writer, value_.fields)
        writer.name("config")
        deliveryAddressConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryAddressForm)"
}
