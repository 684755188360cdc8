/*
 * Converts RString.ResRString to and from a JSON object holding an Int "value" and a "formatArgs"
 * list. fromJson accepts keys in any order and skips unknown ones. Both fields are required: a
 * JSON null throws unexpectedNull, and an absent key throws missingProperty after the object ends.
 * toJson writes both fields in that same order.
 */
package pl.garrofen.base.ui.string

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RString_ResRStringJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RString.ResRString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "formatArgs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  /**
   * Elements are typed Any, so they are decoded by Moshi's generic object handling, which reads
   * JSON numbers as Double; for example, an argument 3 comes back as 3.0.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "formatArgs")

  override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(").append("RString.ResRString").append(')') }

  override fun fromJson(reader: JsonReader): RString.ResRString {
    // The error messages below report this local as value__ and its JSON key as value.
    var value__: Int? = null
    var formatArgs: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> formatArgs = listOfAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("formatArgs", "formatArgs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"value":12,"formatArgs":[]} yields ResRString(12, emptyList()), while
    // {"value":12} throws missingProperty for formatArgs.
    return RString.ResRString(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        formatArgs = formatArgs ?: throw Util.missingProperty("formatArgs", "formatArgs", reader)
    )
  }

  /**
   * A null value is rejected rather than written; use nullSafe() when null output is needed.
   */
  override fun toJson(writer: JsonWriter, value_: RString.ResRString?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("formatArgs")
    listOfAnyAdapter.toJson(writer, value_.formatArgs)
    writer.endObject()
  }
}
