/*
 * Holds the limits for test orders (day range, diet count, per-user cap) and which user groups may
 * place them.
 */
package pl.garrofen.base.ui.data

data class TestOrderConfiguration(
    val maxTestOrderDays: Int,
    val maxTestOrderDiets: Int,
    val maxTestOrdersPerUser: Int,
    val minTestOrderDays: Int,
    val testOrdersAvailableForExistingUsers: Boolean,
    val testOrdersAvailableForNewUsers: Boolean
)
