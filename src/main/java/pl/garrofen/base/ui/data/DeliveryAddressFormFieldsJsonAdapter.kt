/*
 * Converts between JSON objects and DeliveryAddressFormFields, in both directions. The thirteen
 * properties are of type long, string, boolean and int. fromJson reads keys in any order and skips
 * unknown ones. Nine properties are required: a JSON null for one of them fails immediately, and
 * an absent one fails after the object is closed. The other four (companyId, validationPattern,
 * typesOfPlaces, selectionOptions) may be absent or null. toJson writes all thirteen keys in the
 * options order.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryAddressFormFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddressFormFields>() {

    /**
     * selectName returns the position of a name in this list, and the numbered branches in
     * fromJson must match those positions. Changing the order here without renumbering the
     * branches sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dictionaryItemId",
        "dictionaryItemCode",
        "country",
        "companyId",
        "nameField",
        "typeField",
        "label",
        "required",
        "validationPattern",
        "typesOfPlaces",
        "selectionOptions",
        "sortOrder",
        "published",
    )

    /**
     * javaPrimitiveType is non-null for Long, so the !! cannot fail here. Passing the primitive
     * type asks Moshi for its primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "dictionaryItemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dictionaryItemCode")

    /**
     * This adapter is used for the four optional properties only. It turns JSON null into a Kotlin
     * null, and the read loop stores that null without any check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "required")

    /**
     * The int adapter reads sortOrder. A JSON number that is not a whole number, or does not fit
     * in an Int, makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "sortOrder")

    /**
     * Duplicate keys keep the last value read. A required key that arrives first as a valid value
     * and later as null still fails at the null.
     */
    override fun fromJson(reader: JsonReader): DeliveryAddressFormFields {
        reader.beginObject()
        var dictionaryItemId: Long? = null
        var dictionaryItemCode: String? = null
        var country: String? = null
        var companyId: String? = null
        var nameField: String? = null
        var typeField: String? = null
        var label: String? = null
        var required: Boolean? = null
        var validationPattern: String? = null
        var typesOfPlaces: String? = null
        var selectionOptions: String? = null
        var sortOrder: Int? = null
        var published: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dictionaryItemId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dictionaryItemId", "dictionaryItemId",
                        reader)
                1 -> dictionaryItemCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dictionaryItemCode", "dictionaryItemCode", reader)
                2 -> country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                // There is no null check on this branch, so {"companyId":null} and an object
                // without companyId both give companyId == null.
                3 -> companyId = nullableStringAdapter.fromJson(reader)
                4 -> nameField = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nameField", "nameField", reader)
                5 -> typeField = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeField", "typeField",
                        reader)
                6 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                7 -> required = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("required", "required", reader)
                8 -> validationPattern = nullableStringAdapter.fromJson(reader)
                9 -> typesOfPlaces = nullableStringAdapter.fromJson(reader)
                10 -> selectionOptions = nullableStringAdapter.fromJson(reader)
                11 -> sortOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                12 -> published = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("published", "published", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required property is checked here, after endObject. For example, an object that
        // lacks "published" but has all other keys is consumed completely, then fails with a
        // missing-property error for published.
        return DeliveryAddressFormFields(
            dictionaryItemId = dictionaryItemId ?: throw Util.missingProperty("dictionaryItemId",
                "dictionaryItemId", reader),
            dictionaryItemCode = dictionaryItemCode ?: throw
                    Util.missingProperty("dictionaryItemCode",
                        "dictionaryItemCode", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            companyId = companyId,
            nameField = nameField ?: throw Util.missingProperty("nameField", "nameField", reader),
            typeField = typeField ?: throw Util.missingProperty("typeField", "typeField", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader),
            validationPattern = validationPattern,
            typesOfPlaces = typesOfPlaces,
            selectionOptions = selectionOptions,
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder",
                reader),
            published = published ?: throw Util.missingProperty("published", "published", reader),
        )
    }

    /**
     * A null value throws rather than being written as JSON null. Wrapping the adapter with
     * nullSafe() is the way to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryAddressFormFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dictionaryItemId")
        longAdapter.toJson(writer, value.dictionaryItemId)
        writer.name("dictionaryItemCode")
        stringAdapter.toJson(writer, value.dictionaryItemCode)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("companyId")
        // A null companyId, or any of the other three optional properties, is written as JSON
        // null. Whether the key appears then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.companyId)
        writer.name("nameField")
        stringAdapter.toJson(writer, value.nameField)
        writer.name("typeField")
        stringAdapter.toJson(writer, value.typeField)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.name("validationPattern")
        nullableStringAdapter.toJson(writer, value.validationPattern)
        writer.name("typesOfPlaces")
        nullableStringAdapter.toJson(writer, value.typesOfPlaces)
        writer.name("selectionOptions")
        nullableStringAdapter.toJson(writer, value.selectionOptions)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)
        writer.name("published")
        booleanAdapter.toJson(writer, value.published)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 25
     * for "DeliveryAddressFormFields" and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeliveryAddressFormFields").append(')')
    }
}
