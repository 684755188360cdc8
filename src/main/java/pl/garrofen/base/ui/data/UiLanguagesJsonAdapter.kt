/*
 * Converts UiLanguages to and from a JSON object holding four String values under the keys "de",
 * "en", "pl" and "es". fromJson collects each key into a nullable local and builds the object only
 * once all four are set. toJson writes the values back in the same order through one shared String
 * adapter.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiLanguagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiLanguages>() {
    /**
     * Indexes 0 to 3 here match the when branches in fromJson, so adding a language needs a key
     * here, a branch there and a constructor argument.
     */
    private val options: Options = Options.of("de", "en", "pl", "es")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "de")

    /**
     * 33 is the exact length of the result: a 21-character prefix, 11 for the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UiLanguages").append(')') }

    override fun fromJson(reader: JsonReader): UiLanguages {
        var de: String? = null
        var en: String? = null
        var pl: String? = null
        var es: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any language throws at once, and a key that repeats keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> de = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("de", "de", reader)
                1 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                2 -> pl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pl", "pl", reader)
                3 -> es = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("es", "es", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A language never seen throws through missingProperty, checked in the order de, en, pl,
        // es.
        return UiLanguages(
            de = de ?: throw Util.missingProperty("de", "de", reader),
            en = en ?: throw Util.missingProperty("en", "en", reader),
            pl = pl ?: throw Util.missingProperty("pl", "pl", reader),
            es = es ?: throw Util.missingProperty("es", "es", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UiLanguages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("de")
        stringAdapter.toJson(writer, value_.de)
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("pl")
        stringAdapter.toJson(writer, value_.pl)
        writer.name("es")
        stringAdapter.toJson(writer, value_.es)
        writer.endObject()
    }
}
