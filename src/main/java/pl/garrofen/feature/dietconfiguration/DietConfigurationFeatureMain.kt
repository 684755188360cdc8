/*
 * Implements the diet configuration steps with fixed choices. Both discount methods hide the plain
 * discount text, show the ranges view and pass it the app preferences and style provider. The next
 * button always uses the generic next label, the skip button is hidden and the current day is
 * styled.
 */
package pl.garrofen.feature.dietconfiguration

import android.content.Context
import android.view.View
import android.widget.TextView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.BottomBarNextStepBinding
import pl.garrofen.databinding.FragmentDietConfigurationBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount
import pl.garrofen.feature.dietconfiguration.ui.view.DiscountsRangesView
import pl.garrofen.feature.sharedpreferences.AppPreferences
import java.math.BigDecimal

class DietConfigurationFeatureMain(
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider
) : DietConfigurationFeature {

    override fun setupSectionTitles(context: Context?, binding: FragmentDietConfigurationBinding) {
        // With a null context no strings can be resolved, so the titles are left unchanged.
        context ?: return

        with(binding) {
            chooseDietVariantHeader.text = context.getString(R.string.dietchooseDietVariant)
            chooseCaloricValueHeader.text = context.getString(R.string.dietchoosePortionSize)
            calendarHeader.text = context.getString(R.string.orderchooseOrderPeriod)
            toolbar.setToolbarTitle(context.getString(R.string.dietdietConfiguration))
        }
    }

    override fun initDiscountsRangesView(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod?,
        discountText: TextView
    ) {
        // The ranges view stands in for the text label, so only one of the two is shown.
        discountText.visibility = View.GONE
        discountsRangesView.visibility = View.VISIBLE
        discountsRangesView.initView(uiDiscounts, normalPrice, appPreferences, styleProvider, deliveryMethod)
    }

    override fun updateDiscountsRangesBar(
        context: Context?,
        numberOfSelectedDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod?,
        discountText: TextView
    ) {
        discountText.visibility = View.GONE
        discountsRangesView.visibility = View.VISIBLE
        // Unlike initView, this takes the selected day count and passes the discount list and
        // price again on every update.
        discountsRangesView.setSelectedDaysProgress(numberOfSelectedDays, discounts, normalPrice, appPreferences, styleProvider, deliveryMethod)
    }

    /**
     * The flag is ignored, so the same label is returned whether menu selection is on, off or
     * null.
     */
    override fun getNextButtonText(menuSelectionEnabled: Boolean?) = R.string.globalnext

    override fun setupBottomButtonsConstraints(binding: BottomBarNextStepBinding, buildMenuLaterButtonVisible: Boolean) {
        // Only the skip button is changed here; the visibility argument is not read.
        binding.buttonSkip.visibility = View.GONE
    }

    override fun shouldStyleCurrentDay() = true
}
