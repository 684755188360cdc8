/*
 * Describes one dish portion size (ids, prices, nutrition values, selected count, delivery method)
 * and renders its nutrition as styled text. toSpanny collects the sections, createNutrition builds
 * one icon-led entry per macro through createPropertySpanny, and the CREATOR companion rebuilds
 * the object from a Parcel. writeToParcel and createFromParcel must keep the same field order and
 * types, with booleans sent as 1 or 0 and deliveryMethod as its enum name.
 */
package pl.garrofen.feature.alacarte.selection.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.utils.CenteredImageSpan
import pl.garrofen.utils.CustomTypefaceSpan

data class AlaCarteDishPortionSize(
    val dishScheduleId: Long,
    val portionSizeId: Long,

    val name: String,
    val code: String,

    val price: Double,
    val formattedPrice: String,
    val formattedPickupPrice: String,
    val pickupPrice: Double,

    val caloriesKcal: Float,
    val carbohydrates: Float,
    val fiber: Float,
    val fat: Float,
    val protein: Float,

    val selectedCount: Int,
    val deliveryMethod: DeliveryMethod,

    val maxCount: Int = 99,
    val expanded: Boolean = false,

    val displayTitle: Boolean = true,
    val macroAvailable: Boolean = false,
) : Parcelable {

    /**
     * Appends every non-null section, currently only nutrition, then trims the result so the
     * trailing newline and spaces are removed; with no nutrition it returns an empty sequence.
     */
    fun toSpanny(context: Context): CharSequence {
        val sections = listOfNotNull(
            createNutrition(context),
        )
        return Spanny().apply {
            sections.forEach { append(it) }
        }.trim()
    }

    private fun createNutrition(context: Context): Spanny? {
        // Only the four displayed macros are checked, and fiber is neither checked nor shown, so
        // calories 0 with protein 5 still builds a section that includes a zero calorie entry.
        if (caloriesKcal == 0f && protein == 0f && fat == 0f && carbohydrates == 0f) {
            return null
        }

        // Values are shown through Float.toString, so 250f appears as "250.0".
        val lines = listOfNotNull(
            createPropertySpanny(context, caloriesKcal.toString(), R.string.dietcalorificValue, R.string.globalmyDietKcal, R.drawable.ic_fire_small, R.color.defaultLightTextColor),
            createPropertySpanny(context, protein.toString(), R.string.menuprotein, R.string.globalmyDietGram, R.drawable.ic_square_small, R.color.protein),
            createPropertySpanny(context, fat.toString(), R.string.menufat, R.string.globalmyDietGram, R.drawable.ic_square_small, R.color.fat),
            createPropertySpanny(context, carbohydrates.toString(), R.string.menucarbohydrates, R.string.globalmyDietGram, R.drawable.ic_square_small, R.color.carbohydrates),
        )
        // reduce throws on an empty list, so this guard must stay in front of it.
        if (lines.isEmpty()) {
            return null
        }
        // reduce appends each entry into the first Spanny in turn, so all entries end up on one
        // line, followed by a single newline.
        return lines.reduce { acc, spanny -> acc.append(spanny) }.append("\n")
    }

    private fun createPropertySpanny(context: Context, property: String, @StringRes prefix: Int, @StringRes suffix: Int, @DrawableRes icon: Int, @ColorRes iconTint: Int): Spanny? {
        // getFont may return null when a font cannot be loaded, and the non-null assertion then
        // throws.
        val bold = ResourcesCompat.getFont(context, R.font.bold)!!
        val regular = ResourcesCompat.getFont(context, R.font.regular)!!

        if (property.isEmpty()) {
            return null
        }
        // The "---" text only carries the tinted icon span, followed by the prefix in the regular
        // font, ": ", and then the value and suffix in bold. The two trailing spaces separate this
        // entry from the next one on the same line.
        return (Spanny("---", CenteredImageSpan(context, icon, mainColor = context.getColor(iconTint))).append(context.getString(prefix), CustomTypefaceSpan(regular)).append(": ").append("$property ${context.getString(suffix)}  ", CustomTypefaceSpan(bold)))
    }

    companion object CREATOR : Parcelable.Creator<AlaCarteDishPortionSize> {
        override fun createFromParcel(parcel: Parcel): AlaCarteDishPortionSize {
            // Arguments are positional and must follow the write order in writeToParcel; an
            // unknown delivery method name makes valueOf throw.
            return AlaCarteDishPortionSize(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                DeliveryMethod.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AlaCarteDishPortionSize?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here needs a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dishScheduleId)
        parcel.writeLong(portionSizeId)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeDouble(price)
        parcel.writeString(formattedPrice)
        parcel.writeString(formattedPickupPrice)
        parcel.writeDouble(pickupPrice)
        parcel.writeFloat(caloriesKcal)
        parcel.writeFloat(carbohydrates)
        parcel.writeFloat(fiber)
        parcel.writeFloat(fat)
        parcel.writeFloat(protein)
        parcel.writeInt(selectedCount)
        parcel.writeString(deliveryMethod.name)
        parcel.writeInt(maxCount)
        parcel.writeInt(if (expanded) 1 else 0)
        parcel.writeInt(if (displayTitle) 1 else 0)
        parcel.writeInt(if (macroAvailable) 1 else 0)
    }
}
