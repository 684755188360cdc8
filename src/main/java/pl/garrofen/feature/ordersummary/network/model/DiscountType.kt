package pl.garrofen.feature.ordersummary.network.model

import androidx.annotation.StringRes
import pl.garrofen.R

/**
 * Kind of promo-code discount; typeRes is the label shown before the discount value.
 */
enum class DiscountType(@StringRes val typeRes: Int) {
    /**
     * Both discount kinds share one label; only FIXED_AMOUNT uses the promo-code label.
     */
    PERCENT_DISCOUNT(R.string.discountdiscount),
    AMOUNT_DISCOUNT(R.string.discountdiscount),
    FIXED_AMOUNT(R.string.discountpromoCode)
}
