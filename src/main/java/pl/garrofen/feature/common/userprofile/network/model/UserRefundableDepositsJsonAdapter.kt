/*
 * Moshi adapter that converts UserRefundableDeposits to and from a JSON object with thirteen
 * optional fields. Reading walks the object one name at a time and dispatches each name by its
 * index in options. Unknown keys are skipped, and every field the JSON leaves out stays null.
 * Writing emits the same thirteen keys in the same order, reusing the shared per-type adapters.
 */
package pl.garrofen.feature.common.userprofile.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType

class UserRefundableDepositsJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserRefundableDeposits>() {
  /**
   * Each name's position here is the index that selectName returns, so it must match the numbered
   * branches in fromJson. Reordering this list without updating those branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userRefundableDepositId",
      "refundableDepositId", "orderId", "orderDietId", "price", "depositDate", "refundDate",
      "state", "name", "description", "depositType", "mandatoryForNewCustomers",
      "mandatoryForExistingCustomers")

  /**
   * This one adapter is shared by all four Long id fields, both when reading and when writing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userRefundableDepositId")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "depositDate")

  private val nullableDepositPaymentStateAdapter: JsonAdapter<DepositPaymentState?> =
      moshi.adapter(DepositPaymentState::class.java, emptySet(), "state")

  private val nullableDepositTypeAdapter: JsonAdapter<DepositType?> =
      moshi.adapter(DepositType::class.java, emptySet(), "depositType")

  /**
   * This adapter is shared by mandatoryForNewCustomers and mandatoryForExistingCustomers.
   */
  private val nullableMandatoryDepositTypeAdapter: JsonAdapter<MandatoryDepositType?> =
      moshi.adapter(MandatoryDepositType::class.java, emptySet(), "mandatoryForNewCustomers")

  /**
   * The 44 only sets the builder's starting capacity and does not affect the resulting text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserRefundableDeposits").append(')')
  }

  /**
   * Every field starts as null, so a key that is absent or holds an explicit null both come out as
   * null. If a key appears twice, the later value overwrites the earlier one. For example,
   * {"orderId":5,"extra":true} gives orderId 5, skips extra, and leaves the other twelve fields
   * null.
   */
  override fun fromJson(reader: JsonReader): UserRefundableDeposits {
    var userRefundableDepositId: Long? = null
    var refundableDepositId: Long? = null
    var orderId: Long? = null
    var orderDietId: Long? = null
    var price: BigDecimal? = null
    var depositDate: String? = null
    var refundDate: String? = null
    var state: DepositPaymentState? = null
    var name: String? = null
    var description: String? = null
    var depositType: DepositType? = null
    var mandatoryForNewCustomers: MandatoryDepositType? = null
    var mandatoryForExistingCustomers: MandatoryDepositType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, or -1 when the name is not listed
      // there.
      when (reader.selectName(options)) {
        0 -> userRefundableDepositId = nullableLongAdapter.fromJson(reader)
        1 -> refundableDepositId = nullableLongAdapter.fromJson(reader)
        2 -> orderId = nullableLongAdapter.fromJson(reader)
        3 -> orderDietId = nullableLongAdapter.fromJson(reader)
        4 -> price = nullableBigDecimalAdapter.fromJson(reader)
        5 -> depositDate = nullableStringAdapter.fromJson(reader)
        6 -> refundDate = nullableStringAdapter.fromJson(reader)
        7 -> state = nullableDepositPaymentStateAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> description = nullableStringAdapter.fromJson(reader)
        10 -> depositType = nullableDepositTypeAdapter.fromJson(reader)
        11 -> mandatoryForNewCustomers = nullableMandatoryDepositTypeAdapter.fromJson(reader)
        12 -> mandatoryForExistingCustomers =
            nullableMandatoryDepositTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value unread, and the next selectName call
          // would then land on that value instead of on a key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is positioned after the object before the
    // result is built.
    reader.endObject()
    return UserRefundableDeposits(
        userRefundableDepositId = userRefundableDepositId,
        refundableDepositId = refundableDepositId,
        orderId = orderId,
        orderDietId = orderDietId,
        price = price,
        depositDate = depositDate,
        refundDate = refundDate,
        state = state,
        name = name,
        description = description,
        depositType = depositType,
        mandatoryForNewCustomers = mandatoryForNewCustomers,
        mandatoryForExistingCustomers = mandatoryForExistingCustomers
    )
  }

  /**
   * Every key is written even when its value is null, and the writer's serializeNulls setting
   * decides whether those null pairs appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: UserRefundableDeposits?) {
    // This adapter handles only non-null values, and a null input fails here before anything is
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userRefundableDepositId")
    nullableLongAdapter.toJson(writer, value_.userRefundableDepositId)
    writer.name("refundableDepositId")
    nullableLongAdapter.toJson(writer, value_.refundableDepositId)
    writer.name("orderId")
    nullableLongAdapter.toJson(writer, value_.orderId)
    writer.name("orderDietId")
    nullableLongAdapter.toJson(writer, value_.orderDietId)
    writer.name("price")
    nullableBigDecimalAdapter.toJson(writer, value_.price)
    writer.name("depositDate")
    nullableStringAdapter.toJson(writer, value_.depositDate)
    writer.name("refundDate")
    nullableStringAdapter.toJson(writer, value_.refundDate)
    writer.name("state")
    nullableDepositPaymentStateAdapter.toJson(writer, value_.state)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("depositType")
    nullableDepositTypeAdapter.toJson(writer, value_.depositType)
    writer.name("mandatoryForNewCustomers")
    nullableMandatoryDepositTypeAdapter.toJson(writer, value_.mandatoryForNewCustomers)
    writer.name("mandatoryForExistingCustomers")
    nullableMandatoryDepositTypeAdapter.toJson(writer, value_.mandatoryForExistingCustomers)
    writer.endObject()
  }
}
