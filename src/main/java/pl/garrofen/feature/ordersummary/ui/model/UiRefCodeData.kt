/*
 * Carries a referral code and its percentage discount as a parcelable summary item.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiRefCodeData(
    override val itemId: Long,
    val refCode: String,
    val referenceDiscountPercent: Double,
) : UiOrderSummaryItem, Parcelable
