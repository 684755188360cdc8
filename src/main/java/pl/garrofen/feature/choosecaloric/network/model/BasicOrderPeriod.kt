/*
 * Enumerates the two basic order periods, WEEK and DAY.
 */
package pl.garrofen.feature.choosecaloric.network.model

enum class BasicOrderPeriod {
    WEEK, DAY
}
