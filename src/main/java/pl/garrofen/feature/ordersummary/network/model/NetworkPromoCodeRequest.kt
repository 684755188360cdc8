/*
 * Carries a promo code with its company code, discounted price, delivery area, day count, diets
 * and delivery method in one request.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

/**
 * The area id is required, but the place and hour ids are nullable.
 */
data class NetworkPromoCodeRequest(
    private val promoCode: String,
    private val companyCode: String,
    private val discountedPrice: BigDecimal,
    private val deliveryAreaId: Long,
    private val deliveryAreaPlaceId: Long?,
    private val deliveryHourId: Long?,
    private val numberOfDays: Int,
    private val diets: List<NetworkPromoCodeOrder>,
    private val deliveryMethod: DeliveryMethod,
)
