/*
 * Lists three requirement levels. RefundableDepositsListMapper preselects only MANDATORY deposits.
 */
package pl.garrofen.feature.ordersummary.network.model

enum class MandatoryDepositType {
    MANDATORY,

    OPTIONAL,

    MANDATORY_CONDITIONALLY,
}
