/*
 * Holds one refundable deposit record of a user as received from the network, with every field
 * nullable so that values missing from the payload can be represented.
 */
package pl.garrofen.feature.common.userprofile.network.model

import java.math.BigDecimal

import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType

/**
 * Dates are kept as raw strings and price as BigDecimal, while the deposit type and both mandatory
 * settings reuse order-summary types.
 */
data class UserRefundableDeposits(
    val userRefundableDepositId: Long?,
    val refundableDepositId: Long?,
    val orderId: Long?,
    val orderDietId: Long?,
    val price: BigDecimal?,
    val depositDate: String?,
    val refundDate: String?,
    val state: DepositPaymentState?,
    val name: String?,
    val description: String?,
    val depositType: DepositType?,
    val mandatoryForNewCustomers: MandatoryDepositType?,
    val mandatoryForExistingCustomers: MandatoryDepositType?
)
