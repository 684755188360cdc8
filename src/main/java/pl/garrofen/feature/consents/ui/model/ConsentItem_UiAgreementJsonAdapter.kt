/*
 * Converts ConsentItem.UiAgreement to and from a JSON object with Moshi. Each field type gets one
 * adapter from the Moshi instance at construction, and both directions reuse them. fromJson reads
 * keys in any order into nullable locals, then builds the object only after endObject, so missing
 * fields are judged once the whole object has been read. toJson writes the same nine keys in a
 * fixed order.
 */
package pl.garrofen.feature.consents.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.garrofen.base.ui.string.RString

class ConsentItem_UiAgreementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentItem.UiAgreement>() {
  /**
   * The position of each name is the case number in fromJson's when, so reordering this list
   * without changing the when would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "agreement",
      "required", "sortOrder", "agreementType", "isSelected", "error", "generatedItemId")

  /**
   * Shared by id and generatedItemId, since both are nullable Long fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * required and sortOrder use primitive-type adapters, while isSelected uses a boxed one that can
   * yield null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sortOrder")

  private val nullableConsentTypeAdapter: JsonAdapter<ConsentType?> =
      moshi.adapter(ConsentType::class.java, emptySet(), "agreementType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  private val nullableRStringAdapter: JsonAdapter<RString?> = moshi.adapter(RString::class.java,
      emptySet(), "error")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConsentItem.UiAgreement").append(')')
    }

  /**
   * Every local starts as null so that a key absent from the JSON can be told apart after the loop
   * and then rejected or defaulted.
   */
  public override fun fromJson(reader: JsonReader): ConsentItem.UiAgreement {
    var id: Long? = null
    var name: String? = null
    var agreement: String? = null
    var required: Boolean? = null
    var sortOrder: Int? = null
    var agreementType: ConsentType? = null
    var isSelected: Boolean? = null
    var error: RString? = null
    var generatedItemId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        // A JSON null for name or agreement throws here, as soon as the key is read, rather than
        // after the loop.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> agreement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreement",
            "agreement", reader)
        3 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        4 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortOrder", reader)
        // An explicit JSON null here or for isSelected is accepted and later replaced by the same
        // default as an absent key.
        5 -> agreementType = nullableConsentTypeAdapter.fromJson(reader)
        6 -> isSelected = nullableBooleanAdapter.fromJson(reader)
        7 -> error = nullableRStringAdapter.fromJson(reader)
        8 -> generatedItemId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys have both their name and their value skipped, so extra JSON fields are
          // ignored instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing name, agreement, required or sortOrder throws; a missing type or selection reads as
    // unknown and unselected, the other fields stay null.
    return ConsentItem.UiAgreement(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        agreement = agreement ?: throw Util.missingProperty("agreement", "agreement", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        agreementType = agreementType ?: ConsentType.UNKNOWN_AGREEMENT,
        isSelected = isSelected ?: false,
        error = error,
        generatedItemId = generatedItemId,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConsentItem.UiAgreement?) {
    // This adapter rejects a null value; callers that need to write null must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("agreement")
    stringAdapter.toJson(writer, value_.agreement)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("agreementType")
    nullableConsentTypeAdapter.toJson(writer, value_.agreementType)
    writer.name("isSelected")
    nullableBooleanAdapter.toJson(writer, value_.isSelected)
    writer.name("error")
    nullableRStringAdapter.toJson(writer, value_.error)
    writer.name("generatedItemId")
    nullableLongAdapter.toJson(writer, value_.generatedItemId)
    writer.endObject()
  }
}
