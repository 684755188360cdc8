/*
 * Only two states exist: paid or not paid.
 */
package pl.garrofen.feature.common.userprofile.network.model

enum class DepositPaymentState {
  PAID,
  NOT_PAID,
}
