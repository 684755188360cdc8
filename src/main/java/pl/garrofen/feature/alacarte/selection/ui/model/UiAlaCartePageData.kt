package pl.garrofen.feature.alacarte.selection.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable data for the a-la-carte dish selection page.
 *
 * - [dietId]: diet to browse dishes for
 * - [tabData]: metadata of the selected tab
 * - [viewModelInstanceId]: identifier of the ViewModel instance
 * - [deliveryAreaId]: delivery area of the selected tab
 */
data class UiAlaCartePageData(
    val dietId: Long,
    val tabData: AlaCarteTabData,
    val viewModelInstanceId: Long,
    val deliveryAreaId: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the named arguments in createFromParcel: dietId, tab data, instance
     * id, area id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dietId)
        // Tab data is nested inline; its own field order determines where viewModelInstanceId
        // starts when reading.
        tabData.writeToParcel(dest, flags)
        dest.writeLong(viewModelInstanceId)
        dest.writeLong(deliveryAreaId)
    }

    class Creator : Parcelable.Creator<UiAlaCartePageData> {
        override fun createFromParcel(source: Parcel): UiAlaCartePageData {
            return UiAlaCartePageData(
                dietId = source.readLong(),
                tabData = AlaCarteTabData.CREATOR.createFromParcel(source),
                viewModelInstanceId = source.readLong(),
                deliveryAreaId = source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<UiAlaCartePageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android locates by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UiAlaCartePageData> = Creator()
    }
}
