/*
 * Bundles the monetary totals, loyalty points and optional discount details for the order summary
 * bottom sheet, with money kept as BigDecimal.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiSummaryBottomSheetData(
    val orderValue: BigDecimal,
    val deliveryCost: BigDecimal,
    val depositsCost: BigDecimal,
    val paymentDue: BigDecimal,
    val paymentDueWithoutDiscount: BigDecimal?,
    val loyaltyPoints: Int,
    val uiDiscountCodeData: UiDiscountCode?,
    val userPercentDiscount: UiUserDiscount?,
    val userDiscount: UiUserDiscountAmount?,
    val refCodeData: UiRefCodeData?,
) : Parcelable
