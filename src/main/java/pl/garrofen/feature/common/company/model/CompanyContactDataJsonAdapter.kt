/*
 * Converts CompanyContactData to and from a JSON object with eleven string keys. fromJson steps
 * through the object's keys, maps each known key through the options table to an index, reads its
 * value with the single nullable String adapter and stores it in a local variable, then builds the
 * data class. toJson writes the same eleven keys in the same order. The when indices in fromJson
 * and the order in options must stay aligned.
 */
package pl.garrofen.feature.common.company.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompanyContactDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyContactData>() {
    /**
     * Index positions 0 to 10 match the when branches below: phone is 0 and dietician is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone",
        "email",
        "website",
        "instagram",
        "facebook",
        "contactData",
        "whatsapp",
        "messenger",
        "youtube",
        "tiktok",
        "dietician",
    )

    /**
     * One nullable String adapter serves all eleven fields, because each field has the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "phone"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CompanyContactData)"

    override fun fromJson(reader: JsonReader): CompanyContactData {
        // Each field starts as null, so a field absent from the JSON becomes null in the result
        // and not an error.
        var phone: String? = null
        var email: String? = null
        var website: String? = null
        var instagram: String? = null
        var facebook: String? = null
        var contactData: String? = null
        var whatsapp: String? = null
        var messenger: String? = null
        var youtube: String? = null
        var tiktok: String? = null
        var dietician: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key maps to its index; for {"email":"a","youtube":"b"}, index 1 sets email
            // and index 8 sets youtube, and the other nine fields stay null.
            when (reader.selectName(options)) {
                0 -> phone = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> website = nullableStringAdapter.fromJson(reader)
                3 -> instagram = nullableStringAdapter.fromJson(reader)
                4 -> facebook = nullableStringAdapter.fromJson(reader)
                // The contactData key fills a field of the same name inside this class.
                5 -> contactData = nullableStringAdapter.fromJson(reader)
                6 -> whatsapp = nullableStringAdapter.fromJson(reader)
                7 -> messenger = nullableStringAdapter.fromJson(reader)
                8 -> youtube = nullableStringAdapter.fromJson(reader)
                9 -> tiktok = nullableStringAdapter.fromJson(reader)
                // dietician is the last entry in options, so its index is 10.
                10 -> dietician = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object that beginObject opened; the reader must reach this point before the
        // object is built.
        reader.endObject()
        // If a key appears twice, the value read last is the one passed in here.
        return CompanyContactData(
            phone = phone,
            email = email,
            website = website,
            instagram = instagram,
            facebook = facebook,
            contactData = contactData,
            whatsapp = whatsapp,
            messenger = messenger,
            youtube = youtube,
            tiktok = tiktok,
            dietician = dietician,
        )
    }

    /**
     * Emits every key in options order, passing null values to the adapter instead of leaving keys
     * out.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CompanyContactData?,
    ) {
        // A null top-level value throws; callers that need to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and values alternate, and each name() must come before its value, as JsonWriter
        // requires.
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value_.instagram)
        writer.name("facebook")
        nullableStringAdapter.toJson(writer, value_.facebook)
        writer.name("contactData")
        nullableStringAdapter.toJson(writer, value_.contactData)
        writer.name("whatsapp")
        nullableStringAdapter.toJson(writer, value_.whatsapp)
        writer.name("messenger")
        nullableStringAdapter.toJson(writer, value_.messenger)
        writer.name("youtube")
        nullableStringAdapter.toJson(writer, value_.youtube)
        writer.name("tiktok")
        nullableStringAdapter.toJson(writer, value_.tiktok)
        writer.name("dietician")
        nullableStringAdapter.toJson(writer, value_.dietician)
        // Must pair with beginObject above, or the writer is left inside an unclosed object.
        writer.endObject()
    }
}
