/*
 * Turns network discounts into UI discounts for the selected diet variant. Missing prices and
 * amounts first become zero. When the selected variant uses meal pricing, each discount's price
 * and pickup price are recomputed from the normal daily price; otherwise the network prices are
 * kept.
 */
package pl.garrofen.feature.dietconfiguration.mapper

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.dietconfiguration.network.model.DailyDiscountType
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscount
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.utils.defaultPriceScale

object DiscountsMapper {
  fun mapToUiDiscount(
    networkDiscountsList: List<NetworkDiscount>,
    networkDietVariantList: List<NetworkDietVariantDetails>,
    userActions: VariantUserActions,
    normalPricePerDay: BigDecimal,
  ): List<UiDiscount> {
    // If no variant matches the selected id, pricingModel is null and the discounts are returned
    // with their network prices.
    val pricingModel = networkDietVariantList
      .find { it.dietVariantId == userActions.selectedDietVariantId }
      ?.pricingModel

    val discounts = networkDiscountsList.map { discount ->
      UiDiscount(
        discountId = discount.discountId,
        percent = discount.percent,
        price = discount.price ?: BigDecimal.ZERO,
        pickupPrice = discount.pickupPrice ?: BigDecimal.ZERO,
        daysMin = discount.daysMin,
        daysMax = discount.daysMax,
        discountType = discount.discountType,
        discountAmount = discount.discountAmount ?: BigDecimal.ZERO,
      )
    }

    // Meal-priced variants derive the discounted daily price from the normal price per day
    return if (pricingModel == PricingModel.MEAL_PRICE) {
      discounts.map { discount ->
        val calculatedPrice = when (discount.discountType) {
          DailyDiscountType.PERCENT -> {
            // percent is used directly as a multiplier, so normalPricePerDay 50 with percent 0.1
            // gives 50 - 5 = 45.
            val discountMultiplier = normalPricePerDay * discount.percent
            normalPricePerDay - discountMultiplier
          }

          // A fixed amount is taken off the day price, for example 50 - 12 = 38.
          DailyDiscountType.AMOUNT -> normalPricePerDay - discount.discountAmount
        }
        // A result below zero, such as 10 - 12, is clamped to zero before defaultPriceScale is
        // applied.
        val finalPrice = calculatedPrice.coerceAtLeast(BigDecimal.ZERO).defaultPriceScale()

        // Delivery and pickup get the same computed price, and all other fields stay as mapped
        // above.
        discount.copy(price = finalPrice, pickupPrice = finalPrice)
      }
    } else {
      discounts
    }
  }
}
