/*
 * Renders one meal of a diet variant as a checkable row with a coloured title built from name,
 * calories and price, and a dish counter shown only while the meal is checked. bind runs setupUi,
 * which builds the title through getCalories and then calls setupCounterView, and after that
 * setupOnClickListener; every listener captures the item passed to that bind. Ticking the row
 * reports the meal id, while the counter buttons hand back the whole item so the caller sees its
 * count and limits.
 */
package pl.garrofen.feature.dietconfiguration.ui.delegates

import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemVariantMealBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.utils.getColor

class DietVariantMealViewHolder(
    private val binding: ItemVariantMealBinding,
    private val styleProvider: StyleProvider,
    private val onDietVariantMealSelected: (Long) -> Unit,
    private val onIncrementClicked: (UiDietVariantMeal) -> Unit,
    private val onDecrementClicked: (UiDietVariantMeal) -> Unit,
    private val formatCurrency: (BigDecimal) -> String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiDietVariantMeal) {
        setIsRecyclable(false)
        setupUi(item)
        setupOnClickListener(item)
    }

    private fun setupUi(item: UiDietVariantMeal) = with(binding) {
        // Mandatory meals get a disabled checkbox.
        checkbox.isEnabled = !item.mandatory
        checkbox.isChecked = item.isChecked

        styleProvider.styleCheckBoxByEnabled(checkbox)

        // Runs after styleCheckBoxByEnabled, so for an unchecked box this tint is the one that
        // stays.
        if (!checkbox.isChecked) {
            checkbox.buttonTintList = ColorStateList.valueOf(root.context.getColor(R.color.defaultTextColor))
        }

        val calories = getCalories(item)

        val titleWithCalories = if (calories != null) {
            root.context.getString(R.string.textWithSpace, item.name, calories)
        } else {
            item.name
        }

        // The price is formatted when present but dropped when showMealPrice is false, so a null
        // price and a hidden price take the same branches below.
        var price = item.price?.let { formatCurrency(it) }

        if (!item.showMealPrice) {
            price = null
        }

        // The title text is the name alone, name with calories, name with price, or all three,
        // each pair joined through the textWithSpace resource.
        val nameWithCaloriesAndPrice = if (price == null) {
            titleWithCalories
        } else {
            root.context.getString(R.string.textWithSpace, titleWithCalories, price)
        }

        // Each span covers the first occurrence of its part: the name in the default colour, the
        // calories in the light text colour and the price in the main colour.
        if (price != null && calories != null) {
            title.text = Spanny(nameWithCaloriesAndPrice).apply {
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.defaultTextColor)),
                    nameWithCaloriesAndPrice.indexOf(item.name),
                    nameWithCaloriesAndPrice.indexOf(item.name) + item.name.length,
                    0
                )
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.textColorLight)),
                    nameWithCaloriesAndPrice.indexOf(calories),
                    nameWithCaloriesAndPrice.indexOf(calories) + calories.length,
                    0
                )
                setSpan(
                    ForegroundColorSpan(styleProvider.getMainColor()),
                    nameWithCaloriesAndPrice.indexOf(price),
                    nameWithCaloriesAndPrice.indexOf(price) + price.length,
                    0
                )
            }
        } else if (calories != null) {
            // Calories without price: the spans are measured on titleWithCalories, which here is
            // the full text.
            title.text = Spanny(titleWithCalories).apply {
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.defaultTextColor)),
                    titleWithCalories.indexOf(item.name),
                    titleWithCalories.indexOf(item.name) + item.name.length,
                    0
                )
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.textColorLight)),
                    titleWithCalories.indexOf(calories),
                    titleWithCalories.indexOf(calories) + calories.length,
                    0
                )
            }
        } else if (price != null) {
            // Price without calories: titleWithCalories is just the name, so the text is the name
            // plus the price.
            title.text = Spanny(nameWithCaloriesAndPrice).apply {
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.defaultTextColor)),
                    nameWithCaloriesAndPrice.indexOf(item.name),
                    nameWithCaloriesAndPrice.indexOf(item.name) + item.name.length,
                    0
                )
                setSpan(
                    ForegroundColorSpan(styleProvider.getMainColor()),
                    nameWithCaloriesAndPrice.indexOf(price),
                    nameWithCaloriesAndPrice.indexOf(price) + price.length,
                    0
                )
            }
        } else {
            // Neither calories nor price: the plain name in one colour, with no spans.
            title.text = item.name
            title.setTextColor(title.getColor(R.color.defaultTextColor))
        }

        setupCounterView(item)
    }

    private fun setupCounterView(item: UiDietVariantMeal) = with(binding.counterView) {
        // The counter is visible only for checked meals, and its number comes straight from the
        // item.
        isVisible = item.isChecked

        number = item.numberOfDishes

        setDecrementIconColor(styleProvider.getMainColor())
        setIncrementIconColor(styleProvider.getMainColor())

        // Decrement greys out at or below the minimum and increment at or above the maximum; with
        // min 1, max 3 and count 1, only decrement is grey. Both listeners are still set, so the
        // limits are enforced only by the colours shown here and by the caller.
        if (item.numberOfDishes <= item.minDishesCount) {
            setDecrementIconColor(styleProvider.getDisabledViewTextColor())
        }

        if (item.numberOfDishes >= item.maxDishesCount) {
            setIncrementIconColor(styleProvider.getDisabledViewTextColor())
        }

        setOnIncrementListener {
            onIncrementClicked.invoke(item)
        }

        setOnDecrementListener {
            onDecrementClicked.invoke(item)
        }
    }

    private fun setupOnClickListener(item: UiDietVariantMeal) {
        binding.clickContainer.setOnClickListener {
            // Mandatory meals can't be toggled from the row.
            if (item.mandatory) return@setOnClickListener

            onDietVariantMealSelected.invoke(item.dietVariantMealId)
        }
    }

    // Calories are shown only when exactly one of the two values is known.
    private fun getCalories(item: UiDietVariantMeal): String? {
        // -1 marks an unknown value. With approximate 450 and daily -1 the result is 450; with
        // approximate -1 and daily 2000 it is 2000; if both are set or both are -1 it is -1, which
        // returns null.
        val showCalories = item.approximateCalories != -1 && item.dailyCalories == -1
        val calories = if (showCalories) {
            item.approximateCalories
        } else if (item.approximateCalories == -1 && item.dailyCalories != -1) {
            item.dailyCalories
        } else {
            -1
        }

        return if (calories != -1) {
            // The number goes through the calculatorbmrResult string resource and is then wrapped
            // in parentheses by CALORIES_DISPLAY_TEMPLATE.
            String.format(
                CALORIES_DISPLAY_TEMPLATE,
                binding.root.context.getString(R.string.calculatorbmrResult, calories.toString())
            )
        } else {
            null
        }
    }

    companion object {
        private const val CALORIES_NOT_VISIBLE = -1

        private const val CALORIES_DISPLAY_TEMPLATE = "(%s)"
    }
}
