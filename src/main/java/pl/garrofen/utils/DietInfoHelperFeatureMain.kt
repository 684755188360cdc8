/*
 * Implements the diet display helpers using app string resources and currency formatting from
 * AppPreferences. Price labels change layout with the pricing model. Per-day pricing shows the day
 * count, a day word and the daily price, with the total in a separate view. Order-period pricing
 * hides that view and shows only the total, in the main colour and a black font. The name helpers
 * fill format strings, and the title is built piece by piece as a Spanny.
 */
package pl.garrofen.utils

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.binaryfork.spanny.Spanny

import java.math.BigDecimal

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.sharedpreferences.AppPreferences

class DietInfoHelperFeatureMain(
    private val appPreferences: AppPreferences
) : DietInfoHelperFeature {
    override fun setPriceLabels(
        context: Context,
        pricingModel: PricingModel,
        totalPrice: BigDecimal,
        pricePerDay: BigDecimal,
        numberOfDays: Long,
        textDaysAndPrice: TextView,
        price: TextView,
        styleProvider: StyleProvider
    ) {
        // Every model other than ORDER_PERIOD_PRICE takes this branch; for example, 3 days reads
        // as "3", the plural day word, then the formatted daily price.
        if (pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
            // The singular day word is used only when numberOfDays is exactly 1; 0 or any other
            // count takes the plural form.
            textDaysAndPrice.text = Spanny(
                "$numberOfDays",
            ).append(" ").append(if (numberOfDays != 1L) context.getString(R.string.globaldaysX) else context.getString(
                                R.string.ordererrorsdayTimesSingular
                    ))
                .append(" ")
                .append(pricePerDay.formatCurrency(appPreferences))
            price.text = Spanny(
                totalPrice.formatCurrency(appPreferences)
            )
            // Made visible again because the other branch hides this view.
            price.visibility = View.VISIBLE
        } else {
            price.visibility = View.GONE
            styleProvider.styleTextViewWithMainColor(textDaysAndPrice)
            textDaysAndPrice.typeface = ResourcesCompat.getFont(context, R.font.black)
            textDaysAndPrice.text = Spanny(
                totalPrice.formatCurrency(appPreferences)
            )
        }
    }

    override fun getFlavorOrderPeriodText(): Int {
        return R.string.orderorderPeriod
    }

    /**
     * Returns the same resource as getFlavorOrderPeriodText.
     */
    override fun getOrderInfoPeriodText(): Int {
        return R.string.orderorderPeriod
    }

    override fun getDietNameWithMeals(
        context: Context,
        name: String,
        dietVariantName: String,
        meals: String,
        caloriesDisplayName: String
    ): String {
        return context.getString(R.string.dietdisplayNameWithMeals, name, dietVariantName, meals, caloriesDisplayName)
    }

    override fun getDietName(context: Context, name: String, dietVariant: String, caloriesDisplayName: String): String {
        return context.getString(R.string.dietdisplayName, name, dietVariant, caloriesDisplayName)
    }

    override fun getSpannyDietInfoTitle(
        context: Context,
        dietName: String,
        dietVariantName: String,
        dietVariantMeals: List<UiDietVariantMeal>,
        caloriesDisplayName: String
    ): Spanny {
        // With name "A", variant "B" and meals X and Y, the title is "A <sep> B (X, Y),
        // <calories>". With no meals, the separator replaces the meal list: "A <sep> B <sep>
        // <calories>".
        return Spanny(dietName).append(" ").append(context.getString(R.string.globalseparator)).append(" ")
            .append(dietVariantName).append(" ").apply {
                if (dietVariantMeals.isEmpty()) {
                    this.append(context.getString(R.string.globalseparator))
                } else {
                    this.append("(${dietVariantMeals.joinToString { it.name }})").append(",")
                }
            }.append(" ")
            .append(caloriesDisplayName)
    }

    override fun setRepeatLastOrderText(context: Context, textView: TextView) {
        textView.text = context.getString(R.string.orderrenewLastOrder)
    }

}
