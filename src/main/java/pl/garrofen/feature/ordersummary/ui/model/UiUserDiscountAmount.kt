/*
 * Holds an optional discount amount, which may be null, as a Parcelable order summary item.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiUserDiscountAmount(
    var userDiscountAmountValue: BigDecimal?,
    override val itemId: Long,
) : UiOrderSummaryItem, Parcelable
