/*
 * Converts UiUserPanelDeliveryArea to and from a JSON object with a Long id, a String name, a
 * DeliveryCostCalculationMethod and three Boolean payment flags. fromJson matches each key against
 * options by index and keeps its value in a nullable local. After endObject it passes all six
 * values to the constructor. toJson writes them back through four delegate adapters, which are
 * taken from moshi once, when this adapter is built.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryCostCalculationMethod

/**
 * Every field is required; a missing or null value throws.
 */
class UiUserPanelDeliveryAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiUserPanelDeliveryArea>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: Options = Options.of("deliveryAreaId", "name",
            "deliveryCostCalculationMethod", "wireTransferAvailable", "cashAvailable",
            "onlinePaymentsAvailable")

    /**
     * Ids are read as Long, so values beyond the Int range still fit.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "deliveryAreaId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This field is handled entirely by the delegate, so its JSON form is whatever the adapter
     * moshi supplies for the type reads and writes.
     */
    private val deliveryCostCalculationMethodAdapter: JsonAdapter<DeliveryCostCalculationMethod> =
        moshi.adapter(DeliveryCostCalculationMethod::class.java, emptySet(),
            "deliveryCostCalculationMethod")

    /**
     * All three payment flags share this adapter; the name passed only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "wireTransferAvailable")

    /**
     * 45 is the exact length of the result: a 21-character prefix, 23 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("UiUserPanelDeliveryArea").append(')') }

    override fun fromJson(reader: JsonReader): UiUserPanelDeliveryArea {
        // A null here only marks a key not yet read, because each branch throws on a JSON null
        // before assigning.
        var deliveryAreaId: Long? = null
        var name: String? = null
        var deliveryCostCalculationMethod: DeliveryCostCalculationMethod? = null
        var wireTransferAvailable: Boolean? = null
        var cashAvailable: Boolean? = null
        var onlinePaymentsAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> deliveryAreaId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryAreaId", "deliveryAreaId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> deliveryCostCalculationMethod = deliveryCostCalculationMethodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryCostCalculationMethod",
                    "deliveryCostCalculationMethod", reader)
                3 -> wireTransferAvailable = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("wireTransferAvailable", "wireTransferAvailable", reader)
                4 -> cashAvailable = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cashAvailable", "cashAvailable", reader)
                5 -> onlinePaymentsAvailable = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("onlinePaymentsAvailable", "onlinePaymentsAvailable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token and break the
                    // following selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor-argument order, so if both name and
        // cashAvailable are absent the error names name.
        return UiUserPanelDeliveryArea(
            deliveryAreaId = deliveryAreaId ?: throw Util.missingProperty("deliveryAreaId",
                    "deliveryAreaId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            deliveryCostCalculationMethod = deliveryCostCalculationMethod ?: throw
                Util.missingProperty("deliveryCostCalculationMethod",
                "deliveryCostCalculationMethod", reader),
            wireTransferAvailable = wireTransferAvailable ?: throw
                Util.missingProperty("wireTransferAvailable", "wireTransferAvailable", reader),
            cashAvailable = cashAvailable ?: throw Util.missingProperty("cashAvailable",
                "cashAvailable", reader),
            onlinePaymentsAvailable = onlinePaymentsAvailable ?: throw
                Util.missingProperty("onlinePaymentsAvailable", "onlinePaymentsAvailable", reader)
        )
    }

    /**
     * Writes every field in the order the options list them.
     */
    override fun toJson(writer: JsonWriter, value_: UiUserPanelDeliveryArea?) {
        // Null is rejected because this adapter writes only objects; wrap it with nullSafe() to
        // emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // No field is ever left out, so the output always has six keys.
        writer.beginObject()
        writer.name("deliveryAreaId")
        longAdapter.toJson(writer, value_.deliveryAreaId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("deliveryCostCalculationMethod")
        deliveryCostCalculationMethodAdapter.toJson(writer, value_.deliveryCostCalculationMethod)
        writer.name("wireTransferAvailable")
        booleanAdapter.toJson(writer, value_.wireTransferAvailable)
        writer.name("cashAvailable")
        booleanAdapter.toJson(writer, value_.cashAvailable)
        writer.name("onlinePaymentsAvailable")
        booleanAdapter.toJson(writer, value_.onlinePaymentsAvailable)
        writer.endObject()
    }
}
