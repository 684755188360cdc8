/*
 * A Parcelable summary list item for a promo code, whose discount type and amount stay null until
 * set; every field except itemId can be changed in place.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.ordersummary.network.model.DiscountType

@Parcelize
data class UiDiscountCode(
    override val itemId: Long,
    var promoCode: String,
    var discountType: DiscountType? = null,
    var discount: BigDecimal? = null,
    var isEnabled: Boolean,
    var isPromoCodeSectionVisible: Boolean,
) : UiOrderSummaryItem, Parcelable
