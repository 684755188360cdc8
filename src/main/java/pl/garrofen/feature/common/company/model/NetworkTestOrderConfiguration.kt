/*
 * Carries the test-order limits (day range, diet count, per-user cap) and whether new or existing
 * users may place test orders.
 */
package pl.garrofen.feature.common.company.model

data class NetworkTestOrderConfiguration(
    val maxTestOrderDays: Int,
    val maxTestOrderDiets: Int,
    val maxTestOrdersPerUser: Int,
    val minTestOrderDays: Int,
    val testOrdersAvailableForExistingUsers: Boolean,
    val testOrdersAvailableForNewUsers: Boolean
)
