/*
 * Groups a promo code with its company code, discounted price, delivery area, optional place and
 * hour, day count, delivery method and one entry per diet.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

data class PromoCodeData (
    val promoCode: String,
    val companyCode: String,
    val discountedPrice: BigDecimal,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long?,
    val deliveryHourId: Long?,
    val numberOfDays: Int,
    val diets: List<PromoCodeOrderData>,
    val deliveryMethod: DeliveryMethod
)
