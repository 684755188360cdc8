/*
 * Maps Locale to and from a language-tag string. Reading passes the next string to forLanguageTag
 * and writing emits toLanguageTag, so a tag such as "pl-PL" round-trips unchanged.
 */
package pl.garrofen.base.network.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

class LocaleAdapter : JsonAdapter<Locale>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Locale? {
        val tag = reader.nextString()
        return Locale.forLanguageTag(tag)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Locale?) {
        writer.value(value?.toLanguageTag())
    }
}
