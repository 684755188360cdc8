/*
 * Contract for the diet and order display helpers. It covers filling price labels according to a
 * pricing model, giving string resource ids for period texts, and composing diet names and a
 * styled title from the diet, variant, meal and calorie names.
 */
package pl.garrofen.utils

import android.content.Context
import android.widget.TextView

import com.binaryfork.spanny.Spanny

import java.math.BigDecimal

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal

interface DietInfoHelperFeature {
    /**
     * Sets text on both views; in the implementation shown it also changes their visibility,
     * colour and font.
     */
    fun setPriceLabels(
        context: Context,
        pricingModel: PricingModel,
        totalPrice: BigDecimal,
        pricePerDay: BigDecimal,
        numberOfDays: Long,
        textDaysAndPrice: TextView,
        price: TextView,
        styleProvider: StyleProvider
    )

    fun setRepeatLastOrderText(
        context: Context, textView: TextView
    )

    /**
     * Returns a string resource id rather than text, so the caller resolves it with a Context.
     */
    fun getFlavorOrderPeriodText(): Int
    fun getOrderInfoPeriodText(): Int
    fun getDietNameWithMeals(
        context: Context,
        name: String,
        dietVariantName: String,
        meals: String,
        caloriesDisplayName: String
    ): String

    fun getDietName(
        context: Context,
        name: String,
        dietVariant: String,
        caloriesDisplayName: String
    ): String

    fun getSpannyDietInfoTitle(
        context: Context,
        dietName: String,
        dietVariantName: String,
        dietVariantMeals: List<UiDietVariantMeal>,
        caloriesDisplayName: String
    ): Spanny

}
