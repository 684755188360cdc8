/*
 * Reads and writes DefaultDeliveryArea as a JSON object with keys deliveryAreaId and name, each
 * value handled by an adapter taken from the Moshi instance at construction. fromJson gathers
 * fields in any order into locals and builds the object only after endObject, so a missing id
 * fails there. toJson always writes both keys in a fixed order.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DefaultDeliveryAreaJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultDeliveryArea>() {
  /**
   * selectName returns an index into this list, 0 for deliveryAreaId and 1 for name, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryAreaId", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "deliveryAreaId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DefaultDeliveryArea").append(')') }

  public override fun fromJson(reader: JsonReader): DefaultDeliveryArea {
    var deliveryAreaId: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          deliveryAreaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deliveryAreaId", "deliveryAreaId", reader)
        }
        // Name accepts both an explicit null and an absent key; either leaves it null.
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DefaultDeliveryArea(
        deliveryAreaId = deliveryAreaId ?: throw Util.missingProperty("deliveryAreaId",
            "deliveryAreaId", reader),
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DefaultDeliveryArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryAreaId")
    longAdapter.toJson(writer, value_.deliveryAreaId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
