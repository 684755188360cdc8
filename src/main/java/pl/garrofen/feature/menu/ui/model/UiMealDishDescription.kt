/*
 * Holds one dish's menu data, builds styled text for it and passes it between Android components
 * as a Parcelable. toSpanny puts the sections in a fixed order: the HTML description, the
 * nutrition lines, then the ingredients and allergens lines. Each section is skipped when it has
 * nothing to show. Fonts are loaded from resources with !! on each call, so both font resources
 * must exist. writeToParcel and createFromParcel must keep the same field order and types.
 */
package pl.garrofen.feature.menu.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.utils.CustomTypefaceSpan

data class UiMealDishDescription(
    val dishName: String,
    val ingredientsName: String,
    val allergens: String,
    val caloriesKcal: Float,
    val carbohydrates: Float,
    val fiber: Float,
    val fat: Float,
    val protein: Float,
    val photo: String?,
    val glutenFree: Boolean,
    val dairyFree: Boolean,
    val vegetarian: Boolean,
    val vegan: Boolean,
    val fish: Boolean,
    val meat: Boolean,
    val sweet: Boolean,
    val spicy: Boolean,
    val eatHot: Boolean,
    val eatCold: Boolean,
    val description: String,
) : Parcelable {

  /**
   * Each non-null section gets an extra "\n" after it. The description already ends in "\n", so a
   * description "Soup" gives "Soup\n\n" before the nutrition lines.
   */
  fun toSpanny(
      context: Context,
      policy: IngredientsAllergensShowPolicy,
  ): CharSequence {
    val description = createDescription(context)
    val nutrition = createNutrition(context)

    val spanny = Spanny()
    description?.let {
      spanny
          .append(it)
          .append("\n")
    }
    nutrition?.let {
      spanny
          .append(it)
          .append("\n")
    }

    // NONE drops both the ingredients and allergens lines whatever the policy's flags are.
    if (policy != IngredientsAllergensShowPolicy.NONE) {
      spanny.appendIfNotEmpty(
          context, R.string.menuingredients, ingredientsName, policy.shouldShowIngredients)
      spanny.appendIfNotEmpty(
          context, R.string.menuallergens, allergens, policy.shouldShowAllergens)
    }

    return spanny
  }

  /**
   * Appends "label: value\n" with the label in the bold font and the value, parsed as HTML, in the
   * regular font. It returns the receiver so calls can chain.
   */
  private fun Spanny.appendIfNotEmpty(
      context: Context,
      @StringRes key: Int,
      value: String,
      shouldShow: Boolean
  ): Spanny {
    if (value.isNotEmpty() && shouldShow) {
      val semiBold = ResourcesCompat.getFont(context, R.font.bold)!!
      val light = ResourcesCompat.getFont(context, R.font.regular)!!

      append(context.getString(key), CustomTypefaceSpan(semiBold))
          .append(": ")
          .append(
              HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT),
              CustomTypefaceSpan(light))
          .append("\n")
    }

    return this
  }

  private fun createNutrition(context: Context): Spanny? {
    // Returns null only when all four of these values are 0. If protein is 5 and calories are 0,
    // the section is still built and includes a calories line of "0.0".
    if (caloriesKcal == 0f && protein == 0f && fat == 0f && carbohydrates == 0f) return null
    // Lines come in the order calories, protein, fat, carbohydrates, each ending in "\n". reduce
    // appends into the first Spanny, so that object holds the whole section. Values use
    // Float.toString, so 250f is shown as "250.0".
    return listOfNotNull(
            createPropertySpanny(
                context,
                caloriesKcal.toString(),
                R.string.menucalorificValue,
                R.string.globalmyDietKcal,
            ),
            createPropertySpanny(
                context, protein.toString(), R.string.menuprotein, R.string.globalmyDietGram),
            createPropertySpanny(context, fat.toString(), R.string.menufat, R.string.globalmyDietGram),
            createPropertySpanny(
                context,
                carbohydrates.toString(),
                R.string.menucarbohydrates,
                R.string.globalmyDietGram),
        )
        .takeIf { it.isNotEmpty() }
        ?.reduce { acc, spanny -> acc.append(spanny) }
  }

  /**
   * An empty description gives null, so toSpanny adds no text or blank line for it.
   */
  private fun createDescription(context: Context): Spanny? {
    return if (description.isEmpty()) {
      null
    } else {
      val light = ResourcesCompat.getFont(context, R.font.regular)!!

      Spanny(
              HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT),
              CustomTypefaceSpan(light))
          .append("\n")
    }
  }

  /**
   * Builds "prefix: property suffix\n", with the prefix in the regular font and the value and unit
   * in the bold font. It returns null only for an empty property. Both fonts are loaded before
   * that check.
   */
  private fun createPropertySpanny(
      context: Context,
      property: String,
      @StringRes prefix: Int,
      @StringRes suffix: Int
  ): Spanny? {
    val bold = ResourcesCompat.getFont(context, R.font.bold)!!
    val light = ResourcesCompat.getFont(context, R.font.regular)!!

    return if (property.isEmpty()) {
      null
    } else {
      val prefixStr = context.getString(prefix)
      val suffixStr = context.getString(suffix)
      Spanny(prefixStr, CustomTypefaceSpan(light))
          .append(": ")
          .append("$property $suffixStr\n", CustomTypefaceSpan(bold))
    }
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Booleans are written as ints, 1 or 0. photo is the only value here that may be null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(dishName)
    parcel.writeString(ingredientsName)
    parcel.writeString(allergens)
    parcel.writeFloat(caloriesKcal)
    parcel.writeFloat(carbohydrates)
    parcel.writeFloat(fiber)
    parcel.writeFloat(fat)
    parcel.writeFloat(protein)
    parcel.writeString(photo)
    parcel.writeInt(if (glutenFree) 1 else 0)
    parcel.writeInt(if (dairyFree) 1 else 0)
    parcel.writeInt(if (vegetarian) 1 else 0)
    parcel.writeInt(if (vegan) 1 else 0)
    parcel.writeInt(if (fish) 1 else 0)
    parcel.writeInt(if (meat) 1 else 0)
    parcel.writeInt(if (sweet) 1 else 0)
    parcel.writeInt(if (spicy) 1 else 0)
    parcel.writeInt(if (eatHot) 1 else 0)
    parcel.writeInt(if (eatCold) 1 else 0)
    parcel.writeString(description)
  }

  companion object CREATOR : Parcelable.Creator<UiMealDishDescription> {
    override fun createFromParcel(parcel: Parcel): UiMealDishDescription {
      // Reads in the same order writeToParcel writes. Any nonzero int becomes true. The !! on the
      // three leading strings and description throws if a null was read for them; photo is read
      // without !! and may be null.
      return UiMealDishDescription(
          dishName = parcel.readString()!!,
          ingredientsName = parcel.readString()!!,
          allergens = parcel.readString()!!,
          caloriesKcal = parcel.readFloat(),
          carbohydrates = parcel.readFloat(),
          fiber = parcel.readFloat(),
          fat = parcel.readFloat(),
          protein = parcel.readFloat(),
          photo = parcel.readString(),
          glutenFree = parcel.readInt() != 0,
          dairyFree = parcel.readInt() != 0,
          vegetarian = parcel.readInt() != 0,
          vegan = parcel.readInt() != 0,
          fish = parcel.readInt() != 0,
          meat = parcel.readInt() != 0,
          sweet = parcel.readInt() != 0,
          spicy = parcel.readInt() != 0,
          eatHot = parcel.readInt() != 0,
          eatCold = parcel.readInt() != 0,
          description = parcel.readString()!!)
    }

    /**
     * Returns an array of the given size with every slot null.
     */
    override fun newArray(size: Int): Array<UiMealDishDescription?> {
      return arrayOfNulls(size)
    }
  }
}
