/*
 * Declares the operations the delivery-days screen relies on. They build its list items from the
 * mapped `DiscountsAndAdditions`, mark the current day on the calendar, draw and redraw the
 * discount-ranges bar, and fill the cost and info texts. The caller passes in every view, binding
 * and context on each call, and the interface declares no state of its own.
 */
package pl.garrofen.feature.selectdeliverydays

import android.content.Context
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.math.BigDecimal
import kotlin.ranges.IntRange
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.databinding.FragmentSelectDeliveryDaysBinding
import pl.garrofen.databinding.ItemCalendarBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountsAndAdditions
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendar
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDiscount
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.selectdeliverydays.ui.view.DiscountsRangesView

interface SelectDeliveryDaysFeature {

    /**
     * Produces the screen's rows from the loaded data. `selectPeriodId` and
     * `selectedDeliveryAddressData` are nullable, so rows can be built before a period or address
     * is chosen. `ranges` maps integer ranges to amounts.
     */
    fun getDelegates(
        discountsAndAdditions: DiscountsAndAdditions,
        selectPeriodId: Long?,
        ranges: Map<IntRange, BigDecimal>,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        companyStorage: CompanyStorage,
    ): List<UiSelectDeliveryDaysItem>

    fun setCurrentDayDecorator(calendarView: MaterialCalendarView)

    /**
     * Sets up the bar from the discount list and the normal price, with no count of selected days.
     */
    fun initDiscountsRangesView(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod,
    )

    /**
     * Unlike init, this takes the current number of selected days, so the bar can be redrawn as
     * the selection changes.
     */
    fun updateDiscountsRangesBar(
        numberOfSelectedDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        discountsRangesView: DiscountsRangesView,
        deliveryMethod: DeliveryMethod,
    )

    /**
     * The binding is nullable, so this and `updateDietCostText` can be called when no fragment
     * binding is present.
     */
    fun setupBottomInfo(binding: FragmentSelectDeliveryDaysBinding?, bottomInfoDescription: String?)

    fun updateDietCostText(
        context: Context,
        binding: FragmentSelectDeliveryDaysBinding?,
        selectedOrderPeriodPrice: String?,
    )

    fun setupSelectedOrderDatesInfo(
        context: Context?,
        selectedOrderDatesInfo: TextView,
        selectedOrderPeriod: UiCalendarOrderPeriod?,
    )

    /**
     * Works on one calendar item binding at a time. `pricingModel` may be null, and the two flags
     * report whether any date is selected and whether any discount is available.
     */
    fun calendarDietCostDisplay(
        context: Context?,
        binding: ItemCalendarBinding,
        uiCalendar: UiCalendar,
        pricingModel: PricingModel?,
        anyDatesSelected: Boolean,
        isAnyDiscountAvailable: Boolean,
    )
}
