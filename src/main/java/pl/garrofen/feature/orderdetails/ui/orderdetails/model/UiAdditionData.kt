/*
 * Holds one addition row of the order details list and passes it through an Android Parcel by
 * hand. writeToParcel and createFromParcel must handle the same fields in the same order and
 * types, or every later read gets the wrong value.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

data class UiAdditionData(
  override val itemId: Int,
  val additionId: Long,
  val name: String,
  val price: BigDecimal,
  val days: Int,
  val multiplier: Long,
  val type: AdditionType,
): UiOrderDetailsItem, Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(itemId)
    parcel.writeLong(additionId)
    parcel.writeString(name)
    parcel.writeSerializable(price)
    parcel.writeInt(days)
    parcel.writeLong(multiplier)
    // The enum is stored by its constant name, so renaming a constant makes valueOf throw when an
    // older parcel is read back.
    parcel.writeString(type.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UiAdditionData> {
    override fun createFromParcel(parcel: Parcel): UiAdditionData {
      return UiAdditionData(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readLong(),
        AdditionType.valueOf(parcel.readString()!!),
      )
    }

    override fun newArray(size: Int): Array<UiAdditionData?> {
      return arrayOfNulls(size)
    }
  }
}
