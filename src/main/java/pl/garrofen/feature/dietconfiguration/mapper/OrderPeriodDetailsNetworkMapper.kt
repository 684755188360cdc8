/*
 * Maps network order period categories to OrderPeriodDetails. Each category's periods go through a
 * new OrderPeriodsMapper from the injected discounts mapper. Test periods are dropped only when
 * test orders are explicitly unavailable. A default category is chosen, and categories left with
 * no periods are removed.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import javax.inject.Inject
import pl.garrofen.feature.dietconfiguration.network.model.NetworkOrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.order.mapper.SelectDeliveryDaysDiscountsMapper

class OrderPeriodDetailsNetworkMapper @Inject constructor(
  private val selectDeliveryDaysDiscountsMapper: SelectDeliveryDaysDiscountsMapper,
) {
  fun mapToOrderPeriodDetails(
    orderPeriodDetailsList: List<NetworkOrderPeriodDetails>,
    testOrdersAvailable: Boolean?,
    userClick: Boolean,
    retryOrderOrderPeriodId: Long?,
  ): List<OrderPeriodDetails> {
    // Ids come from the position in the input before the final filter. If the second of three
    // categories ends up empty, the ids are 1 and 3.
    return orderPeriodDetailsList.mapIndexed { index, orderPeriod ->
      val periods = orderPeriod.orderPeriods?.let { periods ->
        periods.map(selectDeliveryDaysDiscountsMapper.OrderPeriodsMapper()::mapFromNetwork)
      } ?: emptyList()

      val filteredPeriods = periods.filterTestOrderPeriods(testOrdersAvailable)
      OrderPeriodDetails(
        orderPeriodCategoryId = index + 1L,
        name = orderPeriod.name ?: "",
        periodicity = orderPeriod.periodicity,
        numberOfWeeks = orderPeriod.numberOfWeeks ?: 0,
        orderPeriods = filteredPeriods,
        isSelected = false,
        defaultCategory = if (retryOrderOrderPeriodId == null || userClick) {
          // With no retry period, or after a user click, the default category is any category with
          // a defaultPeriod entry. The check uses the network periods from before test filtering.
          orderPeriod.orderPeriods?.any { it.defaultPeriod } ?: false
        } else {
          // Otherwise the category holding the retry period becomes the default, so retry id 42
          // marks the category containing period 42.
          orderPeriod.orderPeriods?.map { it.orderPeriodId }
            ?.contains(retryOrderOrderPeriodId) ?: false
        },
      )
    }.filter { it.orderPeriods.isNotEmpty() }
  }

  private fun List<UiCalendarOrderPeriod>.filterTestOrderPeriods(
    testOrdersAvailable: Boolean?,
  ): List<UiCalendarOrderPeriod> {
    // Both null and true keep every period; only an explicit false removes test periods.
    if (testOrdersAvailable != false) {
      return this
    }
    return filter { !it.testOrder }
  }
}
