/*
 * Converts DeliveryAddressConfig to and from a JSON object holding two format strings, both
 * required and non-null. One shared string adapter serves both fields. fromJson accepts keys in
 * any order, skips unknown ones, and constructs the object only once the object is closed, so null
 * values fail inside the loop while absent keys fail at construction.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryAddressConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryAddressConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geocodingAddressFormat",
      "displayAddressFormat")

  /**
   * Shared by both properties, which are both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "geocodingAddressFormat")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeliveryAddressConfig").append(')') }

  public override fun fromJson(reader: JsonReader): DeliveryAddressConfig {
    var geocodingAddressFormat: String? = null
    var displayAddressFormat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"geocodingAddressFormat": null} throws unexpectedNull here, whereas {}
        // reaches the constructor call and throws missingProperty there.
        0 -> geocodingAddressFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "geocodingAddressFormat", "geocodingAddressFormat", reader)
        1 -> displayAddressFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayAddressFormat", "displayAddressFormat", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryAddressConfig(
        geocodingAddressFormat = geocodingAddressFormat ?: throw
            Util.missingProperty("geocodingAddressFormat", "geocodingAddressFormat", reader),
        displayAddressFormat = displayAddressFormat ?: throw
            Util.missingProperty("displayAddressFormat", "displayAddressFormat", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryAddressConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geocodingAddressFormat")
    stringAdapter.toJson(writer, value_.geocodingAddressFormat)
    writer.name("displayAddressFormat")
    stringAdapter.toJson(writer, value_.displayAddressFormat)
    writer.endObject()
  }
}
