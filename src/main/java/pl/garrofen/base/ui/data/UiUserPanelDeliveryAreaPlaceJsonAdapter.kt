/*
 * Converts UiUserPanelDeliveryAreaPlace to and from a JSON object with Moshi, handing each field
 * to an adapter that is looked up once from the Moshi instance at construction. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. It then builds the object,
 * throwing if deliveryAreaPlaceId, name or hours is missing. toJson writes all four fields in a
 * fixed order.
 */
package pl.garrofen.base.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import java.math.BigDecimal

class UiUserPanelDeliveryAreaPlaceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiUserPanelDeliveryAreaPlace>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches in fromJson: 0 is deliveryAreaPlaceId and 3 is hours.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryAreaPlaceId", "name",
      "extraDeliveryCost", "hours")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "deliveryAreaPlaceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This is the only field here that accepts a JSON null; fromJson stores it without a check.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "extraDeliveryCost")

  private val listOfNetworkDeliveryHourAdapter:
      JsonAdapter<List<NetworkDeliveryHour>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDeliveryHour::class.java),
      emptySet(), "hours")

  override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(").append("UiUserPanelDeliveryAreaPlace").append(')') }

  override fun fromJson(reader: JsonReader): UiUserPanelDeliveryAreaPlace {
    // A null local means the key has not been seen yet; if a key appears twice, the last value
    // wins.
    var deliveryAreaPlaceId: Long? = null
    var name: String? = null
    var extraDeliveryCost: BigDecimal? = null
    var hours: List<NetworkDeliveryHour>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull while the
        // object is still being read, whereas an absent key fails later with missingProperty.
        0 -> deliveryAreaPlaceId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deliveryAreaPlaceId", "deliveryAreaPlaceId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> extraDeliveryCost = nullableBigDecimalAdapter.fromJson(reader)
        3 -> hours = listOfNetworkDeliveryHourAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hours", "hours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"deliveryAreaPlaceId":5,"name":"A","hours":[]} yields extraDeliveryCost =
    // null, while leaving out "hours" throws.
    return UiUserPanelDeliveryAreaPlace(
        deliveryAreaPlaceId = deliveryAreaPlaceId ?: throw Util.missingProperty("deliveryAreaPlaceId", "deliveryAreaPlaceId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        extraDeliveryCost = extraDeliveryCost,
        hours = hours ?: throw Util.missingProperty("hours", "hours", reader)
    )
  }

  /**
   * A null value is rejected rather than written; callers that need null output wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UiUserPanelDeliveryAreaPlace?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryAreaPlaceId")
    longAdapter.toJson(writer, value_.deliveryAreaPlaceId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("extraDeliveryCost")
    nullableBigDecimalAdapter.toJson(writer, value_.extraDeliveryCost)
    writer.name("hours")
    listOfNetworkDeliveryHourAdapter.toJson(writer, value_.hours)
    writer.endObject()
  }
}
