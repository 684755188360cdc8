/*
 * Implements SelectDeliveryDaysFeature by adding to the shared item list and driving the screen's
 * views. getDelegates adds a normal-price item to the common spinner and calendar items when there
 * are no discounts. The other methods fill the cost text with colored spans, show or hide the
 * bottom info, set the diet cost label, hide the selected-dates info, add the current-day
 * decorator and pass discount data to DiscountsRangesView. The injected appPreferences supply
 * currency formatting, and styleProvider supplies colors; neither changes here.
 */
package pl.garrofen.feature.selectdeliverydays

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.math.BigDecimal
import kotlin.ranges.IntRange
import pl.garrofen.R
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentSelectDeliveryDaysBinding
import pl.garrofen.databinding.ItemCalendarBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod.DELIVERY
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod.PICKUP
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.selectdeliverydays.ui.decorator.CurrentDayDecorator
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountsAndAdditions
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendar
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDiscount
import pl.garrofen.feature.selectdeliverydays.ui.model.UiNormalPrice
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.selectdeliverydays.ui.view.DiscountsRangesView
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

internal class SelectDeliveryDaysFeatureMain(
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
) : SelectDeliveryDaysFeature {

    /**
     * The common items come first. UiNormalPrice is appended after them, so the order is spinner
     * (if any), calendar, then normal price. The spinner's prompt text comes from a string
     * resource supplied here.
     */
    override fun getDelegates(
        discountsAndAdditions: DiscountsAndAdditions,
        selectPeriodId: Long?,
        ranges: Map<IntRange, BigDecimal>,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        companyStorage: CompanyStorage
    ) = mutableListOf<UiSelectDeliveryDaysItem>().apply {
        addAll(
            SelectDeliveryDaysFeatureCommon.getDelegates(
                discountsAndAdditions = discountsAndAdditions,
                selectPeriodId = selectPeriodId,
                ranges = ranges,
                appPreferences = appPreferences,
                selectOrderPeriodName = RString.res(R.string.globalselect),
                deliveryMethod = deliveryMethod,
                selectedDeliveryAddressData = selectedDeliveryAddressData,
                companyStorage = companyStorage
            )
        )
        // A standalone price item appears only when there are no discounts. Its testPrice is
        // passed as received, possibly null, with no fallback to the normal price.
        if (discountsAndAdditions.discounts.isEmpty()) {
            // Uses the same per-method price choice as the calendar item, so both items show the
            // same base price.
            val normalPrice = when (deliveryMethod) {
                DELIVERY -> discountsAndAdditions.price
                PICKUP -> discountsAndAdditions.pickupPrice
            }
            add(
                UiNormalPrice(
                    price = normalPrice,
                    testPrice = discountsAndAdditions.testPrice,
                    0,
                    0L
                )
            )
        }
    }

    override fun calendarDietCostDisplay(
        context: Context?,
        binding: ItemCalendarBinding,
        uiCalendar: UiCalendar,
        pricingModel: PricingModel?,
        anyDatesSelected: Boolean,
        isAnyDiscountAvailable: Boolean
    ) {
        // A null context makes the whole call a no-op. When no dates are selected the views are
        // also left untouched.
        context?.run {
            if (anyDatesSelected) {
                binding.planCost.visibility = View.GONE
                binding.discountCounting.visibility = View.GONE
                // For order-period pricing only the day count and a singular or plural word are
                // shown. The test is != 1, so 0 days takes the plural form, as does 3.
                if (pricingModel == PricingModel.ORDER_PERIOD_PRICE) {
                    binding.textDaysAndPrice.text = Spanny()
                        .append(uiCalendar.numberOfDays.toString())
                        .append(" ")
                        .append(
                            if (uiCalendar.numberOfDays != 1)
                                getString(R.string.globaldays)
                            else
                                getString(R.string.globalday)
                        )
                } else {
                    // Other pricing models show the count, a day label, the price in range, an
                    // equality label and then the discount price. Every part except the discount
                    // price is plain text.
                    val builder: SpannableStringBuilder = Spanny()
                        .append(uiCalendar.numberOfDays.toString())
                        .append(" ")
                        .append(
                            if (uiCalendar.numberOfDays != 1)
                                getString(R.string.globaldaysX)
                            else
                                getString(R.string.ordererrorsdayTimesSingular)
                        )
                        .append(" ")
                        .append(uiCalendar.priceInRange.formatCurrency(appPreferences))
                        .append(" ")
                        .append(getString(R.string.orderorderEqual))
                        .append(" ")
                    // Discounted price is shown bold and in the main color
                    val boldStart = builder.length
                    // boldStart and colorStart both equal the builder length before the discount
                    // price is appended, so both spans cover exactly that appended amount.
                    val colorSpan = ForegroundColorSpan(styleProvider.mainColor)
                    val colorStart = builder.length
                    builder.append(uiCalendar.discountPrice.formatCurrency(appPreferences))
                    builder.setSpan(
                        colorSpan,
                        colorStart,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldStart,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.textDaysAndPrice.text = builder
                }
            }
        }
    }

    /**
     * bottomInfoFittMeals is hidden on every call with a binding. The calendar bottom info is
     * shown and stops loading only for a non-blank description; a null binding does nothing.
     */
    override fun setupBottomInfo(binding: FragmentSelectDeliveryDaysBinding?, bottomInfoDescription: String?) {
        binding?.run {
            bottomInfoFittMeals.visibility = View.GONE
            if (!bottomInfoDescription.isNullOrBlank()) {
                calendar.bottomInfo.visibility = View.VISIBLE
                calendar.bottomInfo.setContentCenter(bottomInfoDescription)
                calendar.bottomInfo.stopLoading()
            } else {
                calendar.bottomInfo.visibility = View.GONE
            }
        }
    }

    /**
     * The price follows the label after ": " only when it is non-null and non-empty. Otherwise the
     * label appears alone.
     */
    override fun updateDietCostText(context: Context, binding: FragmentSelectDeliveryDaysBinding?, selectedOrderPeriodPrice: String?) {
        binding?.run {
            calendar.planCost.visibility = View.GONE
            if (selectedOrderPeriodPrice?.isNotEmpty() == true) {
                calendar.dietCost.text = Spanny()
                    .append(context.getString(R.string.dietdietCost))
                    .append(": ")
                    .append(selectedOrderPeriodPrice)
            } else
                calendar.dietCost.text = Spanny().append(context.getString(R.string.dietdietCost))
        }
    }

    /**
     * Hides the info on every call and uses none of its other arguments.
     */
    override fun setupSelectedOrderDatesInfo(context: Context?, selectedOrderDatesInfo: TextView, selectedOrderPeriod: UiCalendarOrderPeriod?) {
        selectedOrderDatesInfo.visibility = View.GONE
    }

    override fun setCurrentDayDecorator(calendarView: MaterialCalendarView) {
        // Adds a new decorator on each call.
        calendarView.addDecorator(CurrentDayDecorator(styleProvider))
    }

    override fun initDiscountsRangesView(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod
    ) {
        // The view is made visible before it is initialised, so it shows whatever initView
        // renders.
        discountsRangesView.visibility = View.VISIBLE
        discountsRangesView.initView(
            uiDiscounts = uiDiscounts,
            normalPrice = normalPrice,
            appPreferences = appPreferences,
            styleProvider = styleProvider,
            deliveryMethod = deliveryMethod
        )
    }

    override fun updateDiscountsRangesBar(
        numberOfSelectedDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod
    ) {
        // Forwards the selected-day count together with the same preferences and style used by
        // initDiscountsRangesView, so the progress bar matches the initial rendering.
        discountsRangesView.setSelectedDaysProgress(
            numberOfDays = numberOfSelectedDays,
            discounts = discounts,
            normalPrice = normalPrice,
            appPreferences = appPreferences,
            styleProvider = styleProvider,
            deliveryMethod = deliveryMethod
        )
    }
}
