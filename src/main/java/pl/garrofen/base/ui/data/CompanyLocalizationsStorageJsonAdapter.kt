/*
 * Converts between JSON objects and CompanyLocalizationsStorage, in both directions. Every one of
 * its eight properties is required and non-null. fromJson collects the values in any key order
 * into nullable locals, and unknown keys are skipped. It fails with one error when a key is
 * present but JSON null, and with another after the object ends when a key was never seen. toJson
 * writes all eight keys in the order of the options list. Seven values go through the string
 * adapter and locale goes through a separately looked-up Locale adapter.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Locale

class CompanyLocalizationsStorageJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyLocalizationsStorage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "countryCallingCode",
        "currencyCode",
        "currencySymbol",
        "languageCode",
        "localeCode",
        "locale",
        "timezone",
    )

    /**
     * The string adapter Moshi returns here still gives back null for JSON null at runtime, even
     * though the declared type is non-null. The elvis checks in fromJson rely on that.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "country")

    /**
     * Moshi has no built-in adapter for java.util.Locale. One must be registered on the Moshi
     * instance passed in, or this lookup fails as soon as the adapter is constructed.
     */
    private val localeAdapter: JsonAdapter<Locale> = moshi.adapter(Locale::class.java, emptySet(),
        "locale")

    override fun fromJson(reader: JsonReader): CompanyLocalizationsStorage {
        reader.beginObject()
        var country: String? = null
        var countryCallingCode: String? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var languageCode: String? = null
        var localeCode: String? = null
        var locale: Locale? = null
        var timezone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away, naming the key. For example,
                // {"country":null} throws at this branch, before the rest of the object is read.
                0 -> country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> countryCallingCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCallingCode", "countryCallingCode", reader)
                2 -> currencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "currencyCode",
                        reader)
                3 -> currencySymbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencySymbol", "currencySymbol", reader)
                4 -> languageCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)
                5 -> localeCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localeCode", "localeCode",
                        reader)
                6 -> locale = localeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locale", "locale", reader)
                7 -> timezone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks here catch keys that never appeared. For example, an object with all keys
        // except timezone is read completely, then fails with a missing-property error for
        // timezone. Unknown extra keys never cause a failure.
        return CompanyLocalizationsStorage(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            countryCallingCode = countryCallingCode ?: throw
            Util.missingProperty("countryCallingCode", "countryCallingCode", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                "currencyCode", reader),
            currencySymbol = currencySymbol ?: throw
                    Util.missingProperty("currencySymbol", "currencySymbol", reader),
            languageCode = languageCode ?: throw Util.missingProperty("languageCode",
                "languageCode", reader),
            localeCode = localeCode ?: throw Util.missingProperty("localeCode", "localeCode",
                reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        )
    }

    /**
     * A null value throws instead of producing JSON null. Callers that may hold null must use the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CompanyLocalizationsStorage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("countryCallingCode")
        stringAdapter.toJson(writer, value.countryCallingCode)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("localeCode")
        stringAdapter.toJson(writer, value.localeCode)
        writer.name("locale")
        localeAdapter.toJson(writer, value.locale)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 27
     * for "CompanyLocalizationsStorage" and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CompanyLocalizationsStorage").append(')')
    }
}
