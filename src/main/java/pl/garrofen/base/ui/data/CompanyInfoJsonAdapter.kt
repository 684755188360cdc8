/*
 * Converts between JSON objects and CompanyInfo, in both directions, by matching each of seventeen
 * string properties to a key of the same name. fromJson reads keys in any order into local
 * variables and then builds the object. Absent keys, JSON nulls and an empty object all leave the
 * matching property null, so reading never fails for a missing property. toJson writes the same
 * seventeen keys in the fixed order of the options list. One shared nullable string adapter
 * handles every value in both directions.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyInfo>() {

    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson depend on it. If you insert or reorder a name, renumber those branches to match, or
     * values will land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "infoAdditions",
        "infoDeliveryDays",
        "infoDeliveryHours",
        "infoDeliveryPlace",
        "infoDesktop",
        "infoDietVariantsAndCalories",
        "infoOrderSummary",
        "infoPaymentMethods",
        "infoExclusions",
        "infoOrdersDisabled",
        "infoMealReview",
        "infoMealsSelection",
        "infoMealTypes",
        "infoPortionSize",
        "infoDeliveryAddress",
        "infoPerson",
        "infoAlaCarte",
    )

    /**
     * The single adapter serves all seventeen properties. Moshi only uses the field name passed
     * here in its error messages, so the first property's name stands for all of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "infoAdditions")

    /**
     * A key that appears twice keeps its last value, because each match simply reassigns the
     * variable. For example, {"infoPerson":"a","infoPerson":"b"} yields infoPerson == "b".
     */
    override fun fromJson(reader: JsonReader): CompanyInfo {
        reader.beginObject()
        var infoAdditions: String? = null
        var infoDeliveryDays: String? = null
        var infoDeliveryHours: String? = null
        var infoDeliveryPlace: String? = null
        var infoDesktop: String? = null
        var infoDietVariantsAndCalories: String? = null
        var infoOrderSummary: String? = null
        var infoPaymentMethods: String? = null
        var infoExclusions: String? = null
        var infoOrdersDisabled: String? = null
        var infoMealReview: String? = null
        var infoMealsSelection: String? = null
        var infoMealTypes: String? = null
        var infoPortionSize: String? = null
        var infoDeliveryAddress: String? = null
        var infoPerson: String? = null
        var infoAlaCarte: String? = null
        while (reader.hasNext()) {
            // When a key matches no name, selectName returns -1 and leaves that name unread. That
            // is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> infoAdditions = nullableStringAdapter.fromJson(reader)
                1 -> infoDeliveryDays = nullableStringAdapter.fromJson(reader)
                2 -> infoDeliveryHours = nullableStringAdapter.fromJson(reader)
                3 -> infoDeliveryPlace = nullableStringAdapter.fromJson(reader)
                4 -> infoDesktop = nullableStringAdapter.fromJson(reader)
                5 -> infoDietVariantsAndCalories = nullableStringAdapter.fromJson(reader)
                6 -> infoOrderSummary = nullableStringAdapter.fromJson(reader)
                7 -> infoPaymentMethods = nullableStringAdapter.fromJson(reader)
                8 -> infoExclusions = nullableStringAdapter.fromJson(reader)
                9 -> infoOrdersDisabled = nullableStringAdapter.fromJson(reader)
                10 -> infoMealReview = nullableStringAdapter.fromJson(reader)
                11 -> infoMealsSelection = nullableStringAdapter.fromJson(reader)
                12 -> infoMealTypes = nullableStringAdapter.fromJson(reader)
                13 -> infoPortionSize = nullableStringAdapter.fromJson(reader)
                14 -> infoDeliveryAddress = nullableStringAdapter.fromJson(reader)
                15 -> infoPerson = nullableStringAdapter.fromJson(reader)
                16 -> infoAlaCarte = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument may be null. For input {}, the result has all seventeen properties null.
        return CompanyInfo(
            infoAdditions = infoAdditions,
            infoDeliveryDays = infoDeliveryDays,
            infoDeliveryHours = infoDeliveryHours,
            infoDeliveryPlace = infoDeliveryPlace,
            infoDesktop = infoDesktop,
            infoDietVariantsAndCalories = infoDietVariantsAndCalories,
            infoOrderSummary = infoOrderSummary,
            infoPaymentMethods = infoPaymentMethods,
            infoExclusions = infoExclusions,
            infoOrdersDisabled = infoOrdersDisabled,
            infoMealReview = infoMealReview,
            infoMealsSelection = infoMealsSelection,
            infoMealTypes = infoMealTypes,
            infoPortionSize = infoPortionSize,
            infoDeliveryAddress = infoDeliveryAddress,
            infoPerson = infoPerson,
            infoAlaCarte = infoAlaCarte,
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null. Callers that need nulls must
     * use the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: CompanyInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nullable adapter writes a null property as JSON null. Whether the key then appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("infoAdditions")
        nullableStringAdapter.toJson(writer, value.infoAdditions)
        writer.name("infoDeliveryDays")
        nullableStringAdapter.toJson(writer, value.infoDeliveryDays)
        writer.name("infoDeliveryHours")
        nullableStringAdapter.toJson(writer, value.infoDeliveryHours)
        writer.name("infoDeliveryPlace")
        nullableStringAdapter.toJson(writer, value.infoDeliveryPlace)
        writer.name("infoDesktop")
        nullableStringAdapter.toJson(writer, value.infoDesktop)
        writer.name("infoDietVariantsAndCalories")
        nullableStringAdapter.toJson(writer, value.infoDietVariantsAndCalories)
        writer.name("infoOrderSummary")
        nullableStringAdapter.toJson(writer, value.infoOrderSummary)
        writer.name("infoPaymentMethods")
        nullableStringAdapter.toJson(writer, value.infoPaymentMethods)
        writer.name("infoExclusions")
        nullableStringAdapter.toJson(writer, value.infoExclusions)
        writer.name("infoOrdersDisabled")
        nullableStringAdapter.toJson(writer, value.infoOrdersDisabled)
        writer.name("infoMealReview")
        nullableStringAdapter.toJson(writer, value.infoMealReview)
        writer.name("infoMealsSelection")
        nullableStringAdapter.toJson(writer, value.infoMealsSelection)
        writer.name("infoMealTypes")
        nullableStringAdapter.toJson(writer, value.infoMealTypes)
        writer.name("infoPortionSize")
        nullableStringAdapter.toJson(writer, value.infoPortionSize)
        writer.name("infoDeliveryAddress")
        nullableStringAdapter.toJson(writer, value.infoDeliveryAddress)
        writer.name("infoPerson")
        nullableStringAdapter.toJson(writer, value.infoPerson)
        writer.name("infoAlaCarte")
        nullableStringAdapter.toJson(writer, value.infoAlaCarte)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 11
     * for "CompanyInfo" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CompanyInfo").append(')')
    }
}
