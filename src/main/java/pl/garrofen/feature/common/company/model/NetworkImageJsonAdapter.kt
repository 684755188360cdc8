/*
 * Maps NetworkImage to and from a JSON object with five required fields: three image strings and
 * two lists of strings for landscape and square sizes. Two adapters from the supplied Moshi
 * instance handle every value, one for strings and one for List<String>. fromJson fills nullable
 * locals in whatever key order arrives, ignores unknown keys, and checks after endObject that
 * every field was seen. toJson writes all five keys in declaration order and requires a non-null
 * value.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkImageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkImage>() {
  /**
   * The position of each name here is the integer selectName returns, so reordering this list
   * requires reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("landscapeImage", "landscapeSizes",
      "originalImage", "squareImage", "squareSizes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "landscapeImage")

  /**
   * Built from a parameterized List<String> type, so the element type is part of the lookup rather
   * than a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "landscapeSizes")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NetworkImage").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkImage {
    var landscapeImage: String? = null
    var landscapeSizes: List<String>? = null
    var originalImage: String? = null
    var squareImage: String? = null
    var squareSizes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> landscapeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "landscapeImage", "landscapeImage", reader)
        // A list field must be present and non-null but may be empty; an empty array passes
        // because only null is rejected here.
        1 -> landscapeSizes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "landscapeSizes", "landscapeSizes", reader)
        2 -> originalImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "originalImage", "originalImage", reader)
        3 -> squareImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "squareImage", "squareImage", reader)
        4 -> squareSizes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "squareSizes", "squareSizes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If, say, squareSizes never appeared, the first four checks pass and Util.missingProperty
    // throws for squareSizes, so only the first absent field in this order is reported.
    return NetworkImage(
        landscapeImage = landscapeImage ?: throw Util.missingProperty("landscapeImage",
            "landscapeImage", reader),
        landscapeSizes = landscapeSizes ?: throw Util.missingProperty("landscapeSizes",
            "landscapeSizes", reader),
        originalImage = originalImage ?: throw Util.missingProperty("originalImage",
            "originalImage", reader),
        squareImage = squareImage ?: throw Util.missingProperty("squareImage", "squareImage",
            reader),
        squareSizes = squareSizes ?: throw Util.missingProperty("squareSizes", "squareSizes",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("landscapeImage")
    stringAdapter.toJson(writer, value_.landscapeImage)
    writer.name("landscapeSizes")
    listOfStringAdapter.toJson(writer, value_.landscapeSizes)
    writer.name("originalImage")
    stringAdapter.toJson(writer, value_.originalImage)
    writer.name("squareImage")
    stringAdapter.toJson(writer, value_.squareImage)
    writer.name("squareSizes")
    listOfStringAdapter.toJson(writer, value_.squareSizes)
    writer.endObject()
  }
}
