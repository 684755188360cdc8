/*
 * Declares the steps a diet configuration screen hands off: section titles, the discount ranges
 * bar, the next button label, bottom bar button layout and current-day styling. Views and bindings
 * are passed into each call rather than held by the interface.
 */
package pl.garrofen.feature.dietconfiguration

import android.content.Context
import android.widget.TextView
import pl.garrofen.databinding.BottomBarNextStepBinding
import pl.garrofen.databinding.FragmentDietConfigurationBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount
import pl.garrofen.feature.dietconfiguration.ui.view.DiscountsRangesView
import java.math.BigDecimal

interface DietConfigurationFeature {

    fun setupSectionTitles(context: Context?, binding: FragmentDietConfigurationBinding)

    fun initDiscountsRangesView(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod?,
        discountText: TextView
    )

    fun updateDiscountsRangesBar(
        context: Context?,
        numberOfSelectedDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod?,
        discountText: TextView
    )

    /**
     * Returns a string resource id for the next button; the flag may be null.
     */
    fun getNextButtonText(menuSelectionEnabled: Boolean?): Int

    fun setupBottomButtonsConstraints(binding: BottomBarNextStepBinding, buildMenuLaterButtonVisible: Boolean)

    /**
     * Tells the screen whether the current day gets distinct styling.
     */
    fun shouldStyleCurrentDay(): Boolean
}
