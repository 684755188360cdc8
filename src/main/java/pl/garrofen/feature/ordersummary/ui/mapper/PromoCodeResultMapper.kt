/*
 * Copies the discount type, discount and discounted price from a promo code response into the UI
 * model without changing them.
 */
package pl.garrofen.feature.ordersummary.ui.mapper

import javax.inject.Inject

import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeResult
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.utils.mapper.NetworkMapper

internal class PromoCodeResultMapper @Inject constructor() :
    NetworkMapper<NetworkPromoCodeResult, UiPromoCodeResult> {
    override fun mapFromNetwork(response: NetworkPromoCodeResult) =
        UiPromoCodeResult(
            discountType = response.discountType,
            discount = response.discount,
            discountedPrice = response.discountedPrice
        )
}
