package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Only deliveryAreaId is required; every other field may be absent or null and then stays null.
 */
class UiUserPanelDeliveryAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiUserPanelDeliveryArea>() {
    /**
     * Order must match the when indexes in fromJson, e.g. index 3 is wireTransferAvailable.
     */
    private val options: Options = Options.of("deliveryAreaId", "name", "places",
            "wireTransferAvailable", "cashAvailable", "onlinePaymentsAvailable")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "deliveryAreaId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfUiUserPanelDeliveryAreaPlaceAdapter:
            JsonAdapter<List<UiUserPanelDeliveryAreaPlace>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UiUserPanelDeliveryAreaPlace::class.java),
            emptySet(), "places")

    /**
     * A boxed Boolean adapter is used so JSON null reads as null rather than failing like a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "wireTransferAvailable")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("UiUserPanelDeliveryArea").append(')') }

    override fun fromJson(reader: JsonReader): UiUserPanelDeliveryArea {
        var deliveryAreaId: Long? = null
        var name: String? = null
        var places: List<UiUserPanelDeliveryAreaPlace>? = null
        var wireTransferAvailable: Boolean? = null
        var cashAvailable: Boolean? = null
        var onlinePaymentsAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The id is a primitive Long, so a JSON null throws here, while a missing key
                // throws after endObject.
                0 -> deliveryAreaId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryAreaId", "deliveryAreaId", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // Each list element is read by the adapter for UiUserPanelDeliveryAreaPlace, so
                // one bad element fails the whole area.
                2 -> places = nullableListOfUiUserPanelDeliveryAreaPlaceAdapter.fromJson(reader)
                3 -> wireTransferAvailable = nullableBooleanAdapter.fromJson(reader)
                4 -> cashAvailable = nullableBooleanAdapter.fromJson(reader)
                5 -> onlinePaymentsAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UiUserPanelDeliveryArea(
            deliveryAreaId = deliveryAreaId ?: throw Util.missingProperty("deliveryAreaId",
                    "deliveryAreaId", reader),
            name = name,
            places = places,
            wireTransferAvailable = wireTransferAvailable,
            cashAvailable = cashAvailable,
            onlinePaymentsAvailable = onlinePaymentsAvailable
        )
    }

    /**
     * Null optional fields are still named here; the nullable adapters write them as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UiUserPanelDeliveryArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("deliveryAreaId")
        longAdapter.toJson(writer, value_.deliveryAreaId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("places")
        nullableListOfUiUserPanelDeliveryAreaPlaceAdapter.toJson(writer, value_.places)
        writer.name("wireTransferAvailable")
        nullableBooleanAdapter.toJson(writer, value_.wireTransferAvailable)
        writer.name("cashAvailable")
        nullableBooleanAdapter.toJson(writer, value_.cashAvailable)
        writer.name("onlinePaymentsAvailable")
        nullableBooleanAdapter.toJson(writer, value_.onlinePaymentsAvailable)
        writer.endObject()
    }
}
