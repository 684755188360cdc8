/*
 * Stores a user discount as an optional percent and a required value, as a Parcelable summary
 * item.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The var fields can change after construction.
 */
@Parcelize
data class UiUserDiscount(
    var userDiscountPercent: BigDecimal?,
    var userDiscountValue: BigDecimal,
    override val itemId: Long,
) : UiOrderSummaryItem, Parcelable
