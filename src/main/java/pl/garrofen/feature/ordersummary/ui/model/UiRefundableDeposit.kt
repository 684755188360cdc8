/*
 * Models one refundable deposit as an immutable order summary item that can be written to a
 * Parcel, and reuses the network-layer deposit type enums.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType

/**
 * Parcelize builds the Parcel code from the constructor properties, so any new field must be
 * parcelable; omitted diet ids default to 0 and isVisible to true.
 */
@Parcelize
data class UiRefundableDeposit(
    override val itemId: Long,
    val refundableDepositId: Long,
    val name: String?,
    val description: String?,
    val price: BigDecimal?,
    val sortOrder: Int?,
    val depositType: DepositType?,
    val mandatoryForNewCustomers: MandatoryDepositType?,
    val mandatoryForExistingCustomers: MandatoryDepositType?,
    val isSelected: Boolean,
    val dietItemId: Long = 0L,
    val orderDietId: Long = 0L,
    val isVisible: Boolean = true,
) : UiOrderSummaryItem, Parcelable
