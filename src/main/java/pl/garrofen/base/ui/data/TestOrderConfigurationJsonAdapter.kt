/*
 * Converts TestOrderConfiguration to and from a JSON object with four Int fields and two Boolean
 * fields. fromJson reads the object once, matching each key against options by index and keeping
 * its value in a nullable local. It builds the result only after endObject, once every local is
 * set. toJson writes the six keys back in a fixed order through the same two delegate adapters.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TestOrderConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestOrderConfiguration>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson; moving a name without moving its branch would put values in the wrong
     * field.
     */
    private val options: Options = Options.of("maxTestOrderDays",
            "maxTestOrderDiets", "maxTestOrdersPerUser", "minTestOrderDays",
            "testOrdersAvailableForExistingUsers", "testOrdersAvailableForNewUsers")

    /**
     * One int adapter serves all four Int fields; the name passed only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "maxTestOrderDays")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "testOrdersAvailableForExistingUsers")

    /**
     * The capacity 44 is the exact length of the result: a 21-character prefix, 22 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TestOrderConfiguration").append(')') }

    override fun fromJson(reader: JsonReader): TestOrderConfiguration {
        // Each local stays null until its key is read, which is how an absent key is told apart
        // from a present one at the end.
        var maxTestOrderDays: Int? = null
        var maxTestOrderDiets: Int? = null
        var maxTestOrdersPerUser: Int? = null
        var minTestOrderDays: Int? = null
        var testOrdersAvailableForExistingUsers: Boolean? = null
        var testOrdersAvailableForNewUsers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a JSON null for a known key
            // throws at once through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> maxTestOrderDays = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maxTestOrderDays", "maxTestOrderDays", reader)
                1 -> maxTestOrderDiets = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maxTestOrderDiets", "maxTestOrderDiets", reader)
                2 -> maxTestOrdersPerUser = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maxTestOrdersPerUser", "maxTestOrdersPerUser", reader)
                3 -> minTestOrderDays = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("minTestOrderDays", "minTestOrderDays", reader)
                4 -> testOrdersAvailableForExistingUsers = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("testOrdersAvailableForExistingUsers",
                        "testOrdersAvailableForExistingUsers", reader)
                5 -> testOrdersAvailableForNewUsers = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("testOrdersAvailableForNewUsers",
                        "testOrdersAvailableForNewUsers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value as the
                    // next token for selectName.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so those errors are raised only after the
        // whole object has been consumed.
        reader.endObject()
        // Any key never seen throws through missingProperty in argument order; for example,
        // {"maxTestOrderDays": 7} alone fails on maxTestOrderDiets, the first absent argument.
        return TestOrderConfiguration(
            maxTestOrderDays = maxTestOrderDays ?: throw Util.missingProperty("maxTestOrderDays",
                    "maxTestOrderDays", reader),
            maxTestOrderDiets = maxTestOrderDiets ?: throw Util.missingProperty("maxTestOrderDiets"
                    , "maxTestOrderDiets", reader),
            maxTestOrdersPerUser = maxTestOrdersPerUser ?: throw
                    Util.missingProperty("maxTestOrdersPerUser", "maxTestOrdersPerUser", reader),
            minTestOrderDays = minTestOrderDays ?: throw Util.missingProperty("minTestOrderDays",
                    "minTestOrderDays", reader),
            testOrdersAvailableForExistingUsers =
            testOrdersAvailableForExistingUsers
                ?: throw Util.missingProperty("testOrdersAvailableForExistingUsers",
                    "testOrdersAvailableForExistingUsers", reader),
            testOrdersAvailableForNewUsers = testOrdersAvailableForNewUsers
                    ?: throw Util.missingProperty("testOrdersAvailableForNewUsers",
                    "testOrdersAvailableForNewUsers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TestOrderConfiguration?) {
        // A null value throws instead of writing JSON null; callers that need null must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The keys are written in the same order as options, so fromJson can read this output back
        // into all six fields.
        writer.beginObject()
        writer.name("maxTestOrderDays")
        intAdapter.toJson(writer, value_.maxTestOrderDays)
        writer.name("maxTestOrderDiets")
        intAdapter.toJson(writer, value_.maxTestOrderDiets)
        writer.name("maxTestOrdersPerUser")
        intAdapter.toJson(writer, value_.maxTestOrdersPerUser)
        writer.name("minTestOrderDays")
        intAdapter.toJson(writer, value_.minTestOrderDays)
        writer.name("testOrdersAvailableForExistingUsers")
        booleanAdapter.toJson(writer, value_.testOrdersAvailableForExistingUsers)
        writer.name("testOrdersAvailableForNewUsers")
        booleanAdapter.toJson(writer, value_.testOrdersAvailableForNewUsers)
        writer.endObject()
    }
}
