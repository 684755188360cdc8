/*
 * Describes one refundable deposit: its price, sort order, type, and whether it is mandatory for
 * new and existing customers.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal

/**
 * Only the id is non-null, so readers must handle every other field being absent.
 */
data class NetworkRefundableDeposit(
    val refundableDepositId: Long,
    val name: String?,
    val description: String?,
    val price: BigDecimal?,
    val sortOrder: Int?,
    val depositType: DepositType?,
    val mandatoryForNewCustomers: MandatoryDepositType?,
    val mandatoryForExistingCustomers: MandatoryDepositType?,
)
