/*
 * Converts NetworkDeliveryListEntry to and from JSON with Moshi. fromJson reads the object's names
 * one at a time and matches each against options by index. It hands each value to a per-type
 * adapter that is built once in the constructor, and it skips unknown names. Values collect in
 * nullable locals, and the entry is built only after endObject, throwing if any property never
 * appeared. toJson writes all six properties in a fixed order and rejects a null entry.
 */
package pl.garrofen.feature.chooseadiet.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDeliveryListEntryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDeliveryListEntry>() {
  /**
   * Each name's index in this list is its branch number in fromJson's when, so reordering the
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryNumber", "deliveryDate",
      "deliveryDatesCount", "menuDate", "orderDayId", "deliveryOrderDays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "deliveryDatesCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "orderDayId")

  /**
   * Builds a List<NetworkDeliveryOrderDay> type token so Moshi returns a list adapter that decodes
   * each element as NetworkDeliveryOrderDay.
   */
  private val listOfNetworkDeliveryOrderDayAdapter: JsonAdapter<List<NetworkDeliveryOrderDay>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDeliveryOrderDay::class.java),
      emptySet(), "deliveryOrderDays")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkDeliveryListEntry").append(')') }

  override fun fromJson(reader: JsonReader): NetworkDeliveryListEntry {
    // Null here means the name has not been seen yet; explicit JSON nulls are rejected inside the
    // loop, so a null left after the loop always means the name was missing.
    var deliveryNumber: String? = null
    var deliveryDate: String? = null
    var deliveryDatesCount: Int? = null
    var menuDate: String? = null
    var orderDayId: Long? = null
    var deliveryOrderDays: List<NetworkDeliveryOrderDay>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options; if a name appears twice, it is read again
      // and the last value wins.
      when (reader.selectName(options)) {
        0 ->
            deliveryNumber = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deliveryNumber", "deliveryNumber", reader)
        1 ->
            deliveryDate = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deliveryDate", "deliveryDate", reader)
        2 ->
            deliveryDatesCount = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deliveryDatesCount", "deliveryDatesCount", reader)
        3 -> menuDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("menuDate", "menuDate", reader)
        4 -> orderDayId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderDayId", "orderDayId", reader)
        5 -> deliveryOrderDays = listOfNetworkDeliveryOrderDayAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryOrderDays", "deliveryOrderDays", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name for hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with every key except orderDayId reaches here with orderDayId still null, so
    // missingProperty throws and names that property.
    return NetworkDeliveryListEntry(
        deliveryNumber = deliveryNumber ?: throw Util.missingProperty("deliveryNumber",
            "deliveryNumber", reader),
        deliveryDate = deliveryDate ?: throw Util.missingProperty("deliveryDate", "deliveryDate",
            reader),
        deliveryDatesCount = deliveryDatesCount ?: throw
            Util.missingProperty("deliveryDatesCount", "deliveryDatesCount", reader),
        menuDate = menuDate ?: throw Util.missingProperty("menuDate", "menuDate", reader),
        orderDayId = orderDayId ?: throw Util.missingProperty("orderDayId", "orderDayId", reader),
        deliveryOrderDays = deliveryOrderDays ?: throw
            Util.missingProperty("deliveryOrderDays", "deliveryOrderDays", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkDeliveryListEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryNumber")
    stringAdapter.toJson(writer, value.deliveryNumber)
    writer.name("deliveryDate")
    stringAdapter.toJson(writer, value.deliveryDate)
    writer.name("deliveryDatesCount")
    intAdapter.toJson(writer, value.deliveryDatesCount)
    writer.name("menuDate")
    stringAdapter.toJson(writer, value.menuDate)
    writer.name("orderDayId")
    longAdapter.toJson(writer, value.orderDayId)
    writer.name("deliveryOrderDays")
    listOfNetworkDeliveryOrderDayAdapter.toJson(writer, value.deliveryOrderDays)
    writer.endObject()
  }
}
