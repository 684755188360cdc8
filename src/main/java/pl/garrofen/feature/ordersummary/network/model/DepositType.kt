/*
 * Lists the two deposit kinds, ORDER and DIET.
 */
package pl.garrofen.feature.ordersummary.network.model

enum class DepositType {
    ORDER,

    DIET,
}
