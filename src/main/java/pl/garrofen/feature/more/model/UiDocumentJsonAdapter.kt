/*
 * Converts a UiDocument to and from a JSON object with four keys through Moshi, handing each value
 * to a sub-adapter that is resolved once from the Moshi instance at construction. Reading matches
 * keys against a prebuilt options table and collects the values into nullable locals, so key order
 * in the input does not matter. The object is built only after the closing brace. Writing emits
 * the same four names in a fixed order, and neither direction lets a null through.
 */
package pl.garrofen.feature.more.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.garrofen.base.ui.data.DocumentType

class UiDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiDocument>() {
    /**
     * selectName returns a position in this list, so the branches 0 to 3 in fromJson must stay
     * aligned with this order; a new key needs both an entry here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentId", "code", "name",
        "document")

    /**
     * The third argument is the property name that Moshi puts in its error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "documentId")

    private val documentTypeAdapter: JsonAdapter<DocumentType>
            = moshi.adapter(DocumentType::class.java, emptySet(), "code")

    /**
     * One string adapter serves both the name and document keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String {
        val result = StringBuilder(32)
        result.append("GeneratedJsonAdapter(").append("UiDocument").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): UiDocument {
        var documentId: Long? = null
        var code: DocumentType? = null
        var name: String? = null
        var document: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra fields in the
            // input are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than being stored, so a null value
                // is reported differently from an absent key; if a key appears twice, the later
                // value overwrites the earlier one.
                0 -> documentId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                1 -> code = documentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> document = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("document", "document", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null and fails here with that name; for
        // example, an object with only documentId, code and name fails on document.
        return UiDocument(
            documentId = documentId ?: throw Util.missingProperty("documentId", "documentId", reader)
                    ,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            document = document ?: throw Util.missingProperty("document", "document",
                reader)
                    ,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UiDocument?) {
        // Null is rejected instead of being written as JSON null; the message points callers who
        // need nullable output to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("documentId")
        longAdapter.toJson(writer, value_.documentId)
        writer.name("code")
        documentTypeAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("document")
        stringAdapter.toJson(writer, value_.document)
        writer.endObject()
    }
}
