/*
 * Holds one à la carte dish and can render its description, ingredients and allergens as a single
 * styled text block. toSpanny puts the HTML-parsed description first, then adds bold-labelled
 * ingredient and allergen lines as the show policy allows. Parcel support works only if the
 * companion CREATOR reads fields in exactly the order writeToParcel writes them. Booleans travel
 * as 0/1 ints, and portion sizes travel as a count followed by each entry.
 */
package pl.garrofen.feature.alacarte.selection.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.utils.CenteredImageSpan
import pl.garrofen.utils.CustomTypefaceSpan

data class AlaCarteDish(
    val dishId: Long,
    val name: String,
    val allergens: String,
    val ingredients: String,
    val photo: String,
    val glutenFree: Boolean,
    val dairyFree: Boolean,
    val vegetarian: Boolean,
    val vegan: Boolean,
    val fish: Boolean,
    val meat: Boolean,
    val sweet: Boolean,
    val spicy: Boolean,
    val chefsSpecial: Boolean,
    val eatHot: Boolean,
    val eatCold: Boolean,
    val description: String?,
    val dishPortionSizes: List<AlaCarteDishPortionSize>,
) : Parcelable {
    fun toSpanny(
        context: Context,
        policy: IngredientsAllergensShowPolicy,
    ): CharSequence {
        val descriptionSpanny = createDescription(context)
        return Spanny().apply {
            descriptionSpanny?.let {
                append(descriptionSpanny)
                append("\n")
            }
            // NONE skips both lines at once. Any other policy still gates each line through its
            // own shouldShow flag.
            if (policy != IngredientsAllergensShowPolicy.NONE) {
                appendIfNotEmpty(
                    context,
                    this,
                    R.string.menuingredients,
                    ingredients,
                    policy.shouldShowIngredients,
                )
                appendIfNotEmpty(
                    context,
                    this,
                    R.string.menuallergens,
                    allergens,
                    policy.shouldShowAllergens,
                )
            }
        }
    }

    /**
     * Appends "Label: value" and a newline to the given spanny and returns that same instance. The
     * label uses the bold font and the value is HTML-parsed in the regular font. Nothing is
     * appended when the value is empty or shouldShow is false.
     */
    private fun appendIfNotEmpty(
        context: Context,
        spanny: Spanny,
        key: Int,
        value: String,
        shouldShow: Boolean,
    ) = spanny.apply {
        if (value.isNotEmpty() && shouldShow) {
            // The !! makes a font that fails to load throw instead of yielding an unstyled span.
            val typefaceBold = ResourcesCompat.getFont(context, R.font.bold)!!
            val typefaceRegular = ResourcesCompat.getFont(context, R.font.regular)!!
            append(
                context.getString(key),
                CustomTypefaceSpan(typefaceBold),
            )
            append(": ")
            append(
                HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT),
                CustomTypefaceSpan(typefaceRegular),
            )
            append("\n")
        }
    }

    private fun createDescription(context: Context): Spanny? {
        // Blank counts as missing, so a description of only spaces adds no text and no extra
        // newline.
        return if (description.isNullOrBlank()) {
            null
        } else {
            val typefaceRegular = ResourcesCompat.getFont(context, R.font.regular)!!
            Spanny(
                HtmlCompat.fromHtml(
                    description,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                ),
                CustomTypefaceSpan(typefaceRegular),
            ).append("\n")
        }
    }

    /**
     * Builds one icon-led line such as "[icon]Prefix: 12 suffix". The "---" text only carries the
     * CenteredImageSpan that draws the tinted icon. The two trailing spaces pad the item from
     * whatever follows it.
     */
    private fun createPropertySpanny(
        context: Context,
        property: String,
        prefix: Int,
        suffix: Int,
        icon: Int,
        iconTint: Int,
    ) = run {
        val typefaceBold = ResourcesCompat.getFont(context, R.font.bold)!!
        val typefaceRegular = ResourcesCompat.getFont(context, R.font.regular)!!
        // The fonts are loaded before this check, so even an empty property still resolves both
        // fonts.
        if (property.isNotEmpty()) {
            val prefix = context.getString(prefix)
            val suffix = context.getString(suffix)
            Spanny(
                "---",
                CenteredImageSpan(
                    context,
                    icon,
                    mainColor = context.getColor(iconTint),
                ),
            ).append(
                prefix,
                CustomTypefaceSpan(typefaceRegular),
            ).append(
                ": ",
            ).append(
                "$property $suffix  ",
                CustomTypefaceSpan(typefaceBold),
            )
        } else {
            // Returning null lets a caller tell "no line" apart from an empty line.
            null
        }
    }

    /**
     * Every read here must match the order and type of the matching write in writeToParcel, or
     * every later field is decoded from the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<AlaCarteDish> {
        /**
         * The four non-null strings use !!, so a parcel holding null for any of them throws here.
         * Only description is read as nullable.
         */
        override fun createFromParcel(parcel: Parcel): AlaCarteDish = AlaCarteDish(
            dishId = parcel.readLong(),
            name = parcel.readString()!!,
            allergens = parcel.readString()!!,
            ingredients = parcel.readString()!!,
            photo = parcel.readString()!!,
            glutenFree = parcel.readInt() != 0,
            dairyFree = parcel.readInt() != 0,
            vegetarian = parcel.readInt() != 0,
            vegan = parcel.readInt() != 0,
            fish = parcel.readInt() != 0,
            meat = parcel.readInt() != 0,
            sweet = parcel.readInt() != 0,
            spicy = parcel.readInt() != 0,
            chefsSpecial = parcel.readInt() != 0,
            eatHot = parcel.readInt() != 0,
            eatCold = parcel.readInt() != 0,
            description = parcel.readString(),
            dishPortionSizes = (0 until parcel.readInt()).map {
                // Each portion size consumes its own fields from the same parcel in sequence. The
                // count read just above decides how many entries are read.
                AlaCarteDishPortionSize.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<AlaCarteDish?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dishId)
        parcel.writeString(name)
        parcel.writeString(allergens)
        parcel.writeString(ingredients)
        parcel.writeString(photo)
        parcel.writeInt(if (glutenFree) 1 else 0)
        parcel.writeInt(if (dairyFree) 1 else 0)
        parcel.writeInt(if (vegetarian) 1 else 0)
        parcel.writeInt(if (vegan) 1 else 0)
        parcel.writeInt(if (fish) 1 else 0)
        parcel.writeInt(if (meat) 1 else 0)
        parcel.writeInt(if (sweet) 1 else 0)
        parcel.writeInt(if (spicy) 1 else 0)
        parcel.writeInt(if (chefsSpecial) 1 else 0)
        parcel.writeInt(if (eatHot) 1 else 0)
        parcel.writeInt(if (eatCold) 1 else 0)
        parcel.writeString(description)
        // The size goes out before the entries so the reader knows how many
        // AlaCarteDishPortionSize records follow. For two sizes the writer emits 2 and then both
        // records.
        parcel.writeInt(dishPortionSizes.size)
        dishPortionSizes.forEach { it.writeToParcel(parcel, flags) }
    }
}
