/*
 * Turns a promo code check response into its UI model by copying the discount type, discount and
 * discounted price field for field, with no conversion or defaults.
 */
package pl.garrofen.feature.ordersummary

import javax.inject.Inject
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeResult
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.utils.mapper.NetworkMapper

class PromoCodeResultMapper @Inject constructor() :
    NetworkMapper<NetworkPromoCodeResult, UiPromoCodeResult> {

    override fun mapFromNetwork(response: NetworkPromoCodeResult) = UiPromoCodeResult(
        discountType = response.discountType,
        discount = response.discount,
        discountedPrice = response.discountedPrice
    )
}
