/*
 * Moshi adapter that reads and writes UiNewsDetails by hand. fromJson walks the object once,
 * matches each key to an options index, and decodes the value with one of four delegate adapters.
 * It checks that every required field arrived only after the object closes. toJson writes the six
 * fields in a fixed order, and image is the only field that may be null or absent.
 */
package pl.garrofen.feature.newsdetails.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiNewsDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UiNewsDetails>() {

  /**
   * Option indices must match the when branches in fromJson: 0 is id through 5
   * displayOnTheHomeScreen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "date", "image", "content",
      "displayOnTheHomeScreen")

  /**
   * Delegates are built once per adapter from the given Moshi, and stringAdapter is shared by
   * name, date and content.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "displayOnTheHomeScreen")

  override fun toString(): String = "GeneratedJsonAdapter(UiNewsDetails)"

  override fun fromJson(reader: JsonReader): UiNewsDetails {
    var id: Int? = null
    var name: String? = null
    var date: String? = null
    var image: String? = null
    var content: String? = null
    var displayOnTheHomeScreen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched option index, or -1 for any other key; a key that appears
      // twice overwrites the earlier value.
      when (reader.selectName(options)) {
        // A required field that is present but null fails here with unexpectedNull, while a field
        // that is absent fails after the loop with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        // No null check here, so an explicit JSON null for image and a missing image key both end
        // as null.
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        5 -> displayOnTheHomeScreen = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayOnTheHomeScreen", "displayOnTheHomeScreen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject; for example, input with id and name but no
    // date throws missingProperty for date.
    return UiNewsDetails(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        image = image,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        displayOnTheHomeScreen = displayOnTheHomeScreen ?: throw
            Util.missingProperty("displayOnTheHomeScreen", "displayOnTheHomeScreen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiNewsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("displayOnTheHomeScreen")
    booleanAdapter.toJson(writer, value_.displayOnTheHomeScreen)
    writer.endObject()
  }
}
